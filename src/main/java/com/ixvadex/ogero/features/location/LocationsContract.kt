/*
 * Links the locations screen, which shows location categories, to a presenter that loads them
 * either without a position or near given coordinates.
 */
package com.ixvadex.ogero.features.location

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView
import com.ixvadex.ogero.data.entity.LocationCategoryEntity

object LocationsContract {
    interface View : BaseView {
        fun setupLocations(locations: List<LocationCategoryEntity>)
    }

    interface Presenter : BasePresenter {
        fun getLocations()
        fun getLocations(latitude: Double, longitude: Double)
    }
}
