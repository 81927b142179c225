/*
 * Sends a password reset email by passing the given address to the user repository. The base
 * UseCase receives the named subscribe and observe schedulers, and ResetEmailInfo carries only the
 * email.
 */
package com.ixvadex.ogero.features.password.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.UserRepository

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SendResetEmailUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) :
    UseCase<Unit, SendResetEmailUseCase.ResetEmailInfo>(
        subscribeScheduler, observeScheduler
    ) {

    override fun buildUseCaseObservable(params: ResetEmailInfo): Observable<Unit> {
        return userRepository.sendResetEmail(params.email)
    }

    data class ResetEmailInfo (val email:String)

}
