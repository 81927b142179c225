/*
 * Holds one menu entry with its label, identifier and URL; LoginDTO carries a list of these.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuDTO(
    @SerializedName("Label")
    @Expose
    val label: String,
    @SerializedName("Identifier")
    @Expose
    val id: String,
    @SerializedName("URL")
    @Expose
    val url: String
)
