/*
 * Pairs the services screen's interfaces: the presenter loads products by type, and the view
 * receives the resulting Service list.
 */
package com.ixvadex.ogero.features.services

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView
import com.ixvadex.ogero.data.entity.Service

object ServicesContract {
    interface View : BaseView {
        fun setupProducts(services: List<Service>)
    }

    interface Presenter : BasePresenter {
        fun getProducts(type: Int)
    }
}
