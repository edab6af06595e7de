/*
 * Holds an optional source and status, and each stays null unless it is supplied.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("status")
    val status: String? = null
)
