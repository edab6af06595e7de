/*
 * Holds a Gson-mapped request that sets an alarm code and the email addresses tied to it,
 * alongside the session fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * alarmEmail is serialized as a JSON array of strings.
 */
data class LaundryUpdateAlarmAnagRequest (
    @SerializedName("language")             val language: String?,
    @SerializedName("walletBrand")          val walletBrand: String?,
    @SerializedName("loggedUser")           val loggedUser: String?,
    @SerializedName("deviceId")             val deviceId: String?,
    @SerializedName("appVersion")           val appVersion: String?,
    @SerializedName("alarmCod")             val alarmCod: String?,
    @SerializedName("alarmEmail")           val alarmEmail: List<String>?
)
