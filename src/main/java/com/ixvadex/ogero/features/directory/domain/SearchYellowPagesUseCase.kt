/*
 * Turns the same four-field request shape into a call on the data repository's yellow-pages
 * search, returning that Observable as it is. The named subscribe and observe schedulers are
 * passed straight to the UseCase base class.
 */
package com.ixvadex.ogero.features.directory.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.DataRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SearchYellowPagesUseCase @Inject constructor(
    private val dataRepository: DataRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, SearchYellowPagesUseCase.YellowPagesInfo>(subscribeScheduler, observeScheduler) {

    override fun buildUseCaseObservable(params: YellowPagesInfo): Observable<Unit> {
        return dataRepository.searchYellowPages(params.firstName, params.fatherName, params.familyName, params.branch)
    }

    /**
     * This has the same fields as WhitePagesInfo but is a separate type, so one request type can't
     * be handed to the other use case.
     */
    data class YellowPagesInfo(val firstName: String, val fatherName: String, val familyName: String, val branch: String)
}
