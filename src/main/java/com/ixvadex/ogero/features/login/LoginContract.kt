/*
 * Pairs a login view with a presenter that takes credentials or an email for resending
 * verification.
 */
package com.ixvadex.ogero.features.login

import com.ixvadex.ogero.BasePresenter
import com.ixvadex.ogero.BaseView

class LoginContract {
	interface View : BaseView {
		fun close()
		fun navigateToMainScreen()
		fun showVerificationNeeded()
		fun showVerificationEmailSent()
	}

	interface Presenter : BasePresenter {
		fun login(username: String, password: String)

		fun resendVerification(email: String)
	}
}
