package com.ixvadex.ogero.features.settings.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class LogoutUseCase @Inject constructor(
    private val api: RestApi,
    private val session: SessionRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, Unit>(subscribeScheduler, observeScheduler) {

    /**
     * Ends the session on the server with its id and the user's name, then clears it here. A
     * failed call leaves the stored session as it was.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<Unit> =
        api.logout(session.accessToken, session.currentUser?.name ?: "")
            .doOnNext { session.invalidateSession() }
}
