/*
 * Reply listing available laundries, reusing LaundryInfo entries under "response" then
 * "availableLaundries"; the list itself may be null, while the wrapping object is declared
 * non-null.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetAvailableLaundriesResponse(
    @SerializedName("response") val response: GetAvailableLaundriesResponseObject,
    responseCode: Int, errorDescription: String?
    ) : BaseResponse(responseCode, errorDescription) {

    data class GetAvailableLaundriesResponseObject(
        @SerializedName("availableLaundries") val availableLaundries: List<LaundryInfoResponseObject.LaundryInfo>?
    )
}
