package com.gartenix.matitech.feature.home

import android.app.Activity

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.fenvonix.vmilib.VmiLib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the pre-connection phase for establishing communication with the MARTe device.
 *
 * This suspend function prepares the appropriate connection method based on the type
 * of connection specified in [marteSessionUtils], and returns a status code indicating
 * the result of the setup process.
 *
 * Supported connection types:
 * - [MarteConnectionType.BLE]: Configures a Bluetooth Low Energy (BLE) connection using the device's MAC address.
 * - [MarteConnectionType.LAN]: Configures a TCP/IP connection using the provided IP address.
 * - [MarteConnectionType.USB]: Claims the USB device for communication.
 * - [MarteConnectionType.REMOTE]: Returns 0 without further setup.
 *
 * @param activity The current [Activity], used for the BLE connection.
 * @return An integer status code indicating the result of the connection setup:
 *         - `0`: REMOTE connection type.
 *         - `-1`: The connection type is missing; a generic alert is shown.
 *         - Other values from [VmiLib] depending on the connection method.
 */
suspend fun HomeViewModel.requestPreConnectionFieldsFlow(activity: Activity): Int =
    withContext(Dispatchers.IO) {
        // marteSessionUtils must be non-null here, because the !! throws before any connection
        // type is checked.
        when (marteSessionUtils!!.connectionType) {
            MarteConnectionType.BLE -> {
                val macAddress = ByteArray(6)
                // Each MAC element is parsed as base 16 into one byte, for example "A4" becomes
                // 0xA4.
                marteSessionUtils?.splittedMac?.forEachIndexed { i, byteChar -> macAddress[i] = Integer.parseInt(byteChar, 16).toByte() }
                return@withContext VmiLib().setBtle(activity, macAddress)
            }

            MarteConnectionType.LAN -> {
                // Each dotted part is converted to a signed byte with the same bits, for example
                // "192" gives 192 and then -64.
                val paddedIpString = marteSessionUtils?.marteIpToConnect?.split(".")?.map { it.toInt().toByte() } ?: listOf()
                return@withContext VmiLib().setTcp(
                    MatiTechApplication.appContext,
                    paddedIpString[0],
                    paddedIpString[1],
                    paddedIpString[2],
                    paddedIpString[3],
                )
            }

            MarteConnectionType.USB -> {
                return@withContext VmiLib().claimUsb(
                    MatiTechApplication.appContext,
                    marteSessionUtils?.usbDeviceToConnect,
                )
            }

            // REMOTE needs no local setup, so it returns 0 without creating a VmiLib.
            MarteConnectionType.REMOTE -> return@withContext 0

            // Only a null connection type shows the generic alert and returns -1.
            null -> {
                showGenericErrorAlert()
                return@withContext -1
            }
        }
    }
