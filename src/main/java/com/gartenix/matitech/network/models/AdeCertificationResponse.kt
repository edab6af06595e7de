/*
 * Wraps a certification reply, reading the "response" key into a content object that stays null
 * when the key is absent.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class AdeCertificationResponse(
    @SerializedName("response")
    val responseContent: AdeCertificationResponseContent?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
