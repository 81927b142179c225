/*
 * Hosts the sign-in page inside a single-tab pager and links the tab strip to it. The page gets
 * fromApp set to true. After login this makes LoginFragment set the loggingInFromApp flag and
 * restart the app instead of replacing the activity.
 */
package com.ixvadex.ogero.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R

class NeedLoginFragment : BaseFragment() {
    private val tabs by lazy { requireView().findViewById<TabLayout>(R.id.tab_layout) }
    private val vPager by lazy { requireView().findViewById<ViewPager>(R.id.view_pager) }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_need_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTabs()
    }

    private fun setupTabs() {
        // childFragmentManager is used because the pages are nested inside this fragment.
        vPager.adapter = NeedLoginPagerAdapter(activity, true, childFragmentManager)
        tabs.setupWithViewPager(vPager)
    }
}
