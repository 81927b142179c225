/*
 * Integer constants that tell a personal service from a business one.
 */
package com.ixvadex.ogero.data.type

object ServiceType {
    const val PERSONAL = 0
    const val BUSINESS = 1
}
