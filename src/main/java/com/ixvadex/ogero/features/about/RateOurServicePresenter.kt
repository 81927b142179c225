/*
 * Sends the rating, name and feedback to the rate use case and updates the view with the outcome.
 * A progress dialog opens before the request and is hidden on either result, followed by a success
 * message or the error's user message. setView must be called before rateService because view is
 * lateinit. destroy disposes the use case, while pause and resume do nothing.
 */
package com.ixvadex.ogero.features.about

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.about.domain.RateServiceUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class RateOurServicePresenter @Inject constructor(
        private val rateServiceUseCase: RateServiceUseCase,
        private val appExceptionFactory: AppExceptionFactory,
        private val appNavigator: AppNavigator
) : RateOurServiceContract.Presenter {

    private lateinit var view: RateOurServiceContract.View

    fun setView(rateOurServiceView: RateOurServiceContract.View) {
        view = rateOurServiceView
    }

    override fun rateService(rating: Float, fullName: String, feedback: String) {
        view.showProgressDialog()
        // The observer has to be built with the exception factory and navigator, which
        // DefaultObserver's constructor takes.
        rateServiceUseCase.execute(RateServiceUseCase.RateInfo(rating, fullName, feedback), object : DefaultObserver<Unit>(appExceptionFactory, appNavigator) {
            override fun onNext(t: Unit) {
                view.hideProgressDialog()
                view.showRateSuccess()
            }

            override fun onError(exception: AppException) {
                view.hideProgressDialog()
                // Errors arrive as AppException, so their userMessage can be shown as it is.
                view.showMessage(exception.userMessage)
            }
        })
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        rateServiceUseCase.dispose()
    }
}
