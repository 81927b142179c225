/*
 * Gets the service groups of one type from ServicesRepository and hands the named subscribe and
 * observe schedulers to the UseCase base.
 */
package com.ixvadex.ogero.features.services.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.data.repository.domain.ServicesRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetServicesUseCase @Inject constructor(
    private val servicesRepository: ServicesRepository,
    @Named("subscribe")
    subscribeScheduler: Scheduler,
    @Named("observe")
    observeScheduler: Scheduler
) : UseCase<List<Service>, GetServicesUseCase.ServiceTypeInfo>(subscribeScheduler, observeScheduler) {

    /**
     * Passes the type through unchanged, so 0 asks for personal services and 1 for business ones.
     */
    override fun buildUseCaseObservable(params: ServiceTypeInfo): Observable<List<Service>> =
        servicesRepository.getServices(params.type)

    /**
     * type is a ServiceType value: 0 for personal, 1 for business.
     */
    data class ServiceTypeInfo(val type: Int)
}
