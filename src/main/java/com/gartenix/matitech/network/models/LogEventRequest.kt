/*
 * Request body that sends a batch of events under the JSON key content.
 */
package com.gartenix.matitech.network.models

import android.os.Build
import com.google.gson.annotations.SerializedName

data class LogEventRequest(
    val brand: String?,
    val appVersion: String?,
    val language: String?,
    val phoneBrand: String? = Build.BRAND,
    val phoneModel: String? = Build.MODEL,
    val os: String? = Build.VERSION.RELEASE,
    @SerializedName("content")
    val eventList: List<EventModel>,
)
