/*
 * Loads location categories through GetLocationsUseCase and hands them to a
 * LocationsContract.View, either unfiltered or for a given point. setView must run before either
 * getLocations call, because each call first shows inline loading on the view. Results go to
 * setupLocations and then showContent, and errors become a retryable inline message. destroy
 * disposes the use case.
 */
package com.ixvadex.ogero.features.location

import com.ixvadex.ogero.DefaultObserver
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.location.domain.GetLocationsUseCase
import com.ixvadex.ogero.navigation.AppNavigator

import javax.inject.Inject

class LocationsPresenter @Inject constructor(
        private val getLocationsUseCase: GetLocationsUseCase,
        private val appExceptionFactory: AppExceptionFactory,
        private val appNavigator: AppNavigator
) : LocationsContract.Presenter {

    override fun resume() { }

    override fun pause() { }

    override fun destroy() {
        getLocationsUseCase.dispose()
    }

    /**
     * Lateinit, so any getLocations call made before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: LocationsContract.View

    fun setView(locationsView: LocationsContract.View) {
        view = locationsView
    }

    override fun getLocations() {
        view.showInlineLoading()
        // Passing null for both coordinates makes the use case take the repository call without
        // coordinates.
        getLocationsUseCase.execute(GetLocationsUseCase.LocationTypeInfo(null, null),
                object : DefaultObserver<List<LocationCategoryEntity>>(appExceptionFactory, appNavigator) {
                    override fun onNext(t: List<LocationCategoryEntity>) {
                        view.setupLocations(t)
                        view.showContent()
                    }

                    override fun onError(e: AppException) {
                        // The retry action reruns this same unfiltered load, which starts again
                        // with the loading state.
                        view.showInlineMessageWithAction(e.userMessage) {
                            getLocations()
                        }
                    }
                })
    }

    override fun getLocations(latitude: Double, longitude: Double) {
        view.showInlineLoading()
        // Both coordinates are non-null here, so the use case always takes the coordinate branch.
        getLocationsUseCase.execute(GetLocationsUseCase.LocationTypeInfo(latitude, longitude),
                object : DefaultObserver<List<LocationCategoryEntity>>(appExceptionFactory, appNavigator) {
                    override fun onNext(t: List<LocationCategoryEntity>) {
                        view.setupLocations(t)
                        view.showContent()
                    }

                    override fun onError(e: AppException) {
                        view.showInlineMessageWithAction(e.userMessage) {
                            // The retry captures the original arguments, so it repeats the request
                            // for the same point, for example 33.9 and 35.5 again.
                            getLocations(latitude, longitude)
                        }
                    }
                })
    }
}
