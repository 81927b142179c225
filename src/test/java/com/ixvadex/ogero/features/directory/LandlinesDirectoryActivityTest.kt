/*
 * Opens LandlinesDirectoryActivity and checks that its title comes from the landlines_directory
 * string and that its WebView loads the directory page.
 */
package com.ixvadex.ogero.features.directory

import android.os.Looper
import android.webkit.WebView
import com.ixvadex.ogero.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandlinesDirectoryActivityTest {

    @Test
    fun showsTheDirectoryPageInAWebView() {
        val directory = Robolectric.buildActivity(LandlinesDirectoryActivity::class.java).setup().get()
        // Idling runs any work posted during setup before the title and URL are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(directory.getString(R.string.landlines_directory), directory.title)
        val url = shadowOf(directory.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Only the end of the URL is compared, since its base comes from WebsiteLinksGenerator.
        // The URL doubles as the failure message.
        assertTrue(url, url.endsWith("/directory.php?AppRequest"))
    }
}
