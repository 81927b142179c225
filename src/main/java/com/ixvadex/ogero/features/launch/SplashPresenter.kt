/*
 * Decides where the splash screen goes next. With no stored user, the view is sent to login.
 * Otherwise the presenter logs in again with the stored name and password and, on success, opens
 * the main screen. setView must run before login.
 */
package com.ixvadex.ogero.features.launch

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.login.domain.LoginUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val sessionRepository: SessionRepository,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : SplashContract.Presenter {

    /**
     * This lateinit property is set only by setView. Calling login earlier throws, because both of
     * its branches touch the view.
     */
    private lateinit var view: SplashContract.View

    fun setView(splashView: SplashContract.View) {
        view = splashView
    }

    override fun login() {
        if (sessionRepository.currentUser == null) view.redirectToLogin()
        else {
            loginUseCase.execute(
                LoginUseCase.UserLoginInfo(
                    sessionRepository.currentUser?.name ?: "",
                    sessionRepository.pass
                ),
                object : DefaultObserver<User>(
                    appExceptionFactory,
                    appNavigator
                ) {
                    // NETWORK failures show the connection alert and every other code shows the
                    // plain alert. Both show the exception's user message.
                    override fun onError(e: AppException) {
                        if (e.code == AppException.Code.NETWORK) {
                            view.showConnectionAlertMessage(e.userMessage)
                        } else view.showAlertMessage(e.userMessage)
                    }

                    // Any emitted user counts as success. Its contents are not used.
                    override fun onNext(t: User) {
                        view.redirectToMain()
                    }
                }
            )
        }
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Releases the login use case's work. pause and resume do nothing here.
     */
    override fun destroy() {
        loginUseCase.dispose()
    }
}
