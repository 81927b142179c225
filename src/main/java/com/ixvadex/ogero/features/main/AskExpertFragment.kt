/*
 * Shows a support screen with four tappable entries and wires each to an action once the activity
 * exists. The actions open the report activity, dial a contact number from resources, or open
 * WebViewActivity on a site link. The ticket link depends on the session: with a non-blank access
 * token it is built from the token, the user's name, a support select id and the language;
 * otherwise a plain ask page in the session language is used. The injected fields must be set
 * before onActivityCreated, which reads them.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.Values
import com.ixvadex.ogero.data.api.WebsiteLinksGenerator
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.report.ReportToOgeroActivity
import com.ixvadex.ogero.navigation.AppNavigator
import com.ixvadex.ogero.navigation.AppWebNavigator
import com.ixvadex.ogero.util.dial
import javax.inject.Inject
import javax.inject.Named

class AskExpertFragment : BaseFragment() {
    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var dataHolder: DataHolder

    /**
     * This is null when the fragment has no activity at onActivityCreated; otherwise it holds an
     * AppWebNavigator built over the injected relay, navigator and data holder.
     */
    private var navigator: AppWebNavigator? = null

    @field:[Inject Named("tab_redirection")]
    lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>

    /**
     * These use view!! on the current view, so each access must come while there is one.
     * onActivityCreated meets that.
     */
    private val reportToOgeroView get() = view!!.findViewById<View>(R.id.report_to_ogero)
    private val callNowView get() = view!!.findViewById<View>(R.id.call_now)
    private val submitOnlineTicketView get() = view!!.findViewById<View>(R.id.submit_online_ticket)
    private val quickAnswersView get() = view!!.findViewById<View>(R.id.quick_answers)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? = inflater.inflate(R.layout.fragment_ask_expert, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The navigator is built here rather than at construction because it needs the injected
        // fields and the activity; each call replaces any earlier instance.
        navigator = activity?.let {
            AppWebNavigator(
                tabRedirectionRelay,
                appNavigator,
                dataHolder
            )
        }

        reportToOgeroView.setOnClickListener { startActivity(Intent(activity, ReportToOgeroActivity::class.java)) }
        callNowView.setOnClickListener { dial(R.string.main_contact_number) }
        submitOnlineTicketView.setOnClickListener { onSubmitOnlineTicket() }
        quickAnswersView.setOnClickListener { onQuickAnswers() }
    }

    private fun onSubmitOnlineTicket() {
        // isNotBlank treats an empty or whitespace token as logged out, so such a session gets the
        // generic ask page instead.
        if (sessionRepository.accessToken.isNotBlank())
            // activity?.let skips the launch without error if the fragment is detached.
            activity?.let {
                startActivity(
                    WebViewActivity.newIntent(
                        it,
                        WebsiteLinksGenerator.buildTabLinkFrom(
                            WebsiteLinksGenerator.Request.SUBMIT_TICKET,
                            sessionRepository.accessToken, sessionRepository.currentUser?.name, Values.SUPPORT_TICKET_SELECT_ID, sessionRepository.language
                        ), false, getString(R.string.submit_a_ticket)
                    )
                )
            }
        else
            activity?.let {
                startActivity(
                    WebViewActivity.newIntent(
                        it,
                        WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.ASK, sessionRepository.language),
                        false,
                        getString(R.string.submit_a_ticket)
                    )
                )
            }
    }

    /**
     * Always opens the FAQ page in the session language, whether or not a user is logged in.
     */
    private fun onQuickAnswers() {
        activity?.let {
            startActivity(
                WebViewActivity.newIntent(
                    it,
                    WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.FAQS, sessionRepository.language),
                    false,
                    getString(R.string.quick_answers)
                )
            )
        }
    }
}
