/*
 * Filter choices the news view model applies to its loaded items.
 */
package com.gartenix.matitech.feature.news_docs

enum class NewsFilter {
    NEWS, DOCS, ALL, TO_READ
}
