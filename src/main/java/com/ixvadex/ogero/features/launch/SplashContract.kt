/*
 * Defines the splash screen's two sides: the presenter offers login, and the view receives the
 * outcome as a redirect or an alert message.
 */
package com.ixvadex.ogero.features.launch

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

class SplashContract {
    interface View : BaseView {
        fun redirectToMain()
        fun redirectToLogin()
        fun showAlertMessage(message: String)
        fun showConnectionAlertMessage(message: String)
    }

    interface Presenter : BasePresenter {
        fun login()
    }
}
