package com.ixvadex.ogero.data.entity

/**
 * One article of the list, as ArticleDTO gives it.
 */
data class Article(
    val title: String?,
    val image: String?,
    val url: String?
)
