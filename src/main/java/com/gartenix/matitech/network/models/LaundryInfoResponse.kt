/*
 * Wrapper for the laundry info reply: the "response" key becomes a LaundryInfoResponseObject, and
 * the code and error text go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class LaundryInfoResponse(
    @SerializedName("response") val response: LaundryInfoResponseObject,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
