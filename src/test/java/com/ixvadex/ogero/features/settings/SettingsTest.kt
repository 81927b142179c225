package com.ixvadex.ogero.features.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.launch.LauncherActivity
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.main.signInAsVerifiedUser
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun choosingLanguageStoresItAndRestartsTheAppInIt() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.sign_out_button).visibility)
        val spinner = settings.findViewById<Spinner>(R.id.language_spinner)
        idle()
        assertEquals("en", app.sessionRepository.language)
        assertNull(shadowOf(settings).nextStartedActivity)

        spinner.setSelection(1)
        idle()
        assertEquals("ar", app.sessionRepository.language)
        val restart = shadowOf(settings).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, restart).create().get()
        assertEquals("ar", launcher.resources.configuration.locales[0].language)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("الرئيسية", main.findViewById<TextView>(R.id.home).text.toString())
    }

    @Test
    fun signOutEndsTheSessionThereAndHereThenOpensSignIn() {
        val token = signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val signOut = settings.findViewById<View>(R.id.sign_out_button)
        assertEquals(View.VISIBLE, signOut.visibility)
        signOut.performClick()

        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(token !in TestApp.api.sessions)
        assertEquals("", app.sessionRepository.accessToken)
        assertNull(app.sessionRepository.currentUser)
    }

    /** Signs in on the sign-in screen as a user would; returns the session token the app stored. */
    private fun signIn(): String {
        val token = signInAsVerifiedUser()
        assertTrue(token in TestApp.api.sessions)
        return token
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
