package com.ixvadex.ogero.navigation

import android.app.Application
import android.content.Intent
import com.ixvadex.ogero.data.repository.domain.SessionRepository
import com.ixvadex.ogero.data.repository.domain.UserRepository
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.main.MainActivity
import javax.inject.Inject

/**
 * Starts screens from the Application, so every start opens or reuses a task of its own rather
 * than stacking on a caller's activity. userRepository and appExceptionFactory are part of the
 * constructor the component calls; neither navigation needs them.
 */
class AppNavigator @Inject constructor(
    private val application: Application,
    @Suppress("UNUSED_PARAMETER") userRepository: UserRepository,
    private val sessionRepository: SessionRepository,
    @Suppress("UNUSED_PARAMETER") appExceptionFactory: AppExceptionFactory
) : Navigator {

    /**
     * The stored user and token are cleared, so the splash screen will not sign in again, and the
     * sign-in screen replaces every open screen.
     */
    override fun login() {
        sessionRepository.invalidateSession()
        application.startActivity(
            Intent(application, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Brings the existing main screen back to the front, closing the screens above it, without
     * recreating it. It then resumes and reads the latest tab redirection.
     */
    fun main() {
        application.startActivity(
            Intent(application, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
    }
}
