/*
 * Display data for a single laundry machine, with separate cash and card prices and two optional
 * badge texts that default to null; Serializable lets instances be put into a Bundle.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import com.gartenix.matitech.network.models.LaundryInfoResponseObject.MachineStatus
import com.gartenix.matitech.network.models.LaundryInfoResponseObject.MachineType
import java.io.Serializable

data class LaundryItem(
    val id: String,
    val name: String,
    val machineType: MachineType,
    val badge1: String? = null,
    val badge2: String? = null,
    val isPetFriendly: Boolean = false,
    val priceCash: Float,
    val priceCard: Float,
    val status: MachineStatus
): Serializable
