/*
 * Turns a four-field search request into a call on the data repository's white-pages search. It
 * passes each WhitePagesInfo field in order and returns that Observable as it is. The two named
 * schedulers are only handed on to the UseCase base class.
 */
package com.ixvadex.ogero.features.directory.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.DataRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class SearchWhitePagesUseCase @Inject constructor(
    private val dataRepository: DataRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, SearchWhitePagesUseCase.WhitePagesInfo>(subscribeScheduler, observeScheduler) {

    /**
     * The stream's type is Unit, so it carries no search results itself, only emissions,
     * completion or an error.
     */
    override fun buildUseCaseObservable(params: WhitePagesInfo): Observable<Unit> {
        return dataRepository.searchWhitePages(params.firstName, params.fatherName, params.familyName, params.branch)
    }

    /**
     * All four fields are non-null Strings, and empty values reach the repository with no check
     * here.
     */
    data class WhitePagesInfo(val firstName: String, val fatherName: String, val familyName: String, val branch: String)
}
