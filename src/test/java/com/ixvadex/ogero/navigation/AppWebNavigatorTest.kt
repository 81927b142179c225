package com.ixvadex.ogero.navigation

import android.content.Intent
import com.google.gson.Gson
import com.ixvadex.ogero.App
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.api.dto.MenuDTO
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.main.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppWebNavigatorTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val screen by lazy {
        Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntent(app, "https://example.com/")).setup().get()
    }
    private val menu = listOf(
            Gson().fromJson("""{"Label": "No page", "Identifier": "nopage"}""", MenuDTO::class.java),
            MenuDTO("Bills", "bills", "https://example.com/account/bills.php"),
            MenuDTO("Usage", "usage", "https://example.com/account/page.php?tab=usage"))
    private val navigator by lazy { AppWebNavigator(screen.tabRedirectionRelay, screen.appNavigator, DataHolder(menuItems = menu)) }

    @Test
    fun menuPagesSelectTheirTabAndBringMainForward() {
        assertTrue(navigator.handleRedirection("https://EXAMPLE.com/account/bills.php/?SessionID=7&Lang=ar"))
        assertEquals("bills", screen.tabRedirectionRelay.value!!.id)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        assertEquals(flags, main.flags and flags)

        assertTrue(navigator.handleRedirection("https://example.com/account/page.php?x=1&tab=usage", false))
        assertEquals("usage", screen.tabRedirectionRelay.value!!.id)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun otherLinksAreLeftToTheWebView() {
        for (url in listOf(null, "mailto:bills@example.com", "https://example.com/account/other.php",
                "https://other.example.com/account/bills.php", "https://example.com/account/page.php",
                "https://example.com/account/page.php?tab=bills")) {
            assertFalse(url, navigator.handleRedirection(url))
        }
        assertNull(screen.tabRedirectionRelay.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
