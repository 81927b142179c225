/*
 * Logs a user in through UserRepository and, when the login emits a user, writes the access token,
 * the user and the entered password into SessionRepository before passing the user on. The two
 * schedulers go unchanged to the UseCase base.
 */
package com.ixvadex.ogero.features.login.domain

import com.onesignal.OneSignal
import com.ixvadex.ogero.UseCase
import com.ixvadex.ogero.data.Values
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.data.repository.domain.UserRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

class LoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val sessionRepository: SessionRepository,
    @Named("subscribe") subscribeScheduler: Scheduler,
    @Named("observe") observeScheduler: Scheduler
) : UseCase<User, LoginUseCase.UserLoginInfo>(subscribeScheduler, observeScheduler) {
    override fun buildUseCaseObservable(loginInfo: UserLoginInfo): Observable<User> {
        return userRepository.loginUser(loginInfo.username, loginInfo.password)
            .map {
                // The session is written inside map, so it only happens when loginUser emits; an
                // error from loginUser skips these writes and reaches the subscriber.
                sessionRepository.apply {
                    accessToken = it.accessToken
                    currentUser = it
                    // The password comes from the request, not from the returned user.
                    pass = loginInfo.password
                }
                // Tags this device in OneSignal with the new access token under its session tag.
                OneSignal.sendTag(Values.TAG__SESSION_ID, it.accessToken)
                it
            }
    }

    data class UserLoginInfo(
        val username: String,
        val password: String
    )
}
