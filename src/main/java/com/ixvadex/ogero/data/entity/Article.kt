package com.ixvadex.ogero.data.entity

/**
 * One article of the list, as ArticleDTO gives it. The id is nullable because Gson may leave the
 * DTO's "ID" null; nothing in the app reads it.
 */
data class Article(
    val id: String?,
    val title: String?,
    val image: String?,
    val url: String?,
    val date: Long?
)
