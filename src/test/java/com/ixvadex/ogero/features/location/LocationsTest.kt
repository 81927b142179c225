/*
 * Drives the locations section of MainActivity under Robolectric. It opens the section from the
 * bottom bar, answers the location permission request by hand, and reads the list rows out of the
 * ViewPager's pages. The first test checks tab titles, distances once a position reaches the
 * presenter, the intent a row click starts, and the toolbar toggle between list and map pages. The
 * second checks that a denied permission still loads rows, and that reopening the section with GPS
 * off records no new request. Every step that posts work is followed by idle() or waitForRows, so
 * the main looper runs it before the asserts.
 */
package com.ixvadex.ogero.features.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixvadex.ogero.App
import com.ixvadex.ogero.R
import com.ixvadex.ogero.features.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/**
 * Play services report themselves unavailable on Robolectric, so the fused provider never gives a
 * position: the list comes without distances. The host's part here is the answer to the
 * permission request, the GPS setting, and a position handed to the screen's presenter as a fix
 * would be.
 */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {

    /**
     * The same Application the activity runs in, cast to App so strings and its shadow's
     * permission state come from it.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun categoriesShowAsTabsWithListsWhoseRowsNavigateAndToggleToMaps() {
        val main = openLocations()
        // The screen asks for the permission as it opens, so the answer is given before any rows
        // are awaited.
        answerPermission(main, PackageManager.PERMISSION_GRANTED)
        waitForRows(main)
        // getTabAt(...)!! fails the test if the tab layout has fewer than two tabs.
        assertEquals(listOf("Service centres", "Payment points"), (0..1).map { main.tabs.getTabAt(it)!!.text.toString() })
        // With no position, every distance in tab 0 reads "N/A".
        assertEquals(listOf("Centre A, Harbour Road" to "N/A", "Centre B, Hill Street" to "N/A",
            "Centre C, Valley Avenue" to "N/A"), rows(main, 0))

        val fragment = main.locations()
        // The coordinates go straight to the presenter, as a fix would deliver them.
        fragment.presenter.getLocations(33.90, 35.50)
        // The default condition only needs a non-empty list, so waiting for "0 m" in tab 0's first
        // row shows that distances were worked out from the given position.
        waitForRows(main) { it.first().second == "0 m" }
        // Tab 1 is read only after tab 0 has changed, and its first row is expected to show the
        // distance from that same position.
        assertEquals("Point 1, Market Square" to "2.9 km", rows(main, 1).first())

        // findViewHolderForAdapterPosition(0)!! needs the row to be laid out, which waitForRows
        // has already ensured for tab 0's pager.
        list(main, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each started intent is
        // read once.
        val navigation = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        // The target coordinates travel in the q parameter as "latitude,longitude".
        assertEquals("google.navigation:q=33.88,35.52", navigation.dataString)

        // One menu item does both switches, and its title names the mode it switches to: the map
        // title while lists show.
        val toggle = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_list_map)
        assertEquals(app.getString(R.string.map_option_title), toggle.title)
        // performIdentifierAction runs the item's handler as a tap would, and idle() then lets the
        // page swap run.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_list_map, 0)
        idle()
        assertEquals(app.getString(R.string.list_option_title), toggle.title)
        // page() goes through the adapter, so it returns the fragment that now holds each
        // position, and both positions hold maps.
        assertTrue(page(main, 0) is LocationsMapFragment && page(main, 1) is LocationsMapFragment)

        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_list_map, 0)
        idle()
        // A second toggle puts the list fragment back.
        assertTrue(page(main, 0) is LocationsListFragment)
    }

    @Test
    fun deniedPermissionLoadsWithoutPositionAndIsNotAskedAgainWhileGpsIsOff() {
        val main = openLocations()
        // The request recorded on opening is kept so it can be compared after the section is
        // reopened.
        val asked = answerPermission(main, PackageManager.PERMISSION_DENIED)
        waitForRows(main)
        assertEquals("N/A", rows(main, 0).first().second)

        val locationManager = main.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Turning the GPS provider off in the LocationManager shadow sets the state the section
        // finds when it opens again.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Going home and back builds the locations section anew, which is where it would ask for
        // the permission again.
        main.findViewById<View>(R.id.home).performClick()
        idle()
        main.findViewById<View>(R.id.location).performClick()
        waitForRows(main)
        // A new request would replace lastRequestedPermission, so getting the same object back
        // shows that none was made.
        assertSame(asked, shadowOf(main).lastRequestedPermission)
    }

    private fun openLocations(): MainActivity {
        // setup() runs create, start and resume; tapping the location section then triggers the
        // permission request that answerPermission reads.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.location).performClick()
        idle()
        return main
    }

    /** The system's answer to the permission request that the screen made. */
    private fun answerPermission(main: MainActivity, result: Int): ShadowActivity.PermissionsRequest {
        // The pending request must ask for exactly ACCESS_FINE_LOCATION and nothing else.
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), request.requestedPermissions)
        // The app's permission state is set before the callback, so any permission check the
        // screen makes inside the callback agrees with the answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        else shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        // The callback gets the request's own code and permissions, so the screen can match it to
        // the request it made.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        return request
    }

    /**
     * The cast fails the test if a section other than locations fills frame_layout.
     */
    private fun MainActivity.locations() = supportFragmentManager.findFragmentById(R.id.frame_layout) as LocationsFragment

    private fun pager(main: MainActivity) = main.locations().requireView().findViewById<ViewPager>(R.id.view_pager)

    /**
     * instantiateItem returns the fragment the adapter already holds for that position, or creates
     * one, so callers see whatever page is current.
     */
    private fun page(main: MainActivity, position: Int) = pager(main).let { it.adapter!!.instantiateItem(it, position) }

    private fun list(main: MainActivity, position: Int) =
        (page(main, position) as LocationsListFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Reads each row's address and distance text. A position without a laid-out holder makes the
     * cast throw, which waitForRows treats as "not yet".
     */
    private fun rows(main: MainActivity, position: Int): List<Pair<String, String>> {
        val list = list(main, position)
        return (0 until list.adapter!!.itemCount).map {
            val holder = list.findViewHolderForAdapterPosition(it) as LocationsListAdapter.LocationHolder
            holder.address.text.toString() to holder.distance.text.toString()
        }
    }

    /**
     * waitFor repeats the block until it returns true. Each try idles for 300 ms and then reads
     * only tab 0; an exception from rows() or an empty list counts as false.
     */
    private fun waitForRows(main: MainActivity, condition: (List<Pair<String, String>>) -> Boolean = { true }) {
        com.ixvadex.ogero.waitFor {
            idle()
            runCatching { rows(main, 0) }.getOrNull()?.let { it.isNotEmpty() && condition(it) } == true
        }
    }

    /**
     * idleFor moves the clock forward by 300 ms and runs any task that falls due, so delayed posts
     * run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
