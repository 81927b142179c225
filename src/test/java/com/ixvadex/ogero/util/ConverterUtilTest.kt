package com.ixvadex.ogero.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConverterUtilTest {

    /** Distances come in kilometres: metres below one kilometre, else kilometres with one decimal. */
    @Test
    fun distanceTextPicksMetresOrKilometres() {
        val distance = getDistanceConverterUtil(RuntimeEnvironment.getApplication())
        assertEquals("0 m", distance.convert(0.0))
        assertEquals("350 m", distance.convert(0.35))
        assertEquals("1.0 km", distance.convert(1.0))
        assertEquals("2.5 km", distance.convert(2.46))
        assertEquals("120.0 km", distance.convert(120.0))
    }
}
