/*
 * Shows location categories as tabbed pages that switch between a list and a map. Once the
 * activity exists, the fragment either asks the presenter for locations at once or starts a single
 * high-accuracy location request. A fix passes its coordinates to the presenter, and a failure
 * falls back to the query without a position. The presenter answers through setupLocations, which
 * builds the pager adapter. Lifecycle, permission and activity results reach the location helper
 * only after it has been created.
 */
package com.ixvadex.ogero.features.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationRequest
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.DataHolder
import com.ixvadex.ogero.data.entity.LocationCategoryEntity
import com.ixvadex.ogero.features.main.MainActivity
import com.ixvadex.ogero.util.location.LocationFragmentHelper
import com.ixvadex.ogero.util.location.LocationHelper
import javax.inject.Inject

class LocationsFragment : BaseFragment(), LocationsContract.View {

    /**
     * Looked up in the current view on each access, so the fragment's view must exist by then.
     */
    private val viewPager get() = view!!.findViewById<ViewPager>(R.id.view_pager)
    /**
     * Its askedForGPS flag is set here after location was refused or unavailable. Later openings
     * then skip the helper while GPS is off.
     */
    @Inject
    lateinit var dataHolder: DataHolder

    /**
     * Created only in setupLocationHelper, and only when an activity is attached. Every later use
     * checks isInitialized first.
     */
    private lateinit var locationHelper: LocationFragmentHelper

    @Inject
    lateinit var presenter: LocationsPresenter

    /**
     * Null until the first setupLocations. Toggling before then changes only the flags, which the
     * new adapter then receives.
     */
    private var adapter: LocationsPagerAdapter? = null

    private var menuItem: MenuItem? = null

    private var showingMap = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = activity?.let {
        // The presenter gets its view during inflation, before onActivityCreated asks it for
        // locations. With no activity, null is returned and setView is skipped.
        wrap(it, R.layout.fragment_locations)
            .also {
                presenter.setView(this)
            }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // If askedForGPS is true and GPS is off, the fragment loads locations without a position.
        // If askedForGPS is false, or GPS is on, it starts the helper. A missing LocationManager
        // counts as GPS off, since null != true.
        if (dataHolder.askedForGPS && locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) presenter.getLocations()
        else startLocationHelper()
    }

    private fun startLocationHelper() {
        setupLocationHelper()
        // Skipped when no activity was available to build the helper.
        if (::locationHelper.isInitialized) locationHelper.start()
    }

    private fun setupLocationHelper() {
        activity?.apply {
            locationHelper = LocationFragmentHelper(this@LocationsFragment, this)
            locationHelper.setPauseInBackground(true)
            // numUpdates 1 ends the request after one fix. The desired interval is 2000 ms and the
            // fastest is 1000 ms.
            val locationRequest: LocationRequest =
                LocationRequest().setInterval(2000L)
                    .setFastestInterval(1000L)
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            locationHelper.setLocationRequest(locationRequest)
            locationHelper.setCallback(object : LocationHelper.Callback {
                // A null location is ignored and triggers no query.
                override fun onLocationChanged(location: Location?) {
                    location?.let {
                        presenter.getLocations(it.latitude, it.longitude)
                    }

                }

                override fun onConnectionFailed(connectionResult: ConnectionResult) {
                    presenter.getLocations()
                }

                // This callback and the two denial callbacks set askedForGPS after loading.
                // onConnectionFailed leaves the flag alone, so that case retries the helper on the
                // next opening.
                override fun onLocationSettingsUnavailable() {
                    presenter.getLocations()
                    dataHolder.askedForGPS = true
                }

                override fun onPermissionDenied() {
                    presenter.getLocations()
                    dataHolder.askedForGPS = true
                }

                override fun onLocationSettingsDenied() {
                    presenter.getLocations()
                    dataHolder.askedForGPS = true
                }
            })
        }
    }

    override fun setupLocations(locations: List<LocationCategoryEntity>) {
        setupTabs(locations)
    }

    private fun setupTabs(locations: List<LocationCategoryEntity>) {
        // Every result replaces the adapter and carries over the current list or map mode. The
        // activity's tabs, if present, are then bound to the pager.
        adapter = LocationsPagerAdapter(locations, showingMap, childFragmentManager)
        viewPager.adapter = adapter

        (activity as? MainActivity)?.tabs?.setupWithViewPager(viewPager)
    }

    /**
     * Set while a switch runs. Both switch methods clear it at their end.
     */
    private var preventingMenuClick = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_locations, menu)
        menuItem = menu.findItem(R.id.action_list_map)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The list/map item always returns true, even when a click is ignored. Other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.action_list_map) {
            if (!preventingMenuClick) {
                preventingMenuClick = true
                if (showingMap) switchViewToList()
                else switchViewToMap()
            }
            true
        } else super.onOptionsItemSelected(item)

    /**
     * The pages are rebuilt in list mode, and the menu title then offers the map.
     */
    private fun switchViewToList() {
        adapter?.showingMap = false
        adapter?.notifyDataSetChanged()

        menuItem?.setTitle(R.string.map_option_title)

        showingMap = false
        preventingMenuClick = false
    }

    /**
     * The pages are rebuilt in map mode, and the menu title then offers the list.
     */
    private fun switchViewToMap() {
        adapter?.showingMap = true
        adapter?.notifyDataSetChanged()

        menuItem?.setTitle(R.string.list_option_title)

        showingMap = true
        preventingMenuClick = false
    }

    /**
     * The helper and presenter pause before the superclass. onResume runs the superclass first.
     */
    override fun onPause() {
        if (::locationHelper.isInitialized) locationHelper.onPause()
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::locationHelper.isInitialized) locationHelper.onResume()
        presenter.resume()
    }

    /**
     * The presenter is released with the view, while the helper keeps running until onDetach stops
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Lets the helper finish its own permission request. Results that arrive before the helper
        // exists are dropped.
        if (::locationHelper.isInitialized) locationHelper.handleRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets the helper handle results of activities it started, such as a settings prompt.
        if (::locationHelper.isInitialized) locationHelper.handleActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onDetach() {
        if (::locationHelper.isInitialized) locationHelper.stop()
        super.onDetach()
    }
}
