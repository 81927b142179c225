/*
 * Supplies the directory pages for the ViewPager. getCount returns 1, so only position 0 is
 * requested, giving a WebViewFragment that loads the white pages link built for the given
 * language, with its title read from resources.
 */
package com.ixvadex.ogero.features.directory

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.api.WebsiteLinksGenerator
import com.ixvadex.ogero.features.about.WebViewFragment

class LandlinesDirectoryPagerAdapter(
    private val context: Context?,
    fm: FragmentManager,
    private val language: String
) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> WebViewFragment.newInstance(
                WebsiteLinksGenerator.buildLinkFrom(
                    WebsiteLinksGenerator.Request.DIRECTORY_WHITE_PAGES,
                    language
                )
            )
            else ->
                Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // The title is null when no context was passed.
            0 -> context?.getString(R.string.white_pages)
            else -> null
        }
    }

    override fun getCount(): Int {
        return 1
    }
}
