/*
 * Holds one laundry machine as Gson reads it from JSON, with each field bound to its
 * @SerializedName key. Serializable lets the whole machine, including its list of
 * LaundryMachinePrice entries, go through Java serialization.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable because a key missing from the JSON leaves its field null. Only
 * machinePrices and machineSlotInUse are var, so these two can be replaced after parsing.
 */
data class LaundryMachine(
    @SerializedName("machineSerialNumber")
    val machineSerialNumber: String?,
    @SerializedName("machineLabel")
    val machineLabel: String?,
    @SerializedName("machineSize")
    val machineSize: String?,
    @SerializedName("machineAvailable")
    val machineAvailable: Boolean?,
    @SerializedName("machineStatus")
    val machineStatus: LaundryInfoResponseObject.MachineStatus?,
    @SerializedName("machinePrices")
    var machinePrices: List<LaundryMachinePrice>?,
    @SerializedName("machineTypeCod")
    val machineTypeCod: LaundryInfoResponseObject.MachineType?,
    @SerializedName("machineTypeDes")
    val machineTypeDes: String?,
    @SerializedName("machineTypeImg")
    val machineTypeImg: String?,
    @SerializedName("machineSlotInUse")
    var machineSlotInUse: Long?,
    @SerializedName("machineEndOfCycle")
    val machineEndOfCycle: Int?,
) : Serializable {}
