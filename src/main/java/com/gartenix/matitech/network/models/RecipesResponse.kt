/*
 * Wraps one RecipesResponseObject under the "response" key, with the response code and error
 * description held by BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class RecipesResponse(
    @SerializedName("response")
    val response: RecipesResponseObject,
    responseCode: Int,
    errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription)
