/*
 * Tests, with Robolectric and the real App, how DefaultObserver reacts to an ended session. When
 * the session error happens behind a screen, the app clears the stored user and token and restarts
 * at LoginActivity on a cleared task. When the observer has no navigator, the same error only
 * reaches the observer's onError, the token is kept and no activity starts.
 */
package com.ixvadex.ogero

import android.content.Intent
import android.view.View
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.httpError
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultObserverTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun expiredSessionSendsUserToSignIn() {
        // Signed in earlier; the server has since ended the session.
        app.sessionRepository.currentUser = User("ended-session", "verified.user@example.com", "verified.user@example.com", "", false)
        app.sessionRepository.accessToken = "ended-session"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.sign_out_button).performClick()

        // Waits up to 30 seconds for the background work to return and start an activity; peeking
        // leaves the intent in place for the next line to take.
        waitFor(30_000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Masking with the flag checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertNull(app.sessionRepository.currentUser)
        assertEquals("", app.sessionRepository.accessToken)
    }

    @Test
    fun sessionErrorWithoutNavigatorReachesTheObserver() {
        val factory = Robolectric.buildActivity(SettingsActivity::class.java).create().get().appExceptionFactory
        app.sessionRepository.accessToken = "kept"
        val errors = mutableListOf<AppException>()
        // Passing null where the navigator goes is the case under test.
        val observer = object : DefaultObserver<Unit>(factory, null) {
            override fun onNext(t: Unit) {}
            override fun onError(e: AppException) {
                errors += e
            }
        }
        // The observer is expected to report the body's code "-1" as the AppException's code.
        observer.onError(httpError("""{"error":{"code":"-1","message":"Your session has ended."}}"""))

        assertEquals("-1", errors.single().code)
        // No started activity and an unchanged token show that the app did not end the session
        // itself.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("kept", app.sessionRepository.accessToken)
    }
}
