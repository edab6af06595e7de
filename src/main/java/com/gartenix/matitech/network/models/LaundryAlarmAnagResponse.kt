/*
 * Gson reads the "response" key into LaundryAlarmAnagResponseObject, and the code and error
 * description are passed to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class LaundryAlarmAnagResponse (@SerializedName("response") val response: LaundryAlarmAnagResponseObject, responseCode: Int, errorDescription: String?) : BaseResponse(responseCode, errorDescription)
