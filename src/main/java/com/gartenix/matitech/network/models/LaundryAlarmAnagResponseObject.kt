/*
 * Gson model that maps the "alarms" JSON array to a nullable list of LaundryAlarmAnag entries.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class LaundryAlarmAnagResponseObject(
    @SerializedName("alarms") val laundryAlarmAnagList: List<LaundryAlarmAnag>?
){
    /**
     * Only alarmCod is typed non-null, while email, definition and description are nullable and
     * stay null when their keys are absent.
     */
    data class LaundryAlarmAnag(
        @SerializedName("alarmCod") val alarmCod: String,
        @SerializedName("alarmEmail")val alarmEmail: String?,
        @SerializedName("alarmDefinition") val alarmDefinition:String?,
        @SerializedName("alarmDescription")val alarmDescription:String?
    )
}
