/*
 * Registers this device's OneSignal push id with the backend for the signed-in user, but only when
 * the session holds a non-blank access token. The OneSignal callback is wrapped in a Single, and
 * the REST call then runs on the io scheduler with that id, the token and the current user name.
 */
package com.ixvadex.ogero.features.main.domain

import com.onesignal.OneSignal
import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.api.RestApi
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class UpdateUserPushUseCase @Inject constructor(
        private val api: RestApi,
        private val session: SessionRepository,
        @Named("subscribe")
        subscribeScheduler: Scheduler,
        @Named("observe")
        observeScheduler: Scheduler) : UseCase<Unit, Unit>(subscribeScheduler, observeScheduler) {
    /**
     * A null OneSignal id is sent as an empty string, and a missing current user sends a null
     * name.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<Unit> =
            if (session.accessToken.isNotBlank()) {
                // Fetch the OneSignal user id, then register it for the logged-in user
                Single.create<String> { emitter ->
                    OneSignal.idsAvailable { userId, _ ->
                        emitter.onSuccess(userId ?: "")
                    }
                }
                        .observeOn(Schedulers.io())
                        .flatMapObservable { oneSignalId ->
                            api.setUserPush(
                                    oneSignalId,
                                    session.accessToken,
                                    session.currentUser?.name
                            )
                        }
            } else {
                // Without a token, a single Unit is emitted so subscribers still get one onNext.
                Observable.just(Unit)
            }
}
