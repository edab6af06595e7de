/*
 * Fetches the news list through the shared API client with the base query parameters, wrapped by
 * apiCall. It then maps each raw entry one-to-one into a NewsItem for the view model.
 */
package com.gartenix.matitech.feature.news_docs

import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.GetNewsResponse
import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject

class NewsAndDocRepository @Inject constructor() : BaseRepository() {

    suspend fun getNewsList() = apiCall { HttpClientSelector.matiTechApi.getNews(composeBaseQueryParam()) }

    fun parseNewsItem(response: GetNewsResponse.NewsList): List<NewsItem>? {
        // Returns null when the response has no list.
        return response.newsList?.map {
            NewsItem(
                id = it.id,
                category = it.category,
                title = it.title,
                time = it.time,
                content = it.content,
                status = it.status
            )
        }?.toList()
    }
}
