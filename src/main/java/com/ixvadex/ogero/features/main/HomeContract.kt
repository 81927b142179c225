/*
 * Pairs a home-screen view with its presenter: the presenter starts enrollment checks and banner
 * loading, and the view shows the resulting states.
 */
package com.ixvadex.ogero.features.main

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView
import com.ixvadex.ogero.R

object HomeContract {
    interface View : BaseView {
        fun setupBanner(images: List<String>)
        fun showBannerContent(isLoggedIn: Boolean)
        fun showBannerLoading()
        /**
         * The action name defaults to the retry label and the action defaults to none, so callers
         * may pass only the message.
         */
        fun showBannerMessageWithAction(
            message: String,
            actionNameRes: Int = R.string.retry,
            action: (() -> Unit)? = null
        )
        fun showEnrolled()
        fun showNotEnrolled()
        fun showNotLoggedIn()
    }

    interface Presenter : BasePresenter {
        fun checkIfEnrolled()
        fun getBanner()
    }
}
