/*
 * Holds one news or document entry, and every field is nullable with a null default.
 */
package com.gartenix.matitech.feature.news_docs

data class NewsItem(
    val id: Int? = null,
    val category: String? = null,
    val title: String? = null,
    val time: Long? = null,
    val content: String? = null,
    val status: String? = null
)
