/*
 * Checks ServicesAdapter as an expandable list. A click on a group header adds that group's items
 * just below it, or removes them. A click on an item row sends the item's url and its group's
 * header to the callback. The adapter sits in a RecyclerView inside a bare Activity. After each
 * click the test reads back the visible names. Every row lookup first idles the main looper
 * through row, so names and all clicks see the list after it has settled.
 */
package com.ixvadex.ogero.adapter.recyclerview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.Service
import com.ixvadex.ogero.features.services.ServicesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExpandableRecyclerAdapterTest {

    /**
     * Each entry is (url, group header) in the order the adapter's item callback passed them. Only
     * the last entry is checked.
     */
    private val clicks = mutableListOf<Pair<String, String>>()

    private fun group(name: String, vararg items: String) =
        Service(name, items.map { Service.Item(it, "https://example.com/$it") })

    @Test
    fun rowsFollowGroupsAsTheyExpandAndCollapse() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ServicesAdapter(listOf(group("A", "a1", "a2"), group("B", "b1"), group("C", "c1", "c2", "c3"))) { url, group ->
                clicks.add(url to group)
            }
        }
        activity.setContentView(list)
        assertEquals(listOf("A", "B", "C"), list.names())

        // With every group collapsed, position 2 is header C. Expanding it puts c1, c2 and c3
        // right after it.
        list.row(2).performClick()
        assertEquals(listOf("A", "B", "C", "c1", "c2", "c3"), list.names())
        // Expanding A at the top moves B and C down by two. The rows become A, a1, a2, B, C, c1,
        // c2, c3, so c2 is now at position 6.
        list.row(0).performClick()
        assertEquals(listOf("A", "a1", "a2", "B", "C", "c1", "c2", "c3"), list.names())
        list.row(6).performClick()
        assertEquals("https://example.com/c2" to "C", clicks.last())

        // Collapsing A removes a1 and a2 and leaves C still expanded. That is why the order stays
        // A, B, C, c1, c2, c3.
        list.row(0).performClick()
        assertEquals(listOf("A", "B", "C", "c1", "c2", "c3"), list.names())
        // Position 2 is C again, so this collapses it. Row 1 is then B, and b1 appears at position
        // 2, which is the row clicked last.
        list.row(2).performClick()
        list.row(1).performClick()
        assertEquals(listOf("A", "B", "b1", "C"), list.names())
        list.row(2).performClick()
        assertEquals("https://example.com/b1" to "B", clicks.last())
    }

    private fun RecyclerView.row(position: Int): View {
        // Half a second on the main looper lets insert and remove animations and the layout pass
        // finish. Without it a new position may have no view holder yet, and the !! throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the name view at every adapter position through row. This needs each row to be laid
     * out, which the short lists here allow.
     */
    private fun RecyclerView.names(): List<String> =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.name).text.toString() }
}
