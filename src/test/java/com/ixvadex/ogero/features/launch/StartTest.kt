package com.ixvadex.ogero.features.launch

import android.os.Looper
import com.ixvadex.ogero.features.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensSplashThenSignInWithNoStoredUser() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val splashIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        assertNotNull(splash.presenter)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
