/*
 * Pairs the password-reset screen's view callback with the presenter action that starts the reset.
 */
package com.ixvadex.ogero.features.password

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

object ForgotPasswordContract {
    interface View : BaseView {
        fun onEmailSent()
    }

    interface Presenter : BasePresenter {
        fun resetPassword(email: String)
    }
}
