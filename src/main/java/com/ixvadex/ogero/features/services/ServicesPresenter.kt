/*
 * Loads the service groups of one type and moves the view through loading, content, or an error
 * message with a retry action. setView must run first, because view is lateinit and getProducts
 * uses it at once. The use case passes its result to a DefaultObserver, which fills the view.
 * destroy calls the use case's dispose.
 */
package com.ixvadex.ogero.features.services

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.services.domain.GetServicesUseCase
import com.ixvadex.ogero.navigation.AppNavigator
import javax.inject.Inject

class ServicesPresenter @Inject constructor(
    private val getServicesUseCase: GetServicesUseCase,
    private val appExceptionFactory: AppExceptionFactory,
    private val appNavigator: AppNavigator
) : ServicesContract.Presenter {

    /**
     * Set by setView, which must run before getProducts.
     */
    private lateinit var view: ServicesContract.View

    fun setView(servicesView: ServicesContract.View) {
        view = servicesView
    }

    override fun getProducts(type: Int) {
        // The loading state stays until onNext shows the content or onError replaces it with the
        // message.
        view.showInlineLoading()
        getServicesUseCase.execute(
            GetServicesUseCase.ServiceTypeInfo(type),
            object : DefaultObserver<List<Service>>(appExceptionFactory, appNavigator) {
                override fun onNext(t: List<Service>) {
                    view.setupProducts(t)
                    view.showContent()
                }

                override fun onError(e: AppException) {
                    // Retry asks for the same type again, showing the loading state first.
                    view.showInlineMessageWithAction(e.userMessage) {
                        getProducts(type)
                    }
                }
            }
        )
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        getServicesUseCase.dispose()
    }
}
