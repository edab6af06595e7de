/*
 * Holds the "logs" array of event entries, and logs stays null when the key is missing.
 */
package com.gartenix.matitech.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LaundryEventsResponseObject(
    @SerializedName("logs") val logs: List<LaundryLogObject>? = null
)
