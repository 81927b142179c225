/*
 * Follows a sign-in made from the account section's NeedLoginFragment through to
 * MyAccountFragment. The signed-out MainActivity finishes and starts MainActivity again; the test
 * builds that intent, and it opens on account with one web tab per menu item. It then checks that
 * a bills link in the dashboard switches the pager instead of loading in place, that a page whose
 * view was dropped loads again on return, that a redirection is handled once across pause and
 * resume, and that a LOGIN redirection starts LoginActivity.
 */
package com.ixvadex.ogero.features.main

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.about.WebViewFragment
import com.ixvadex.ogero.features.login.LoginActivity
import com.ixvadex.ogero.features.login.LoginFragment
import com.ixvadex.ogero.features.login.NeedLoginFragment
import com.ixvadex.ogero.features.login.type
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun signInFromTheAccountTabShowsOneWebTabPerMenuItemSelectedByRedirections() {
        val signedOut = openMain()
        signedOut.click(R.id.account)
        val needLogin = signedOut.content() as NeedLoginFragment
        val signInTabs = needLogin.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Signed out, the section has a single tab: sign in.
        assertEquals(listOf(app.getString(R.string.sign_in)), signInTabs.titles())

        // The sign-in page lives in NeedLoginFragment's child fragment manager, not the
        // activity's.
        val page = needLogin.childFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        page.type(R.id.username_layout, "verified.user@example.com")
        page.type(R.id.password_layout, "Secret123")
        page.requireView().findViewById<View>(R.id.login_button).performClick()
        // A successful sign-in finishes this MainActivity and queues a new one.
        waitFor { signedOut.isFinishing }
        val restart = shadowOf(signedOut).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)

        // Kept as a controller so that pause and resume can be driven later.
        val screen = Robolectric.buildActivity(MainActivity::class.java, restart).setup()
        val main = screen.get()
        idleMain()
        assertTrue(main.findViewById<View>(R.id.account).isSelected)
        val account = main.content() as MyAccountFragment
        val tabs = account.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Dashboard", "Bills", "Support tickets"), tabs.titles())

        // Of all web tabs, exactly one must have loaded the dashboard; single() fails otherwise.
        val dashboard = account.childFragmentManager.fragments.filterIsInstance<WebViewFragment>()
                .map { it.requireView().findViewById<WebView>(R.id.web_view) }
                .single { shadowOf(it).lastLoadedUrl == "https://example.com/account/dashboard.php" }
        // A bills link carrying the session token, as the dashboard would offer it.
        val link = "https://example.com/account/bills.php?SessionID=${app.sessionRepository.accessToken}"
        // Returning true means the WebView does not load the link itself.
        assertTrue(shadowOf(dashboard).webViewClient.shouldOverrideUrlLoading(dashboard, link))
        idleMain()
        // The link moves the pager to tab 1 while the dashboard keeps its URL, and a MainActivity
        // start is recorded on the application's shadow.
        assertEquals(1, account.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals("https://example.com/account/dashboard.php", shadowOf(dashboard).lastLoadedUrl)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Two tabs away the pager drops the first tab's view; coming back loads the page again.
        val pager = account.requireView().findViewById<ViewPager>(R.id.view_pager)
        // Each pager move is followed by idleMain so the fragment transactions it posts run.
        pager.currentItem = 2
        idleMain()
        pager.currentItem = 0
        idleMain()
        // mapNotNull skips fragments whose view is gone; a WebView other than the old one must
        // show the dashboard again.
        val shown = account.childFragmentManager.fragments.filterIsInstance<WebViewFragment>()
                .mapNotNull { it.view?.findViewById<WebView>(R.id.web_view) }
        assertTrue(shown.any { it !== dashboard && shadowOf(it).lastLoadedUrl == "https://example.com/account/dashboard.php" })

        // A redirection is handled once: back on Main later, the section the user chose stays.
        main.click(R.id.home)
        // Pause then resume acts as leaving and coming back; home stays selected, so the earlier
        // redirection is not applied twice.
        screen.pause().resume()
        idleMain()
        assertTrue(main.findViewById<View>(R.id.home).isSelected)
        main.click(R.id.account)

        // From the account section, a LOGIN redirection starts LoginActivity.
        main.tabRedirectionRelay.accept(TabRedirectionRelay(TabRedirectionRelay.LOGIN))
        idleMain()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Runs only tasks already due, without moving the clock.
     */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * getTabAt(...)!! assumes every index below tabCount has a tab.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }
}
