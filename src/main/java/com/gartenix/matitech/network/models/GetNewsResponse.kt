/*
 * Maps the news reply for Gson: the "response" object wraps an optional list of news items. Each
 * item has an id, category, title, numeric time, content and status, and any of these may be null.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetNewsResponse(responseCode: Int, errorDescription: String?,
                           @SerializedName("response") val response: NewsList):
    BaseResponse(responseCode, errorDescription) {

    class NewsList(
        @SerializedName("newsList") val newsList: List<News>? = null
    )

    class News(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("category") val category: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("time") val time: Long? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("status") val status: String? = null
    )
}
