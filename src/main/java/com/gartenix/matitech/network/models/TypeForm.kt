/*
 * Describes one JSON form field by its id and type; value and required are mutable, so they can be
 * set after the object is built.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class TypeForm(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("required") var required: Boolean? = null
)
