/*
 * Holds one article read from JSON, with each field taken from a capitalized key; only the id is
 * typed non-null.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleDTO(
    @SerializedName("ID")
    @Expose
    val id: String,
    @SerializedName("Title")
    @Expose
    val title: String?,
    @SerializedName("Image")
    @Expose
    val image: String?,
    @SerializedName("URL")
    @Expose
    val url: String?,
    @SerializedName("Date")
    @Expose
    val date: Long?
)
