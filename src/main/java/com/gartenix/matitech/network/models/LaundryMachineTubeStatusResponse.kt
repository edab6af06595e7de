/*
 * Wraps a tube status under the "response" key and passes the code and error text to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class LaundryMachineTubeStatusResponse(
    @SerializedName("response") val response: LaundryMachineTubeStatusObject,
    responseCode: Int,
    errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription) {}
