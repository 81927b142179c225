/*
 * Builds the observable that fetches location categories from DataRepository, choosing between a
 * coordinate query and a plain one. The two named schedulers are passed straight to UseCase, which
 * runs the built observable.
 */
package com.ixvadex.ogero.features.location.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import com.ixvadex.ogero.data.repository.domain.DataRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class GetLocationsUseCase @Inject constructor(
        private val dataRepository: DataRepository,
        @Named("subscribe") subscribeScheduler: Scheduler,
        @Named("observe") observeScheduler: Scheduler
) : UseCase<List<LocationCategoryEntity>, GetLocationsUseCase.LocationTypeInfo>(subscribeScheduler, observeScheduler) {

    override fun buildUseCaseObservable(params: LocationTypeInfo): Observable<List<LocationCategoryEntity>> =
            if (params.latitude != null && params.longitude != null)
                dataRepository.getLocations(params.latitude, params.longitude)
            else
                dataRepository.getLocations()

    /**
     * Nullable fields let this one parameter type describe both kinds of request.
     */
    data class LocationTypeInfo(val latitude: Double?, val longitude: Double?)
}
