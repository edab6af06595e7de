/*
 * Holds the mutable state of one session with a Marte device: the connection target (Bluetooth, IP
 * or USB), the working and the original VMI configuration, price lines, firmware bytes and related
 * flags. Changed fields are found by flattening each configuration's XML into a path-to-value map
 * and comparing the two maps key by key, so vmiOriginal and vmi must both be set before
 * changedParams_2 returns a list. The reset methods clear parts of the state, and equals and
 * hashCode are written by hand so the two array fields compare by content.
 */
package com.gartenix.matitech.feature.marte.common

import Utilities.ParseUtilities
import Utilities.VMI
import RenmeTor.TimeZone
import android.hardware.usb.UsbDevice
import android.util.Xml
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.NoVendingConfigurationRequest
import com.gartenix.matitech.network.models.MarteChangedFieldObject
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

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
    var martePriceLineList: MutableList<MartePriceLineItem>? = null,
    var martePriceLineItem: MartePriceLineItem? = null,
    var fwBytes: ByteArray? = null,
    var timeZoneSelected: TimeZone? = null,
    var marteMht: String? = null,
    var marteFwConf: MutableMap<String, String>? = null,
    var isFromConfUpdate: Boolean? = null,
    var noVendingConfRequest: NoVendingConfigurationRequest? = null,
    var vmiOriginal: VMI? = null,
    var deviceNotRegisteredOfflineConfig: Boolean? = null
) {

    /**
     * The configuration fields whose value in [vmi] differs from [vmiOriginal], the last state
     * read from or saved to the device; null while either is missing.
     */
    val changedParams_2: List<MarteChangedFieldObject>?
        get() {
            // Both configurations are parsed again on every read, because the result is not
            // cached.
            val oldFields = configurationFields(vmiOriginal ?: return null)
            val newFields = configurationFields(vmi ?: return null)
            // The union of keys also catches fields present on one side only, which get a null old
            // or new value. For example, old {A@x=1} and new {A@x=2, B@y=3} give A@x 1→2 and B@y
            // null→3, with old keys listed first.
            return (oldFields.keys + newFields.keys).filter { oldFields[it] != newFields[it] }
                .map { MarteChangedFieldObject(it, oldFields[it], newFields[it]) }
        }

    /**
     * Every attribute and text of the configuration XML by its path, e.g.
     * "Configuration/VMC/Option@isFASPrice"; a repeated element gets its position ("Selection[2]").
     */
    private fun configurationFields(vmi: VMI): Map<String, String> {
        // LinkedHashMap keeps document order, which in turn sets the order of changedParams_2.
        val fields = LinkedHashMap<String, String>()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(ParseUtilities.toXML(vmi.configuration)))
        val path = ArrayList<String>()
        // A stack that runs in step with path: each level counts the child names already met under
        // the current element, so numbering restarts under each parent. The first map serves the
        // root level.
        val seen = arrayListOf(HashMap<String, Int>())
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // The first "Selection" keeps its plain name and the second becomes
                    // "Selection[2]"; no "[1]" is ever written.
                    val n = (seen.last()[parser.name] ?: 0) + 1
                    seen.last()[parser.name] = n
                    path.add(if (n > 1) "${parser.name}[$n]" else parser.name)
                    // Pushes an empty count map for this element's own children.
                    seen.add(HashMap())
                    for (i in 0 until parser.attributeCount) {
                        fields[path.joinToString("/") + "@" + parser.getAttributeName(i)] = parser.getAttributeValue(i)
                    }
                }
                // Whitespace-only text is skipped, so indentation never becomes a field. With
                // mixed content, a later text chunk overwrites an earlier one at the same path.
                XmlPullParser.TEXT -> if (!parser.isWhitespace) fields[path.joinToString("/")] = parser.text
                XmlPullParser.END_TAG -> {
                    // Both stacks are popped together so they stay at the same depth.
                    path.removeAt(path.lastIndex)
                    seen.removeAt(seen.lastIndex)
                }
            }
        }
        return fields
    }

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
     * Clears the update flag and the no-vending request together.
     */
    fun resetNoVendConfParam() {
        this.isFromConfUpdate = null
        this.noVendingConfRequest = null
    }

    /**
     * Due istanze della stessa classe sono uguali se tutti i campi coincidono (array per contenuto).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MarteSessionUtils
        // contentEquals is used for the array fields because == on arrays compares references; the
        // nullable extension treats two nulls as equal.
        return marteToConnect == other.marteToConnect &&
            splittedMac.contentEquals(other.splittedMac) &&
            vmi == other.vmi &&
            readParamResult == other.readParamResult &&
            connectionType == other.connectionType &&
            versionNumberMarte2FirmwareDownloaded == other.versionNumberMarte2FirmwareDownloaded &&
            versionNumberMarte2CFirmwareDownloaded == other.versionNumberMarte2CFirmwareDownloaded &&
            marteVersion == other.marteVersion &&
            versionNumber == other.versionNumber &&
            marteIpToConnect == other.marteIpToConnect &&
            usbDeviceToConnect == other.usbDeviceToConnect &&
            martePriceLineList == other.martePriceLineList &&
            martePriceLineItem == other.martePriceLineItem &&
            fwBytes.contentEquals(other.fwBytes) &&
            timeZoneSelected == other.timeZoneSelected &&
            marteMht == other.marteMht &&
            marteFwConf == other.marteFwConf &&
            isFromConfUpdate == other.isFromConfUpdate &&
            noVendingConfRequest == other.noVendingConfRequest &&
            vmiOriginal == other.vmiOriginal &&
            deviceNotRegisteredOfflineConfig == other.deviceNotRegisteredOfflineConfig
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, with arrays by content, so equal objects
        // give equal hashes. Because every field is mutable, changing one while the object is a
        // key in a hash-based collection makes it unreachable there.
        return listOf(
            marteToConnect, splittedMac.contentHashCode(), vmi, readParamResult, connectionType,
            versionNumberMarte2FirmwareDownloaded, versionNumberMarte2CFirmwareDownloaded, marteVersion,
            versionNumber, marteIpToConnect, usbDeviceToConnect, martePriceLineList, martePriceLineItem,
            fwBytes.contentHashCode(), timeZoneSelected, marteMht, marteFwConf, isFromConfUpdate,
            noVendingConfRequest, vmiOriginal, deviceNotRegisteredOfflineConfig
        ).hashCode()
    }
}
