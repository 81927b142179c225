/*
 * Turns the registration form values into a RegisterUseCase request and reports the result to the
 * view. A progress dialog opens before execute and is closed in both the success and the error
 * callback, so it closes either way.
 */
package com.ixvadex.ogero.features.login

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.Values
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.login.domain.RegisterUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class RegisterPresenter @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : RegisterContract.Presenter {

    /**
     * setView must be called before register, or this access throws.
     */
    private lateinit var view: RegisterContract.View

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        // Disposes the use case; the fragment calls this from onDestroyView.
        registerUseCase.dispose()
    }

    fun setView(registerView: RegisterContract.View) {
        this.view = registerView
    }

    override fun register(
        username: String,
        password: String,
        firstName: String,
        lastName: String,
        contactNumber: String
    ) {
        view.showProgressDialog()
        val registerInfo =
            RegisterUseCase.RegisterInfo(username, password, firstName, lastName, "${Values.DEFAULT_COUNTRY_CODE}$contactNumber")
        registerUseCase.execute(
            registerInfo,
            object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
                // The Unit value carries nothing; the callback itself signals success.
                override fun onNext(t: Unit) {
                    view.hideProgressDialog()
                    view.showVerificationEmailSent()
                }

                override fun onError(e: AppException) {
                    view.hideProgressDialog()
                    // Shows the exception's userMessage instead of a fixed string.
                    view.showMessage(e.userMessage)
                }
            }
        )
    }
}
