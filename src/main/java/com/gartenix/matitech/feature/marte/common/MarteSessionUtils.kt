package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import RenmeTor.TimeZone
import android.hardware.usb.UsbDevice
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.NoVendingConfigurationRequest

/**
 * Mutable state shared across one connection session. Every property has a default, so an empty
 * instance can be built and filled in step by step.
 */
data class MarteSessionUtils(
    var marteToConnect: MarteBluetoothDevice? = null,
    var splittedMac: Array<String>? = null,
    var vmi: VMI? = null,
    var readParamResult: String? = null,
    var connectionType: MarteConnectionType? = null,
    var versionNumberMarte2FirmwareDownloaded: Int? = 0,
    var versionNumberMarte2CFirmwareDownloaded: Int? = 0,
    var marteVersion: Int? = 0,
    var versionNumber: Int? = null,
    var marteIpToConnect: String? = null,
    var usbDeviceToConnect: UsbDevice? = null,
    var martePriceLineList: List<MartePriceLineItem>? = null,
    var martePriceLineItem: MartePriceLineItem? = null,
    var fwBytes: ByteArray? = null,
    var timeZoneSelected: TimeZone? = null,
    var marteMht: String? = null,
    var marteFwConf: MutableMap<String, String>? = null,
    var isFromConfUpdate: Boolean? = null,
    var noVendingConfRequest: NoVendingConfigurationRequest? = null
) {

    /**
     * Imposta [vmi] come null.
     */
    fun resetVMI() {
        this.vmi = null
    }

    /**
     * Imposta [martePriceLineItem] come null.
     */
    fun resetMartePriceLineItem() {
        this.martePriceLineItem = null
    }

    /**
     * Clears both fields together so a confirmation flag never remains without its matching
     * request.
     */
    fun resetNoVendConfParam() {
        this.isFromConfUpdate = null
        this.noVendingConfRequest = null
    }

    /**
     * Due istanze della stessa classe sono considerate uguali.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument gives a null class here, so it returns false; subclasses never equal
        // this class.
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
