/*
 * Shows one category's locations as markers on a Google map held in a child SupportMapFragment.
 * Locations come from the arguments in onCreate, and onActivityCreated finds or adds the map
 * fragment. Once the map is obtained and has finished loading, markers are added, the camera is
 * placed at a fixed position, the my-location layer is enabled when permitted, and info-window
 * taps start navigation for the tagged entity. The animate flag, taken from saved state, decides
 * whether the camera placement animates or jumps.
 */
package com.ixvadex.ogero.features.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvadex.ogero.BaseFragment
import com.ixvadex.ogero.R
import com.ixvadex.ogero.data.entity.LocationEntity
import com.ixvadex.ogero.util.openGoogleMapNavigation

class LocationsMapFragment : BaseFragment() {

    companion object {
        private const val KEY_LOCATIONS = "locations"
        fun newInstance(locations: List<LocationEntity>) = LocationsMapFragment().apply {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_LOCATIONS, ArrayList(locations))
            arguments = bundle
        }
    }

    /**
     * This is true on a first creation and false after a state restore, so only the first showing
     * of the map animates the camera.
     */
    private var animate = true
    private var locations: MutableList<LocationEntity>? = null
    private var supportMapFragment: SupportMapFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_locations_map, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locations = arguments?.getParcelableArrayList(KEY_LOCATIONS)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupMap()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a bundle written by onSaveInstanceState carries KEY_IS_MAP. A fresh start (null
        // bundle) keeps animate true, and any restore sets it false. This runs after
        // onActivityCreated, but the map-loaded callback that reads the flag fires later.
        animate = savedInstanceState == null || !(savedInstanceState.getBoolean("KEY_IS_MAP", false))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("KEY_IS_MAP", true)
        super.onSaveInstanceState(outState)
    }

    private fun setupMap() {
        // A recreated fragment keeps the map its child fragment manager restored.
        supportMapFragment = childFragmentManager.findFragmentById(R.id.frame_layout) as? SupportMapFragment
                ?: SupportMapFragment.newInstance().also { childFragmentManager.beginTransaction().add(R.id.frame_layout, it).commit() }
        // Markers are added only after the map has finished loading, not just when the GoogleMap
        // object is ready. The inner it is the GoogleMap from getMapAsync.
        supportMapFragment?.getMapAsync {
            it.setOnMapLoadedCallback { onMapObtained(it) }
        }
    }

    internal fun onMapObtained(googleMap: GoogleMap) {
        with(googleMap) {
            showContent()
            val icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map)

            // Each marker is tagged with its entity so the info-window listener below can recover
            // it; a null list adds no markers.
            locations?.forEach {
                addMarker(MarkerOptions()
                        .title(it.address)
                        .position(LatLng(it.latitude, it.longitude))
                        .icon(icon))
                        .tag = it
            }

            showLebanon(this)

            // Turning on the my-location layer without the fine-location permission would throw a
            // SecurityException, so it is only switched on when granted, and a detached fragment
            // skips it.
            activity?.let {
                if (ActivityCompat
                            .checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    isMyLocationEnabled = true
                }
            }

            setOnInfoWindowClickListener {
                (it.tag as? LocationEntity)?.let { entity ->
                    this@LocationsMapFragment.openGoogleMapNavigation(entity.latitude, entity.longitude)
                }
            }

        }
    }

    /**
     * The camera goes to the same target at zoom 8 every time, wherever the markers are.
     */
    private fun showLebanon(googleMap: GoogleMap) {
        val cameraPosition = CameraPosition.builder()
                .target(LatLng(33.8938, 35.5018))
                .zoom(8f)
                .build()
        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

}
