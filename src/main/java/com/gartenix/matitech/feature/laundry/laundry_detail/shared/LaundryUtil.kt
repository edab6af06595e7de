package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.network.models.LaundryMachine

/**
 * One process-wide instance shared by the laundry screens: the machine and the cashier desk picked
 * last stay here until a screen replaces them.
 */
object LaundryUtil {

    var machine: LaundryMachine? = null
    var machineAvailable: Boolean? = null
    var machineStatus: LaundryInfoResponseObject.MachineStatus? = null

    var serialNumberMht: String? = null
    var currentCashierItem: GetDashboardInfoResponse.CashPointItem? = null

    /**
     * Clears the picked machine when its detail screen is left; the cashier desk stays.
     */
    fun reset() {
        machine = null
        machineAvailable = null
        machineStatus = null
    }
}
