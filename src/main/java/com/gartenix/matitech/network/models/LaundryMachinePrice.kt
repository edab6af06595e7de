/*
 * Holds one price entry for a machine: a cash price, three card prices, and the slot id and slot
 * time the entry belongs to. Gson fills each field by its key and leaves it null when the key is
 * absent.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaundryMachinePrice(
    @SerializedName("machineCashPrice")
    val machineCashPrice: Int?,
    @SerializedName("machineCard1Price")
    val machineCard1Price: Int?,
    @SerializedName("machineCard2Price")
    val machineCard2Price: Int?,
    @SerializedName("machineCard3Price")
    val machineCard3Price: Int?,
    @SerializedName("machineSlotId")
    val machineSlotId: Long?,
    @SerializedName("machineSlotTime")
    val machineSlotTime: Long?,
) : Serializable
