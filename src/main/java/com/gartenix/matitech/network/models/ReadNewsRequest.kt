/*
 * Request body naming a news item plus language, user, wallet brand and app version; Gson leaves
 * out null fields unless serializeNulls is set.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class ReadNewsRequest (
    @SerializedName("language")
    val language: String?,
    @SerializedName("loggedUser")
    val loggedUser: String?,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("newsId")
    val newsId: String?,
    @SerializedName("appVersion")
    val appVersion: String?

)
