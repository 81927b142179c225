/*
 * Walks ArticlesActivity end to end against the test API server, in five stages. It first checks a
 * page of three articles, whose images reach Fresco's memory cache. Scrolling then fetches a
 * second page of two. A swipe refresh cuts the list back to three, after which it pages once more.
 * An article then opens in WebViewActivity with a share action. Finally a refresh fails while the
 * server is stopped. Native graphics mode lets Fresco decode real bitmaps. The refresh is driven
 * by pullDown, which sends synthetic touch events and then ends the spinner's animation by hand.
 */
package com.ixvadex.ogero.features.articles

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixvadex.ogero.R
import com.ixvadex.ogero.TestApp
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticlesTest {

    /**
     * Titles of the first page as the server returns them, in order. nextPage holds the two titles
     * of the second page.
     */
    private val firstPage = listOf("Checking your line at home", "Paying a bill online", "Moving your line to a new address")
    private val nextPage = listOf("Keeping your account safe", "Reading your usage report")

    @Test
    fun articlesShowWithImagesPageOnRefreshAndOpenInWebViewWithShare() {
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter != null }
        assertEquals(firstPage, list.titles().take(3))
        // Articles 101 to 103 carry images from the server's images path. Finding them in the
        // bitmap memory cache shows they were fetched and decoded, not merely requested.
        waitFor { (101..103).all { Fresco.getImagePipeline().isInBitmapMemoryCache(image(it)) } }

        // Scrolling past the end asks for the next page. A count of 5 shows it was appended.
        list.scrollBy(0, 2000)
        waitFor { list.adapter!!.itemCount == 5 }
        idle()
        assertEquals(firstPage + nextPage, list.titles())

        // Back to the top, because SwipeRefreshLayout only starts a pull when its child cannot
        // scroll further up.
        list.scrollToPosition(0)
        idle()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipe.pullDown()
        // The refresh replaces the list with the first page alone.
        waitFor { list.adapter!!.itemCount == 3 }
        // The refreshed list pages again, and scroll events while that page is on its way ask
        // for it once.
        repeat(3) { list.scrollBy(0, 1) }
        waitFor { list.adapter!!.itemCount == 5 }
        idle()
        assertEquals(firstPage + nextPage, list.titles())
        // Still five after idling: a second request for the same page would have appended its
        // items again.
        assertEquals(5, list.adapter!!.itemCount)
        // Waits until the layout reports the refresh done before the article is opened.
        waitFor { !swipe.isRefreshing }
        list.scrollToPosition(0)
        idle()

        // Position 1 is the second article, id 102, so its link is the one the WebView must load.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pageIntent = shadowOf(activity).nextStartedActivity
        // The started intent is replayed into a real WebViewActivity to check what that screen
        // loads.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, pageIntent).setup().get()
        assertEquals("https://example.com/articles/102", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertNotNull(page.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share))
        // performIdentifierAction runs the item's handler as a tap would. The share goes out as a
        // chooser that wraps a text intent carrying the page URL.
        page.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.com/articles/102",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A refresh that fails stops its spinner.
        TestApp.api.stop()
        // finally restarts the server, so later tests in the same sandbox can still reach it.
        try {
            swipe.pullDown()
            // The spinner shows at once, before the failing request returns.
            assertTrue(swipe.isRefreshing)
            waitFor { !swipe.isRefreshing }
        } finally {
            TestApp.api.start()
        }
    }

    /**
     * Builds image URLs from the server's base URL, the same way the article data points to them.
     */
    private fun image(id: Int) = Uri.parse("${TestApp.api.baseUrl}images/article-$id.png")

    /**
     * 300 ms on the main looper lets scrolls, layout and item animations settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Each position is scrolled into view and laid out before its holder is read, so lists taller
     * than the screen still work.
     */
    private fun RecyclerView.titles(): List<String> = (0 until adapter!!.itemCount).map {
        scrollToPosition(it)
        idle()
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title).text.toString()
    }

    /** A finger pulling the list down from its top, as a user asks for a refresh. */
    private fun SwipeRefreshLayout.pullDown() {
        // The touches run down the horizontal middle of the layout.
        val x = width / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares start as its down time. at is the event's offset from it in
        // milliseconds.
        fun send(action: Int, y: Float, at: Long) =
            dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, 10f, 0)
        // The finger moves 440 px in four steps 20 ms apart, then lifts at the last point at 120
        // ms.
        listOf(40f, 150f, 300f, 450f).forEachIndexed { i, y -> send(MotionEvent.ACTION_MOVE, y, 20L * (i + 1)) }
        send(MotionEvent.ACTION_UP, 450f, 120)
        idle()
        // Robolectric draws no frames, so the spinner's view animation never reports its end, which
        // is what hands the pull to the refresh listener: the frame loop's part is done here.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until childCount).map(::getChildAt).single { it is ImageView })
    }
}
