package com.ixvadex.ogero.features.settings

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.settings.domain.LogoutUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : SettingsContract.Presenter {

    /**
     * Set by setView, which must run before logout.
     */
    private lateinit var view: SettingsContract.View

    fun setView(settingsView: SettingsContract.View) {
        view = settingsView
    }

    /**
     * On success the sign-in screen replaces every screen. An expired session ("-1") goes there
     * too, through DefaultObserver; any other error is shown and the user stays signed in.
     */
    override fun logout() {
        view.showProgress()
        logoutUseCase.execute(Unit, object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
            override fun onNext(t: Unit) {
                view.hideProgress()
                appNavigator.login()
            }

            override fun onError(t: Throwable) {
                view.hideProgress()
                super.onError(t)
            }

            override fun onError(e: AppException) {
                view.showMessage(e.userMessage)
            }
        })
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        logoutUseCase.dispose()
    }
}
