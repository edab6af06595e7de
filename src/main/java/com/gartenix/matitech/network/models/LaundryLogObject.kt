/*
 * One event log entry with content text, the event type as a raw string and a Long timestamp.
 */
package com.gartenix.matitech.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives a no-argument constructor, so a missing JSON key
 * leaves that field null.
 */
@Keep
class LaundryLogObject (
    @SerializedName("content") val content: String? = null,
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("timestamp") val timestamp: Long? = null
)
