/*
 * Drives the home screen: it picks the logged-out, enrolled or not-enrolled state from the
 * session, then loads the banner list and shows it through the view. setView must be called before
 * any other method, because view is a lateinit field. destroy disposes the banner use case.
 */
package com.ixvadex.ogero.features.main

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.main.domain.GetBannerUseCase
import com.ixvadex.ogero.navigation.AppNavigator

import javax.inject.Inject

class HomePresenter @Inject constructor(
    private val getBannerUseCase: GetBannerUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator,
    private val sessionRepository: SessionRepository
) : HomeContract.Presenter {

    private lateinit var view: HomeContract.View

    fun setView(homeView: HomeContract.View) {
        this.view = homeView
    }

    override fun checkIfEnrolled() {
        // A blank access token counts as logged out, whatever currentUser holds.
        if (sessionRepository.accessToken.isBlank()) {
            view.showNotLoggedIn()
        } else {
            val currentUser = sessionRepository.currentUser

            // A token with a null user is shown as not enrolled.
            if (currentUser != null && currentUser.isEnrolled) {
                view.showEnrolled()
            } else {
                view.showNotEnrolled()
            }
        }

        // The banner is requested in each of the three branches, and showContent follows the
        // request.
        getBanner()
        view.showContent()
    }

    override fun getBanner() {
        view.showBannerLoading()
        getBannerUseCase.execute(Unit, object : DefaultObserver<List<String>>(appExceptionFactory, appNavigator) {
            override fun onError(e: AppException) {
                // Retry runs the whole enrolment check again, which reloads the banner
                view.showBannerMessageWithAction(e.userMessage) {
                    checkIfEnrolled()
                }
            }

            override fun onNext(t: List<String>) {
                view.setupBanner(t)
                // The logged-in flag is read again when the banner arrives, not taken from the
                // earlier check.
                view.showBannerContent(!sessionRepository.accessToken.isBlank())
            }
        })
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        getBannerUseCase.dispose()
    }
}
