/*
 * Covers the start of the app. LauncherActivity hands off to SplashActivity, which after its
 * animations goes one of three ways. With no stored user it opens LoginActivity. With a stored
 * user it signs in again and opens MainActivity, or shows an AlertDialog if that sign-in fails.
 * The splash helper waits for either outcome, and the tests set up stored credentials through
 * app.sessionRepository. The network case stops the shared test API server and restarts it in
 * finally.
 */
package com.ixvadex.ogero.features.launch

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.data.entity.User
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.login.signIn
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun launcherOpensSplashThenSignInWithNoStoredUser() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher starts the splash at once, during setup.
        val splashIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)

        // Left before its animations end, a splash starts nothing.
        val left = Robolectric.buildActivity(SplashActivity::class.java, splashIntent)
                .create().start().resume().pause().stop().destroy().get()
        // Five seconds covers the splash animations. A splash destroyed before they end must still
        // start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(left).nextStartedActivity)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        // The splash's presenter is set by the end of setup.
        assertNotNull(splash.presenter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // With no stored user, the splash goes to sign-in after its animations.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** The splash after its animations, once it has shown where it goes or what went wrong. */
    private fun splash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Sign-in goes over the network, so this waits up to 30 s for an intent or an alert.
        // peekNextStartedActivity leaves the intent for the test to read.
        waitFor(30_000) { shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() is AlertDialog }
        return splash
    }

    @Test
    fun storedUserIsSignedInAgainAndMainOpens() {
        // Waiting for the sign-in screen to start its next activity shows the sign-in finished and
        // stored the user and password.
        val firstRun = signIn("verified.user@example.com", "Secret123")
        waitFor(30_000) { shadowOf(firstRun).nextStartedActivity != null }
        val firstToken = app.sessionRepository.accessToken

        val splash = splash()
        // Any alert text goes into the failure message, so a failed sign-in shows why.
        val alert = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals("alert: $alert", MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        // The splash signed in again rather than reusing the stored token. The server issued a new
        // token and maps it to the same user.
        assertNotEquals(firstToken, app.sessionRepository.accessToken)
        assertEquals("verified.user@example.com", TestApp.api.sessions[app.sessionRepository.accessToken])
    }

    @Test
    fun connectionErrorOffersRetryOrSignIn() {
        // A stored user with a password makes the splash try to sign in again.
        app.sessionRepository.currentUser = User("t", "verified.user@example.com", "verified.user@example.com", "", false)
        app.sessionRepository.pass = "Secret123"
        TestApp.api.stop()
        try {
            val splash = splash()
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.error_network), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

            // Retry tries again with the server still down, so a new alert replaces the first one.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // !== checks for a different dialog object, not an equal one.
            waitFor(30_000) { ShadowDialog.getLatestDialog() !== alert }
            val again = ShadowDialog.getLatestDialog() as AlertDialog
            // The network alert offers a negative button that leads to sign-in.
            assertEquals(app.getString(R.string.go_to_login), again.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
            again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            TestApp.api.start()
        }
    }

    @Test
    fun otherSignInErrorLeadsOnlyToSignIn() {
        app.sessionRepository.currentUser = User("t", "verified.user@example.com", "verified.user@example.com", "", false)
        // A password the server rejects gives a non-network error.
        app.sessionRepository.pass = "Changed999"
        val splash = splash()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The user name or password is incorrect.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // For this kind of error the negative button is hidden, so the positive button alone leads
        // to sign-in.
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
