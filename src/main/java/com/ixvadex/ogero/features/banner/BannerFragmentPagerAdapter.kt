/*
 * Makes one pager page per image link, in list order; an empty list gives a pager with no pages.
 */
package com.ixvadex.ogero.features.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One BannerFragment per image link, in the order given.
 */
class BannerFragmentPagerAdapter(
    private val images: List<String>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = images.size

    /**
     * Each page builds a new BannerFragment from its link.
     */
    override fun getItem(position: Int): Fragment = BannerFragment.newInstance(images[position])
}
