/*
 * Supplies one page per location category, titled with the category name. Each page is either a
 * map or a list fragment of that category's locations, depending on showingMap.
 */
package com.ixvadex.ogero.features.location

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixvadex.ogero.data.entity.LocationCategoryEntity

class LocationsPagerAdapter(private val locationCategories: List<LocationCategoryEntity>, var showingMap: Boolean, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getCount() = locationCategories.size

    /**
     * A new fragment is built on every call. Changing showingMap only affects pages created
     * afterwards, which with POSITION_NONE means all pages once a data-set change is notified.
     */
    override fun getItem(position: Int): Fragment =
            if (showingMap) getNewMapFragment(position)
            else getNewListFragment(position)

    private fun getNewMapFragment(position: Int) = LocationsMapFragment.newInstance(locationCategories[position].locations)

    private fun getNewListFragment(position: Int) = LocationsListFragment.newInstance(locationCategories[position].locations)

    override fun getPageTitle(position: Int): CharSequence? = locationCategories[position].name

    // Forces fragments to be recreated when the adapter is notified (e.g. after switching list/map)
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
