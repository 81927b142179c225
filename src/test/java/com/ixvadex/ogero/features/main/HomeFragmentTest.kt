/*
 * Checks the home section of MainActivity in both session states. Signed out: the banner pager
 * gets one page per banner with each image in Fresco's disk cache, its indicator measures wider
 * than zero, the pager moves on by itself, and the entries start the directory and LoginActivity,
 * which opens on registration for sign-up. Signed in: the sign-in block is gone, the WebView shows
 * the dashboard, and a window opened from it starts WebViewActivity with the clicked link.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.waitFor
import com.viewpagerindicator.CirclePageIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun signedOutHomeShowsCachedBannersAndSignInEntries() {
        val main = openMain()
        val home = main.content()!!.requireView()
        val banner = home.findViewById<ViewPager>(R.id.banner_view_pager)
        // The banner adapter is set only after the banners arrive, so this waits for it.
        waitFor { banner.adapter != null }

        // Expected image URLs are built from TestApp.api.baseUrl for indexes 0, 1 and 2.
        val images = (0 until 3).map { TestApp.api.baseUrl + "images/banner-$it.png" }
        assertEquals(images.size, banner.adapter!!.count)
        // isInDiskCacheSync checks the disk cache right away, and each URL serves as its own
        // failure message.
        images.forEach { assertTrue(it, Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(it))) }
        val indicator = home.findViewById<CirclePageIndicator>(R.id.circle_page_indicator)
        // Measuring with UNSPECIFIED gives the indicator's own size; a non-zero width means it has
        // something to draw.
        indicator.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertTrue(indicator.measuredWidth > 0)
        // Five seconds of clock let the pager move on by itself, from item 0 to item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, banner.currentItem)

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.not_logged_in_section).visibility)
        // Signed out, the home WebView has loaded no URL.
        assertEquals(null, shadowOf(home.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        home.findViewById<View>(R.id.landlines_directory).performClick()
        assertEquals(LandlinesDirectoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        home.findViewById<View>(R.id.login_button).performClick()
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
        // The sign-in intent clears the task, so the new LoginActivity starts a fresh stack.
        assertTrue(signIn.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        home.findViewById<View>(R.id.sign_up_button).performClick()
        // The sign-up intent is built into a real LoginActivity to see which page it opens on:
        // pager item 1.
        val signUp = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(1, signUp.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun signedInHomeShowsTheDashboardFromSignIn() {
        signInAsVerifiedUser()
        val main = openMain()
        val home = main.content()!!.requireView()
        assertEquals(View.GONE, home.findViewById<View>(R.id.not_logged_in_section).visibility)
        val web = home.findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.com/account/dashboard.php", shadowOf(web).lastLoadedUrl)

        // A new window off the dashboard's site opens without the session.
        val outside = "https://elsewhere.example.org/offer?AppRequest"
        // The hit-test result makes the WebView report the outside link as the anchor that opened
        // the window; onCreateWindow reads it from there.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, outside))
        shadowOf(web).webChromeClient.onCreateWindow(web, false, true, null)
        // The started intent is built into a WebViewActivity to see which URL it actually loads.
        val window = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(outside, shadowOf(window.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
