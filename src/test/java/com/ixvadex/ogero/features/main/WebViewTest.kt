/*
 * Exercises the in-app web views under Robolectric through the WebViewShadow's recorded state
 * rather than real page loads. Pages that need a sign-in load nothing and show a snackbar while
 * signed out, and load with the session appended once signed in. The web view client and chrome
 * client decide per link: same-site account pages redirect to a MainActivity tab, other links load
 * in place, and new windows carry the session only on the same site. Downloads are handed to
 * another app, and sharing drops the app-only query part.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.login.snackbarText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The page already has a query, so the session is expected after "&", e.g.
     * "...usage.php?AppRequest&SessionID=<token>".
     */
    private val page = "https://example.com/account/usage.php?AppRequest"

    @Test
    fun signInPagesLoadWithTheSessionOrPromptToSignIn() {
        val signedOut = open(WebViewActivity.newIntent(app, page, needLogin = true))
        // While signed out the activity loads nothing at all, so the shadow still reports no URL.
        assertNull(shadowOf(signedOut.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(app.getString(R.string.please_login), signedOut.snackbarText())

        // The returned token is the value the page is expected to carry as SessionID.
        val token = signInAsVerifiedUser()
        val signedIn = open(WebViewActivity.newIntent(app, page, needLogin = true))
        val web = signedIn.findViewById<WebView>(R.id.web_view)
        assertEquals("$page&SessionID=$token", shadowOf(web).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)

        // A new window gets the session on this site only.
        for ((link, loaded) in listOf("https://example.com/account/bills.php?AppRequest" to "&SessionID=$token",
                "https://elsewhere.example.org/offer?AppRequest" to "")) {
            // A SRC_ANCHOR hit test stands in for the link under the finger, which onCreateWindow
            // reads to open the new window as another started activity.
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link))
            shadowOf(web).webChromeClient.onCreateWindow(web, false, true, null)
            val window = open(shadowOf(signedIn).nextStartedActivity)
            assertEquals(link + loaded, shadowOf(window.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun linksRedirectInAppDownloadsOpenElsewhereAndShareDropsAppParameters() {
        signInAsVerifiedUser()
        val article = "https://example.com/articles/101?AppRequest"
        val activity = open(WebViewActivity.newIntent(app, article, shareLink = article))
        val web = activity.findViewById<WebView>(R.id.web_view)
        val client = shadowOf(web).webViewClient

        // Returning true means the web view itself must not load the account page; the redirect is
        // posted, so the looper is idled before the relay and the started MainActivity are checked
        // on the application's shadow.
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/account/bills.php?Lang=en"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("bills", activity.tabRedirectionRelay.value!!.id)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The article stays loaded because the account link went to the tab instead.
        assertEquals(article, shadowOf(web).lastLoadedUrl)
        // A same-site link outside the account pages is loaded by the client into the same view,
        // replacing the article.
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(web, "https://example.com/articles/102")
        assertEquals("https://example.com/articles/102", shadowOf(web).lastLoadedUrl)

        assertDownloadHandedOn(web)

        shadowOf(activity).clickMenuItem(R.id.action_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent, whose text is the share link without
        // "?AppRequest": "...articles/101?AppRequest" becomes "...articles/101".
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.com/articles/101", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fragmentPagesLoadOtherLinksInPlaceAndHandDownloadsOn() {
        val host = Robolectric.buildActivity(LandlinesDirectoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = host.findViewById<WebView>(R.id.web_view)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/directory/2"))
        assertEquals("https://example.com/directory/2", shadowOf(web).lastLoadedUrl)
        assertDownloadHandedOn(web)
    }

    /**
     * Idling after setup runs work the activity posted while starting, such as the first load or
     * the sign-in snackbar.
     */
    private fun open(intent: Intent): WebViewActivity =
            Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
                    .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun assertDownloadHandedOn(web: WebView) {
        val file = "https://example.com/files/form.pdf"
        // Arguments are URL, user agent, content disposition, MIME type and length; only the URL
        // is expected on the ACTION_VIEW intent started from the application.
        shadowOf(web).downloadListener.onDownloadStart(file, "agent", "attachment", "application/pdf", 10)
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(file), view.data)
    }
}
