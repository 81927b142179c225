/*
 * Forwards the five fields of a RegisterInfo to UserRepository.registerUser in the order email,
 * password, first name, last name, contact number, and returns that Observable unchanged; nothing
 * is stored.
 */
package com.ixvadex.ogero.features.login.domain

import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.repository.domain.UserRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class RegisterUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<Unit, RegisterUseCase.RegisterInfo>(subscribeScheduler, observeScheduler) {
    /**
     * All arguments are positional Strings, so swapping two of them would still compile but send
     * the wrong values.
     */
    override fun buildUseCaseObservable(params: RegisterInfo): Observable<Unit> = userRepository.registerUser(
        params.email,
        params.password,
        params.firstName,
        params.lastName,
        params.contactNumber
    )

    data class RegisterInfo(
        val email: String,
        val password: String,
        val firstName: String,
        val lastName: String,
        val contactNumber: String
    )
}
