/*
 * Asks UserRepository to resend the verification email for one address and returns that Observable
 * as it is, with the schedulers handed to the UseCase base.
 */
package com.ixvadex.ogero.features.login.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.UserRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class ResendVerificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, ResendVerificationUseCase.ResendVerificationInfo>(subscribeScheduler, observeScheduler) {
    override fun buildUseCaseObservable(params: ResendVerificationInfo): Observable<Unit> = userRepository.resendVerificationEmail(params.email)

    /**
     * Wraps the single email so the call fits the UseCase parameter type.
     */
    data class ResendVerificationInfo(
        val email: String
    )
}
