/*
 * Base class for server replies, with two separate success checks: a numeric responseCode where 0
 * means success and 1 an unregistered device, and a string result where "0" means success.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    protected val responseCode: Int,
    val errorDescription: String?,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: String? = null,
    @SerializedName("value")
    val value: String? = null
) {
    val getResponseCode: Int
        get() = responseCode

    fun isOk() = responseCode == 0

    val deviceNotRegistered: Boolean
        get() = responseCode == 1

    /**
     * False when result is null or any value other than "0".
     */
    val ok: Boolean
        get() = result == "0"
}
