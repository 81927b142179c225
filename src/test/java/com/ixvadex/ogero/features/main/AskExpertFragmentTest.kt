/*
 * Opens the ask-expert section of MainActivity and checks where each entry leads. Signed out, the
 * report, call, ticket and quick-answer entries start the report screen, a dial intent, and
 * WebViewActivity pages. Signed in, the ticket entry's URL carries the session token and user
 * name. openMain, click, content and signInAsVerifiedUser come from MainActivityTest.kt in the
 * same package.
 */
package com.ixvadex.ogero.features.main

import android.content.Intent
import android.net.Uri
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.report.ReportToOgeroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AskExpertFragmentTest {

    @Test
    fun signedOutEntriesOpenReportDialerAskPageAndQuickAnswers() {
        val main = openAskExpert()
        main.click(R.id.report_to_ogero)
        assertEquals(ReportToOgeroActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.click(R.id.call_now)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Uri.fromParts("tel", main.getString(R.string.main_contact_number), null), dial.data)

        main.click(R.id.submit_online_ticket)
        val ticket = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, ticket.component!!.className)
        // Only the end of the URL is checked, so the base address can vary.
        assertTrue(ticket.getStringExtra("key_url")!!.endsWith("/ask.php?AppRequest"))

        main.click(R.id.quick_answers)
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("key_url")!!.endsWith("/faqs.php?AppRequest"))
    }

    @Test
    fun signedInTicketOpensTheSupportTicketsTabWithTheSession() {
        // Sign-in happens before MainActivity is built, so the section finds a stored session.
        val token = signInAsVerifiedUser()
        assertTrue(TestApp.api.sessions.containsKey(token))
        val main = openAskExpert()
        main.click(R.id.submit_online_ticket)
        val url = shadowOf(main).nextStartedActivity.getStringExtra("key_url")!!
        // The URL doubles as the failure message.
        assertTrue(url, url.endsWith("/myogero/tickets.php?SessionID=$token&Username=verified.user@example.com" +
                "&AppRequest&Select=supporttickets&Lang=en"))
    }

    private fun openAskExpert(): MainActivity = openMain().apply {
        click(R.id.ask_expert)
        // Checking the fragment type confirms the click swapped the section before its entries are
        // used.
        assertTrue(content() is AskExpertFragment)
    }
}
