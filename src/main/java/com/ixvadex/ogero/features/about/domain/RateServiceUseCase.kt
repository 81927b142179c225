/*
 * Sends a service rating through ServicesRepository as a use case, handing the named subscribe and
 * observe schedulers to the UseCase base; callers pack the inputs into RateInfo.
 */
package com.ixvadex.ogero.features.about.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.ServicesRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class RateServiceUseCase @Inject constructor(
    private val servicesRepository: ServicesRepository,
    @Named("subscribe")
    subscribeScheduler: Scheduler,
    @Named("observe")
    observeScheduler: Scheduler
) : UseCase<Unit, RateServiceUseCase.RateInfo>(subscribeScheduler, observeScheduler) {

    /**
     * Parameter bundle whose fields are passed to rateService in this same order.
     */
    data class RateInfo(val rating: Float, val fullName: String, val feedback: String)

    override fun buildUseCaseObservable(params: RateInfo): Observable<Unit> =
        servicesRepository.rateService(params.rating, params.fullName, params.feedback)
}
