package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One service group of GetServices.php: its name and its services, each with a name and the URL of
 * its page. Gson may leave any of these null.
 */
data class ServiceDTO(
    @SerializedName("Name")
    @Expose
    val name: String?,
    @SerializedName("Items")
    @Expose
    val items: List<Item>?
) {
    data class Item(
        @SerializedName("Name")
        @Expose
        val name: String?,
        @SerializedName("Url")
        @Expose
        val url: String?
    )
}
