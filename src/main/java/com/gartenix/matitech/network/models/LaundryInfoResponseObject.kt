/*
 * Gson model for laundry info: a list of machines, one LaundryInfo and a list of available
 * laundries, with enums for machine status and type. Every top-level field is nullable, so callers
 * must handle absent keys.
 */
package com.gartenix.matitech.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LaundryInfoResponseObject(
    @SerializedName("laundryMachines") val laundryMachines: List<LaundryMachine>?,
    @SerializedName("laundryInfo") val laundryInfo: LaundryInfo?,
    @SerializedName("availableLaundries") val availableLaundries: List<LaundryInfo>?
){
    /**
     * Each laundry has id, name, city, address and an optional cash point of
     * GetDashboardInfoResponse's CashPointItem type.
     */
    @Keep
    data class LaundryInfo (
        @SerializedName("laundryId") val laundryId: String?,
        @SerializedName("laundryName") val laundryName: String?,
        @SerializedName("laundryCity") val laundryCity: String?,
        @SerializedName("laundryAddress") val laundryAddress: String?,
        @SerializedName("laundryCashPoint") val laundryCashPoint: GetDashboardInfoResponse.CashPointItem?
    )

    /**
     * Gson maps a JSON string to the constant with the same name, and a string that matches none
     * yields null.
     */
    @Keep
    enum class MachineStatus {
        AVAILABLE,
        BUSY,
        UNAVAILABLE,
        RESERVED,
        ERROR
    }

    /**
     * Parsed only from the exact strings LM1 or LM2.
     */
    @Keep
    enum class MachineType {
        LM1,
        LM2
    }
}
