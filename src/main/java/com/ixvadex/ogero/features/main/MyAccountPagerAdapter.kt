/*
 * Builds one tab for each menu item held by DataHolder. Each tab is a WebViewFragment that shows
 * the item's URL and uses the item's label as its title. It also maps a menu id back to its tab
 * position.
 */
package com.ixvadex.ogero.features.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.api.dto.MenuDTO
import com.ixvadex.ogero.features.about.WebViewFragment

class MyAccountPagerAdapter(
    dataHolder: DataHolder,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    val menuItems: List<MenuDTO> = dataHolder.menuItems

    override fun getCount(): Int = menuItems.size

    override fun getItem(position: Int): Fragment {
        val isTabItem = true
        return WebViewFragment.newInstance(menuItems[position].url, isTabItem, getPageTitle(position)?.toString())
    }

    override fun getPageTitle(position: Int): CharSequence? = menuItems[position].label

    /**
     * Returns the position of the first item with that id, or null if no item has it. For example,
     * ids [a, b] with "b" give 1, and "c" gives null.
     */
    fun getTabPosition(id: String): Int? {
        val index = menuItems.indexOfFirst { it.id == id }
        return if (index != -1) index else null
    }
}
