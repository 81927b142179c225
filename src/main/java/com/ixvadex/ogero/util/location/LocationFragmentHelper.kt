package com.ixvadex.ogero.util.location

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException

/**
 * A [LocationHelper] whose permission request and settings dialog go through the fragment, so the
 * answers arrive in the fragment's onRequestPermissionsResult and onActivityResult.
 */
class LocationFragmentHelper(
    private val fragment: Fragment,
    activity: Activity
) : LocationHelper(activity) {

    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    override fun startResolution(exception: ResolvableApiException, requestCode: Int) {
        fragment.startIntentSenderForResult(
            exception.resolution.intentSender, requestCode, null, 0, 0, 0, null
        )
    }
}
