/*
 * Social tab that links out to a support email address and three websites, and forwards its
 * lifecycle to an injected presenter. onCreateView inflates the layout and registers the fragment
 * as the presenter's view. Click listeners are wired once the view exists. Pause, resume and view
 * destruction are then passed to the presenter, whose destroy disposes its pending work.
 */
package com.ixvadex.ogero.features.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.util.openWebsite
import javax.inject.Inject

class AboutFragment : BaseFragment(), AboutContract.View {

    @Inject
    lateinit var presenter: AboutPresenter

    /**
     * supportView tolerates a missing view or a missing support element. The other three use
     * view!! and throw if read before onCreateView or after onDestroyView.
     */
    private val supportView get() = view?.findViewById<View>(R.id.support)
    private val fbView get() = view!!.findViewById<View>(R.id.fb)
    private val twitterView get() = view!!.findViewById<View>(R.id.twitter)
    private val instaView get() = view!!.findViewById<View>(R.id.insta)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        presenter.setView(this)
        return view
    }

    /**
     * Listeners are set here because the lookups need the already created fragment view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        supportView?.setOnClickListener { onSupport() }
        fbView.setOnClickListener { onFbClick() }
        twitterView.setOnClickListener { onTwitterClick() }
        instaView.setOnClickListener { onInstaClick() }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun setupAbout(data: Any) {}

    private fun onSupport() {
        // Builds a mailto URI with the support address, the URI-encoded subject and an empty body
        // for an email app to prefill.
        startActivity(Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                "mailto:" + getString(R.string.ogero_support_email) + "?subject=" + Uri.encode(getString(R.string.ogero_support_subject)) + "&body="
            )
        })
    }

    private fun onFbClick() {
        openWebsite(R.string.fb_link)
    }

    private fun onTwitterClick() {
        openWebsite(R.string.twitter_link)
    }

    private fun onInstaClick() {
        openWebsite(R.string.insta_link)
    }
}
