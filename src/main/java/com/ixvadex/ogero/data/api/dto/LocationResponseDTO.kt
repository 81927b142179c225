/*
 * Models location results grouped into named categories, each holding the locations read from JSON
 * under it.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationResponseDTO(
    @SerializedName("Category")
    @Expose
    val categories: List<Category>
) {
    /**
     * One named group; its locations list is typed non-null.
     */
    data class Category(
        @SerializedName("Name")
        @Expose
        val name: String?,
        @SerializedName("Locations")
        @Expose
        val locations: List<Location>
    )

    /**
     * Coordinates and distance arrive as strings, not numbers, so they must be parsed before any
     * arithmetic.
     */
    data class Location(
        @SerializedName("Latitude")
        @Expose
        val latitude: String?,
        @SerializedName("Longitude")
        @Expose
        val longitude: String?,
        @SerializedName("Label")
        @Expose
        val label: String?,
        @SerializedName("Distance")
        @Expose
        val distance: String?
    )
}
