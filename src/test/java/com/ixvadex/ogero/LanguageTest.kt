/*
 * Tests how the stored language sets each screen's locale. A stored "ar" gives an Arabic,
 * right-to-left configuration and Arabic menu labels after sign-in. With no stored language, the
 * device language is saved when the app lists it, and otherwise "en" is saved.
 */
package com.ixvadex.ogero

import android.view.View
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun storedLanguageWrapsScreensAndTravelsAsLang() {
        app.sessionRepository.language = "ar"
        val activity = signIn("verified.user@example.com", "Secret123")
        assertEquals("ar", activity.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)

        // Waits for sign-in to move on to the next screen, and only then checks that the loaded
        // menu labels are in Arabic.
        waitFor(30_000) { shadowOf(activity).nextStartedActivity != null }
        assertEquals("لوحة التحكم", activity.dataHolder.menuItems.first { it.id == "dashboard" }.label)
    }

    @Test
    fun withNoStoredLanguageTheDeviceLanguageIsUsedWhenListedElseEnglish() {
        val device = Locale.getDefault()
        // The device locale is restored in finally so that the other tests keep it.
        try {
            Locale.setDefault(Locale("ar"))
            Robolectric.buildActivity(LoginActivity::class.java).setup()
            assertEquals("ar", app.sessionRepository.language)

            // Emptying the stored value makes the second launch choose again, this time from
            // French, which is expected to fall back to English.
            app.sessionRepository.language = ""
            Locale.setDefault(Locale.FRENCH)
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            assertEquals("en", app.sessionRepository.language)
            assertEquals("en", activity.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(device)
        }
    }
}
