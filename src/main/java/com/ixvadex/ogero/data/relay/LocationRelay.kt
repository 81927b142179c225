/*
 * Immutable wrapper that carries a single Android Location as one value.
 */
package com.ixvadex.ogero.data.relay

import android.location.Location

data class LocationRelay(val location: Location)
