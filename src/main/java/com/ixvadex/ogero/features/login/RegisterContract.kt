/*
 * Registration contract: the presenter registers a user from five strings, and the view confirms
 * that the verification email was sent.
 */
package com.ixvadex.ogero.features.login

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

object RegisterContract {
    interface View : BaseView {
        fun showVerificationEmailSent()
    }

    interface Presenter : BasePresenter {
        fun register(username: String, password: String, firstName: String, lastName: String, contactNumber: String)
    }
}
