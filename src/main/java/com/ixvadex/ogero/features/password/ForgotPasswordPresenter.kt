/*
 * Runs the reset-email use case for a given address and reports the outcome to the attached view.
 * setView must be called first. While the request runs the view shows a progress dialog, then
 * either the error's user message or onEmailSent. destroy disposes the use case, and pause and
 * resume do nothing.
 */
package com.ixvadex.ogero.features.password

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.password.domain.SendResetEmailUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class ForgotPasswordPresenter @Inject constructor(
        private val sendResetEmailUseCase: SendResetEmailUseCase,
        private val appExceptionFactory: AppExceptionFactory,
        private val appNavigator: AppNavigator
) : ForgotPasswordContract.Presenter {

    private lateinit var view: ForgotPasswordContract.View

    fun setView(forgotPasswordView: ForgotPasswordContract.View) {
        this.view = forgotPasswordView
    }

    override fun resetPassword(email: String) {
        view.showProgressDialog()
        // Both callbacks hide the dialog before reacting, so it is dismissed on success and on
        // failure alike.
        sendResetEmailUseCase.execute(SendResetEmailUseCase.ResetEmailInfo(email),
                object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
                    override fun onError(e: AppException) {
                        view.hideProgressDialog()
                        view.showMessage(e.userMessage)
                    }

                    override fun onNext(t: Unit) {
                        view.hideProgressDialog()
                        view.onEmailSent()
                    }
                })
    }

    override fun destroy() {
        sendResetEmailUseCase.dispose()
    }

    override fun pause() {
    }

    override fun resume() {
    }

}
