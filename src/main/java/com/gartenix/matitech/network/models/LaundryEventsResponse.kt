/*
 * Wrapper for the laundry events reply: the "response" key becomes a LaundryEventsResponseObject,
 * and the code and error text go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LaundryEventsResponse(
    @SerializedName("response") val response: LaundryEventsResponseObject,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
