/*
 * Exposes the repository's about data as a use case, handing the named subscribe and observe
 * schedulers to the UseCase base and building its observable straight from
 * DataRepository.getAbout().
 */
package com.ixvadex.ogero.features.about.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.DataRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class GetAboutUseCase @Inject constructor(
    private val dataRepository: DataRepository,
    @Named("subscribe")
    subscribeScheduler: Scheduler,
    @Named("observe")
    observeScheduler: Scheduler
) : UseCase<Any, Unit>(subscribeScheduler, observeScheduler) {

    override fun buildUseCaseObservable(params: Unit): Observable<Any> = dataRepository.getAbout()
}
