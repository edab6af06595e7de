/*
 * Pairs the movements payload under the JSON key response with the base code and error text.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class MovementsListResponse(
    @SerializedName("response")
    val response: MovementListResponseObject,
    responseCode: Int, errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription)
