/*
 * Each step of the chain leads to the next: start, or a granted permission, goes to
 * checkPlayServices, then to checkLocationSettings, then to startUpdates. startUpdates marks
 * updates as wanted and subscribes unless the helper is paused. The lifecycle calls and the steps
 * share four fields: requestingUpdates, receivingUpdates, paused and updatesReceived.
 * requestingUpdates lasts through a pause, receivingUpdates keeps requestUpdates and removeUpdates
 * from acting twice, and updatesReceived counts results against the request's limit. setCallback
 * should come before start, because every outcome is dropped while the callback is null.
 */
package com.ixvadex.ogero.util.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Gets the device's position from the fused location provider, step by step: the location
 * permission, Google Play services, the location settings, then updates for the location request.
 * Every outcome goes to the callback. Subclasses say who asks for the permission and for the
 * settings change, so that the answers come back to handleRequestPermissionsResult and
 * handleActivityResult.
 */
abstract class LocationHelper(protected val activity: Activity) {

    /**
     * Each method ends the chain in one way; onLocationChanged gets null when a result carries no
     * location.
     */
    interface Callback {
        fun onLocationChanged(location: Location?)
        fun onConnectionFailed(connectionResult: ConnectionResult)
        fun onLocationSettingsUnavailable()
        fun onPermissionDenied()
        fun onLocationSettingsDenied()
    }

    private var callback: Callback? = null
    /**
     * Both the settings check and the updates use this request, so a request set after start only
     * affects the steps that have not run yet.
     */
    private var locationRequest: LocationRequest = LocationRequest.create()
    private var pauseInBackground = false

    private var client: FusedLocationProviderClient? = null
    /** Updates are wanted: set once the settings are fine, cleared by stop or the last update. */
    private var requestingUpdates = false
    /**
     * Set as soon as updates are asked for, before the provider confirms them; the failure
     * listener in requestUpdates clears it again.
     */
    private var receivingUpdates = false
    private var paused = false
    /**
     * startUpdates resets this count to 0 and it is compared with numUpdates. With numUpdates 1,
     * the first result sets it to 1 and clears both flags, so onResume does not subscribe again.
     */
    private var updatesReceived = 0

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            updatesReceived++
            // The provider stops by itself after the request's number of updates.
            if (updatesReceived >= locationRequest.numUpdates) {
                requestingUpdates = false
                receivingUpdates = false
            }
            // The flags change before the callback runs, so a stop or start made from inside
            // onLocationChanged sees them already cleared.
            callback?.onLocationChanged(result?.lastLocation)
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setLocationRequest(locationRequest: LocationRequest) {
        this.locationRequest = locationRequest
    }

    /**
     * With true, updates stop in onPause and start again in onResume.
     */
    fun setPauseInBackground(pauseInBackground: Boolean) {
        this.pauseInBackground = pauseInBackground
    }

    /**
     * When the permission is already granted, the chain goes straight to the Play services check;
     * otherwise handleRequestPermissionsResult picks the chain up again.
     */
    fun start() {
        if (ContextCompat.checkSelfPermission(activity, LOCATION_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            checkPlayServices()
        } else {
            requestPermissions(arrayOf(LOCATION_PERMISSION), REQUEST_LOCATION_PERMISSION)
        }
    }

    /**
     * requestingUpdates is cleared first so that a later onResume does not subscribe again.
     */
    fun stop() {
        requestingUpdates = false
        removeUpdates()
    }

    /**
     * While paused, startUpdates does not subscribe even if the settings answer arrives;
     * requestingUpdates stays set so onResume can subscribe again.
     */
    fun onPause() {
        if (pauseInBackground) {
            paused = true
            removeUpdates()
        }
    }

    fun onResume() {
        paused = false
        if (requestingUpdates) requestUpdates()
    }

    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        // The permission is looked up by name, not by position. A missing entry, or a grantResults
        // array that is too short (for example empty after a cancelled dialog), counts as denied.
        val granted = permissions.indexOf(LOCATION_PERMISSION).let { index ->
            index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) checkPlayServices() else callback?.onPermissionDenied()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CHECK_SETTINGS) return
        // Any result other than RESULT_OK, a cancelled dialog included, counts as a refusal.
        if (resultCode == Activity.RESULT_OK) startUpdates() else callback?.onLocationSettingsDenied()
    }

    /**
     * Asks for the permissions; the answer must reach handleRequestPermissionsResult.
     */
    protected abstract fun requestPermissions(permissions: Array<String>, requestCode: Int)

    /**
     * Shows the dialog that turns the location settings on; the answer must reach
     * handleActivityResult.
     */
    @Throws(IntentSender.SendIntentException::class)
    protected abstract fun startResolution(exception: ResolvableApiException, requestCode: Int)

    private fun checkPlayServices() {
        // Any status other than SUCCESS ends the chain, and the status is passed on wrapped in a
        // ConnectionResult.
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        if (status == ConnectionResult.SUCCESS) {
            checkLocationSettings()
        } else {
            callback?.onConnectionFailed(ConnectionResult(status))
        }
    }

    private fun checkLocationSettings() {
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        // The listeners are bound to the activity, so an answer that arrives after it stops is
        // dropped. Only a ResolvableApiException opens the dialog; any other failure, or a dialog
        // that cannot be launched, ends in onLocationSettingsUnavailable.
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener(activity) { startUpdates() }
            .addOnFailureListener(activity) { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        startResolution(exception, REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        callback?.onLocationSettingsUnavailable()
                    }
                } else {
                    callback?.onLocationSettingsUnavailable()
                }
            }
    }

    private fun startUpdates() {
        // The count is reset so that each new round gets the request's full numUpdates.
        requestingUpdates = true
        updatesReceived = 0
        if (!paused) requestUpdates()
    }

    /**
     * The chain only reaches this point after the permission check in start or in
     * handleRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        // Prevents a second subscription when onResume or a repeated start comes while one is
        // already active.
        if (receivingUpdates) return
        // The client is created once and kept, so removeUpdates reaches the same client with the
        // same locationCallback.
        val client = client ?: LocationServices.getFusedLocationProviderClient(activity).also { client = it }
        client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            .addOnFailureListener(activity) {
                requestingUpdates = false
                receivingUpdates = false
                callback?.onConnectionFailed(ConnectionResult(ConnectionResult.API_UNAVAILABLE))
            }
        // Set at once, before the task completes, so a removeUpdates that follows quickly still
        // unsubscribes.
        receivingUpdates = true
    }

    private fun removeUpdates() {
        if (!receivingUpdates) return
        // client can only be null if updates were never requested, and then receivingUpdates is
        // false and the guard above has already returned.
        client?.removeLocationUpdates(locationCallback)
        receivingUpdates = false
    }

    companion object {
        private const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        // Fragments only pass request codes of 16 bits.
        private const val REQUEST_LOCATION_PERMISSION = 0x4C01
        /**
         * The two codes differ and both fit under 0x10000, so the shared result methods can tell
         * the two answers apart.
         */
        private const val REQUEST_CHECK_SETTINGS = 0x4C02
    }
}
