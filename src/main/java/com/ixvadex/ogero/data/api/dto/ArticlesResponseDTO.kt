/*
 * Holds one page of articles and its pagination data, as Gson reads them from a response.
 */
package com.ixvadex.ogero.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticlesResponseDTO(
    @SerializedName("Pagination")
    @Expose
    val pagination: Pagination,
    @SerializedName("Articles")
    @Expose
    val articles: List<ArticleDTO>
) {
    /**
     * nextUrl is nullable and is the only pagination field mapped.
     */
    data class Pagination(
        @SerializedName("NextUrl")
        @Expose
        val nextUrl: String?
    )
}
