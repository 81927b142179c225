/*
 * Runs AboutActivity and checks its two tabs and every intent it starts. These are the page the
 * first tab loads, the mail and social links on the second tab, and the call and share menu items.
 * Each intent is read with shadowOf(about).nextStartedActivity, which hands back started intents
 * one at a time in order. So each click is followed by exactly one read.
 */
package com.ixvadex.ogero.features.about

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.android.material.tabs.TabLayout
import com.ixvadex.ogero.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun meetTabLoadsThePageAboutTabLinksOutAndMenuCallsAndShares() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Idling lets the pager build the first tab and its WebView load the page before the URL
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = about.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf(about.getString(R.string.meet_ogero), about.getString(R.string.about_us)),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val meet = shadowOf(about.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Only the end of the URL is checked, because the base address comes from
        // WebsiteLinksGenerator. The URL is also the failure message.
        assertTrue(meet, meet.endsWith("/meet.php?AppRequest"))

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the second tab and idling creates AboutFragment. single() fails if the manager
        // holds none, or more than one.
        val page = about.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single().requireView()
        page.findViewById<View>(R.id.support).performClick()
        val mail = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The support button builds a mailto URI with a subject and an empty body. The space in
        // the subject is encoded as %20.
        assertEquals("mailto:support@example.com?subject=Support%20request&body=", mail.dataString)
        // Each social button opens an ACTION_VIEW for the URL in its string resource.
        for ((id, link) in listOf(R.id.fb to R.string.fb_link, R.id.twitter to R.string.twitter_link,
                R.id.insta to R.string.insta_link)) {
            page.findViewById<View>(id).performClick()
            val open = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals(Uri.parse(about.getString(link)), open.data)
        }

        // clickMenuItem returns true only when the menu has the item and the activity handles it.
        assertTrue(shadowOf(about).clickMenuItem(R.id.action_call))
        val dial = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The call item opens the dialer with the main contact number. It does not place the call.
        assertEquals(Uri.fromParts("tel", about.getString(R.string.main_contact_number), null), dial.data)
        assertTrue(shadowOf(about).clickMenuItem(R.id.action_share))
        // The share item starts a chooser. The actual text intent sits inside it under
        // EXTRA_INTENT.
        val send = shadowOf(about).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(about.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
