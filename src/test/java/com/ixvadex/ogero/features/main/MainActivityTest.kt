/*
 * Tests MainActivity's navigation: bottom sections swapping the fragment in frame_layout, drawer
 * items opening web pages or screens, the call button dialing, the back-press sequence, and how
 * TabRedirectionRelay values move between sections. Its top-level helpers openMain, content, click
 * and signInAsVerifiedUser are shared with the other tests in this package. openMain and click run
 * the main looper after acting, so posted fragment transactions have finished before anything is
 * asserted.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.relay.TabRedirectionRelay
import com.ixvadex.ogero.features.about.AboutActivity
import com.ixvadex.ogero.features.about.RateOurServiceActivity
import com.ixvadex.ogero.features.articles.ArticlesActivity
import com.ixvadex.ogero.features.directory.LandlinesDirectoryActivity
import com.ixvadex.ogero.features.location.LocationsFragment
import com.ixvadex.ogero.features.login.NeedLoginFragment
import com.ixvadex.ogero.features.login.signIn
import com.ixvadex.ogero.features.settings.SettingsActivity
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun bottomSectionsSwapContentDrawerOpensScreensAndCallDials() {
        val main = openMain()
        assertTrue(main.content() is HomeFragment)
        // Sections are clicked in this order and the list ends on home. Account shows
        // NeedLoginFragment because no one is signed in.
        for ((section, type) in listOf(
                R.id.ask_expert to AskExpertFragment::class.java,
                R.id.account to NeedLoginFragment::class.java,
                R.id.services to OurServicesFragment::class.java,
                R.id.location to LocationsFragment::class.java,
                R.id.home to HomeFragment::class.java)) {
            main.click(section)
            assertTrue(type.isInstance(main.content()))
            // The clicked section's view is marked selected.
            assertTrue(main.findViewById<View>(section).isSelected)
        }

        val menu = main.findViewById<NavigationView>(R.id.navigation_view).menu
        // Each web-page item maps to the page name its URL must end with.
        val pages = mapOf(R.id.action_answers to "faqs.php", R.id.action_bids to "bids.php",
                R.id.action_deployment_plan to "deployment.php", R.id.action_speed_test to "speedtest.php")
        for ((item, page) in pages) {
            // Each started intent is taken off the queue right away, so the next item's intent is
            // the one read.
            menu.performIdentifierAction(item, 0)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, started.component!!.className)
            assertTrue(started.getStringExtra("key_url")!!.endsWith("/$page?AppRequest"))
        }
        val screens = mapOf(R.id.action_about to AboutActivity::class.java,
                R.id.action_directory to LandlinesDirectoryActivity::class.java,
                R.id.action_e_citizenship to ArticlesActivity::class.java,
                R.id.action_rate to RateOurServiceActivity::class.java,
                R.id.action_settings to SettingsActivity::class.java)
        for ((item, screen) in screens) {
            menu.performIdentifierAction(item, 0)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        main.click(R.id.call_button)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.fromParts("tel", main.getString(R.string.main_contact_number), null), dial.data)
    }

    @Test
    fun backReturnsHomeThenClosesDrawerThenAsksBeforeExit() {
        val main = openMain()
        main.click(R.id.services)
        // From a section other than home, back returns to home instead of leaving.
        main.onBackPressed()
        idle()
        assertTrue(main.findViewById<View>(R.id.home).isSelected)
        assertTrue(main.content() is HomeFragment)

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The drawer slides through computeScroll, so isOpen reflects the end state only after
        // settle() has run the frames.
        drawer.settle()
        assertTrue(drawer.isOpen)
        main.onBackPressed()
        drawer.settle()
        assertFalse(drawer.isOpen)
        // Closing the drawer with back shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // With home shown and the drawer closed, back asks for confirmation and does not finish
        // until the positive button is pressed.
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.confirm_exit_app),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(main.isFinishing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun tabRedirectionsOpenOrRefreshTheAccountSection() {
        val main = openMain()
        val relay = main.tabRedirectionRelay
        // Signed out, an empty id and both refresh ids leave home selected; the id is the failure
        // message.
        for (id in listOf("", TabRedirectionRelay.REFRESH_LOGIN, TabRedirectionRelay.REFRESH_HOME_LOGIN)) {
            relay.accept(TabRedirectionRelay(id))
            idle()
            assertTrue("$id keeps home", main.findViewById<View>(R.id.home).isSelected)
        }
        // "bills" switches to the account section.
        relay.accept(TabRedirectionRelay("bills"))
        idle()
        assertTrue(main.findViewById<View>(R.id.account).isSelected)
        val account = main.content()
        assertTrue(account is NeedLoginFragment)

        // "dashboard" while account already shows keeps the very same fragment instance.
        relay.accept(TabRedirectionRelay("dashboard"))
        idle()
        assertSame(account, main.content())
        // REFRESH_LOGIN while account shows replaces the fragment, this time with
        // MyAccountFragment.
        relay.accept(TabRedirectionRelay(TabRedirectionRelay.REFRESH_LOGIN))
        idle()
        assertNotSame(account, main.content())
        assertTrue(main.content() is MyAccountFragment)
    }
}

/** Runs the drawer's slide as the frames a device draws would. */
private fun DrawerLayout.settle() = repeat(30) {
    // 30 frames of 20 ms each move the clock 600 ms, with a scroll step before each frame.
    computeScroll()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

internal fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Runs only tasks already due, without moving the clock, unlike an idleFor call.
 */
private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The fragment the bottom sections put in the frame. */
internal fun MainActivity.content(): Fragment? = supportFragmentManager.findFragmentById(R.id.frame_layout)

/** Clicks the view as a user would and lets the main thread run what follows. */
internal fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    // Running the looper after the click makes the fragment swap that follows visible to the next
    // assert.
    idle()
}

/**
 * Signs in as the stand-in's verified user on the sign-in screen, as a user would, and clears
 * the screens that sign-in started. Returns the session token the app stored.
 */
internal fun signInAsVerifiedUser(): String {
    // Reuses signIn from the login tests, so the whole form path runs.
    val login = signIn("verified.user@example.com", "Secret123")
    // LoginActivity finishes once sign-in succeeds, which marks the session as stored.
    waitFor { login.isFinishing }
    // Clearing the started intents keeps the ones sign-in queued from being read by later asserts.
    shadowOf(login).clearNextStartedActivities()
    // The token comes from the login activity's sessionRepository.
    return login.sessionRepository.accessToken
}
