/*
 * Loads the about data through a use case and drives the view's loading, content and retry states.
 * setView must be called before getAboutText, since view is lateinit and would otherwise throw.
 * destroy disposes the use case's work, and resume and pause do nothing.
 */
package com.ixvadex.ogero.features.about

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.about.domain.GetAboutUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class AboutPresenter @Inject constructor(
    private val getAboutUseCase: GetAboutUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : AboutContract.Presenter {

    private lateinit var view: AboutContract.View

    fun setView(aboutView: AboutContract.View) {
        view = aboutView
    }

    override fun getAboutText() {
        view.showInlineLoading()
        // Errors reach onError already converted to AppException by the factory, so e.userMessage
        // is ready to show.
        getAboutUseCase.execute(Unit, object : DefaultObserver<Any>(appExceptionFactory, appNavigator) {
            override fun onNext(t: Any) {
                view.setupAbout(t)
                view.showContent()
            }

            override fun onError(e: AppException) {
                // The retry action calls getAboutText again, which shows loading and starts a
                // fresh request.
                view.showInlineMessageWithAction(e.userMessage) {
                    getAboutText()
                }
            }
        })
    }

    override fun destroy() {
        getAboutUseCase.dispose()
    }

    override fun resume() {
    }

    override fun pause() {
    }
}
