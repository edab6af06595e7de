package com.gartenix.matitech.feature.marte.common

/**
 * Modelo básico para dados de dispositivos
 * bluetooth do Marte
 */
class MarteBluetoothDevice {
    /**
     * Fields default to empty strings rather than null, so an unfilled field reads as empty.
     */
    var macBle = ""
    var serialNumber = ""
    var deviceName = ""
}
