/*
 * Builds the body of a parameter update as a list of id/value pairs. Each key has an explicit Gson
 * name that matches its property, so renaming a property does not change the JSON keys.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class UpdateParamsRequest(
    @SerializedName("language") val language: String,
    @SerializedName("loggedUser") val loggedUser: String?,
    @SerializedName("paramsList") val paramsList: List<ParamToSend>,
    @SerializedName("serialNumberMht") val serialNumberMht: String,
    @SerializedName("walletBrand") val walletBrand: String?,
    @SerializedName("appVersion") val appVersion: String?,
    @SerializedName("deviceId") val deviceId: String?
) {
    /**
     * One parameter to send: paramId is required, while paramValue may be null.
     */
    data class ParamToSend(
        @SerializedName("paramId") val paramId: String,
        @SerializedName("paramValue") val paramValue: String?
    )
}
