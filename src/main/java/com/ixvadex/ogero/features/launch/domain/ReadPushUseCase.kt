/*
 * Sends the push identified by ref to the API's readPush call, along with the session's access
 * token and the current user's name (which may be null). The call runs on the injected subscribe
 * and observe schedulers.
 */
package com.ixvadex.ogero.features.launch.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class ReadPushUseCase @Inject constructor(
    private val api: RestApi,
    private val session: SessionRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, ReadPushUseCase.Params>(subscribeScheduler, observeScheduler) {

    data class Params(val ref: String)

    /**
     * With a blank access token, no request is made and a single Unit is emitted instead.
     * Subscribers still receive one item and a completion.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Unit> =
        if (session.accessToken.isNotBlank())
            api.readPush(session.accessToken, session.currentUser?.name, params.ref)
        else Observable.just(Unit)

}
