package com.ixvadex.ogero.data.entity

/**
 * One tab of the locations screen: the category's name and its places.
 */
data class LocationCategoryEntity(
    val name: String?,
    val locations: List<LocationEntity>
)
