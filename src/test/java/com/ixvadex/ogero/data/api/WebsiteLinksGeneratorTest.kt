/*
 * Pins down the URL shapes of WebsiteLinksGenerator without hard-coding the site's base address.
 * Each test gets the home prefix from one generated link and compares the other links against it.
 */
package com.ixvadex.ogero.data.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebsiteLinksGeneratorTest {

    @Test
    fun onlyArabicAddsALanguageSegment() {
        val arabic = WebsiteLinksGenerator.buildLinkFrom("faqs.php", "ar")
        // Arabic gives home + "ar/" + page + "?AppRequest". Stripping that suffix leaves home,
        // which must end in a slash.
        val home = arabic.removeSuffix("ar/faqs.php?AppRequest")
        assertTrue(home.endsWith("/") && home != arabic)
        // English and an omitted language both add no language segment.
        assertEquals(home + "faqs.php?AppRequest", WebsiteLinksGenerator.buildLinkFrom("faqs.php", "en"))
        assertEquals(home + "faqs.php?AppRequest", WebsiteLinksGenerator.buildLinkFrom("faqs.php"))
    }

    @Test
    fun tabLinksCarryTheSessionAndLeaveOutANullUserNameOrLanguage() {
        val full = WebsiteLinksGenerator.buildTabLinkFrom("tickets.php", "tok1", "Sample Member", "supporttickets", "ar")
        // An empty page with a null language gives home + "?AppRequest", so removing the query
        // leaves the bare prefix.
        val home = WebsiteLinksGenerator.buildLinkFrom("", null).removeSuffix("?AppRequest")
        // The order is SessionID, Username, AppRequest, Select, Lang. The user name is put in as
        // given, space included.
        assertEquals(home + "myogero/tickets.php?SessionID=tok1&Username=Sample Member&AppRequest&Select=supporttickets&Lang=ar", full)
        // A null user name drops Username, and an omitted language drops Lang.
        assertEquals(home + "myogero/tickets.php?SessionID=tok1&AppRequest&Select=supporttickets",
                WebsiteLinksGenerator.buildTabLinkFrom("tickets.php", "tok1", null, "supporttickets"))
    }
}
