/*
 * Supplies the About screen's two pages and their titles. Position 0 is a WebViewFragment for the
 * MEET link, built with the given language, and position 1 is the social AboutFragment.
 */
package com.ixvadex.ogero.features.about

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.api.WebsiteLinksGenerator

class AboutPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val language: String
) : FragmentPagerAdapter(fm) {

    /**
     * Any other position gets a blank Fragment, though getCount of 2 means only 0 and 1 are
     * requested.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        TAB_ABOUT -> WebViewFragment.newInstance(WebsiteLinksGenerator.buildLinkFrom(WebsiteLinksGenerator.Request.MEET, language))
        TAB_SOCIAL -> AboutFragment()
        else -> Fragment()
    }

    override fun getCount() = 2

    override fun getPageTitle(position: Int) = when (position) {
        TAB_ABOUT -> context.getString(R.string.meet_ogero)
        TAB_SOCIAL -> context.getString(R.string.about_us)
        else -> ""
    }

    companion object {
        private const val TAB_ABOUT = 0
        private const val TAB_SOCIAL = 1
    }
}
