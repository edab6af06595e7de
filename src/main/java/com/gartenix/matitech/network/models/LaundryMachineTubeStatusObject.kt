/*
 * Carries a coin-tube status reading from JSON: the tube list plus coin value, coin count and
 * timestamp, each null when its key is missing.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class LaundryMachineTubeStatusObject(
    @SerializedName("tubesStatus")
    val tubesStatus: List<LaundryTubeObject>?,
    @SerializedName("tubesStatusCoinValue")
    val tubesStatusCoinValue: Long?,
    @SerializedName("tubesStatusCoinCount")
    val tubesStatusCoinCount: Long?,
    @SerializedName("tubesStatusTimestamp")
    val tubesStatusTimestamp: Long?
)
