package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the refresh_token grant on oauth/token: the new token pair and its lifetime in seconds.
 */
data class RefreshTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expires_in") val expiresIn: Int
)
