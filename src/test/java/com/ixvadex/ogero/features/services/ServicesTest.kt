package com.ixvadex.ogero.features.services

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.features.main.WebViewActivity
import com.ixvadex.ogero.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    @Test
    fun personalServicesShowAsGroupsAndAServiceOpensItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.services).performClick()
        idle()
        main.findViewById<View>(R.id.for_you).performClick()
        val servicesIntent = shadowOf(main).nextStartedActivity
        assertEquals(ServicesActivity::class.java.name, servicesIntent.component!!.className)

        val services = Robolectric.buildActivity(ServicesActivity::class.java, servicesIntent).setup().get()
        val list = services.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter != null }
        assertEquals(services.getString(R.string.personal_services), services.findViewById<TextView>(R.id.banner_title).text)
        assertEquals(listOf("Home phone", "Home internet"), list.names())

        list.row(1).performClick()
        assertEquals(listOf("Home phone", "Home internet", "Plans", "Speed upgrade"), list.names())
        list.row(3).performClick()

        val pageIntent = shadowOf(services).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, pageIntent).setup().get()
        assertEquals("https://example.com/services/personal/upgrade",
            shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Home internet", page.supportActionBar!!.title)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun RecyclerView.row(position: Int): View {
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.names(): List<String> =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.name).text.toString() }
}
