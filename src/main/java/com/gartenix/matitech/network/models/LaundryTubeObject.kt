/*
 * Describes one coin tube status reading as Gson-mapped nullable Longs: a coin count, a coin value
 * and the timestamp of that reading.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class LaundryTubeObject(
    @SerializedName("tubesStatusCoinCount")     val tubesStatusCoinCount: Long?,
    @SerializedName("tubesStatusCoinValue")     val tubesStatusCoinValue: Long?,
    @SerializedName("tubesStatusTimestamp")     val tubesStatusTimestamp :Long?,
)
