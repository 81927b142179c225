package com.ixvadex.ogero.features.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.util.restartApp

import androidx.viewpager.widget.ViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class MyAccountFragment : BaseFragment() {

    private val tabLayout by lazy { view!!.findViewById<TabLayout>(R.id.tab_layout) }
    private val viewPager by lazy { view!!.findViewById<ViewPager>(R.id.view_pager) }

    private var pagerAdapter: MyAccountPagerAdapter? = null

    @Inject
    lateinit var dataHolder: DataHolder

    @Inject
    @field:Named(value = "tab_redirection")
    lateinit var tabRedirectionRelay: BehaviorRelay<TabRedirectionRelay>

    private var relayDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    = activity?.let { wrap(it, R.layout.fragment_my_account) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pager is built only when logged in and online. Otherwise pagerAdapter stays null,
        // and tab redirections are ignored.
        runIfLoggedIn {
            runIfHasInternetConnection {
                setupViewPager()
                showContent()
            }
        }
    }

    private fun setupViewPager() {
        pagerAdapter = MyAccountPagerAdapter(dataHolder, childFragmentManager)
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun subscribeToTabRedirectionRelay() {
        // onErrorReturn turns an upstream error into one last redirection, so subscribe never
        // receives an error without a handler.
        relayDisposable = tabRedirectionRelay.onErrorReturn { TabRedirectionRelay("") }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // LOGIN restarts the app at login. Any other id selects its tab, and an id
                // with no matching tab leaves the current tab unchanged. A handled id is cleared,
                // since the relay replays its latest value on every subscribe.
                when (it.id) {
                    TabRedirectionRelay.LOGIN -> restartApp(LoginActivity::class.java)
                    else -> {
                        val tabPosition = pagerAdapter?.getTabPosition(it.id) ?: return@subscribe
                        viewPager.currentItem = tabPosition
                    }
                }
                tabRedirectionRelay.accept(TabRedirectionRelay(""))
            }
    }

    override fun onResume() {
        super.onResume()
        // Subscribing in onResume and disposing in onPause limits redirections to while the
        // fragment is resumed. BehaviorRelay replays its latest value, so one that came while
        // paused is applied here.
        subscribeToTabRedirectionRelay()
    }

    override fun onPause() {
        super.onPause()
        relayDisposable?.dispose()
    }
}
