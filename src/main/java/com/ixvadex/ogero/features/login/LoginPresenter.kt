/*
 * Runs the login and resend-verification use cases and turns their results into calls on the view.
 * setView must be called before login or resendVerification, because the lateinit view would
 * otherwise throw on first use. Each request shows the progress dialog and hides it again in both
 * onNext and onError. Login errors with the NEED_VERIFICATION code open the verification prompt.
 * Any other error shows its userMessage. destroy disposes both use cases, while pause and resume
 * do nothing.
 */
package com.ixvadex.ogero.features.login

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.login.domain.LoginUseCase
import com.ixvadex.ogero.features.login.domain.ResendVerificationUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class LoginPresenter @Inject constructor(
        private val loginUseCase: LoginUseCase,
        private val resendVerificationUseCase: ResendVerificationUseCase,
        private val appExceptionFactory: AppExceptionFactory,
        private val appNavigator: AppNavigator
) : LoginContract.Presenter {

    /**
     * Set through setView. Every callback below assumes it has been set.
     */
    private lateinit var view: LoginContract.View

    fun setView(loginView: LoginContract.View) {
        view = loginView
    }

    override fun login(username: String, password: String) {
        view.showProgressDialog()
        loginUseCase.execute(LoginUseCase.UserLoginInfo(username, password),
                object : DefaultObserver<User>(appExceptionFactory, appNavigator) {
                    override fun onNext(user: User) {
                        view.hideProgressDialog()
                        // Navigation runs before close, so the view decides where to go while its
                        // activity still exists.
                        view.navigateToMainScreen()
                        view.close()
                    }

                    override fun onError(e: AppException) {
                        view.hideProgressDialog()
                        when {
                            // For example, an unverified account leads to the resend dialog
                            // instead of a plain error message.
                            e.code == AppException.Code.NEED_VERIFICATION -> view.showVerificationNeeded()
                            else -> view.showMessage(e.userMessage)
                        }
                    }
                })
    }

    override fun resendVerification(email: String) {
        view.showProgressDialog()
        resendVerificationUseCase.execute(ResendVerificationUseCase.ResendVerificationInfo(email), object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
            override fun onError(e: AppException) {
                view.hideProgressDialog()
                view.showMessage(e.userMessage)
            }

            override fun onNext(t: Unit) {
                view.hideProgressDialog()
                view.showVerificationEmailSent()
            }

        })
    }

    /**
     * Disposes both use cases, so their observers should not deliver further results after the
     * view is destroyed.
     */
    override fun destroy() {
        loginUseCase.dispose()
        resendVerificationUseCase.dispose()
    }

    override fun pause() {
    }

    override fun resume() {
    }
}
