/*
 * Drives the app through connecting to a module over LAN or USB, and checks each outcome of the
 * server's check on that connection. The outcomes covered are an unregistered module configured
 * offline with its direct-connection event logged, a module the server holds no configuration for
 * sending its own, and a mandatory firmware flashed over USB. Each test uses its own serial, so
 * its engine record and its logged events can be found, and removed, among those of every other
 * test on the shared backend.
 */
package com.gartenix.matitech.marte.config

import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.R
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.marte.connectLan
import com.gartenix.matitech.marte.connectUsb
import com.gartenix.matitech.marte.wifiOn
import com.gartenix.matitech.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.Marte
import standin.MarteConfig
import standin.MarteModule

/** The server's check on connecting to a module (eng-vmi/fw-update) and its outcomes. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "it-rIT-w400dp-h2000dp")
class FirmwareCheckTest {
    @Test
    fun anUnregisteredModuleIsConfiguredOfflineAndItsDirectConnectionLogged() {
        val sn = "0000075001"
        val module = MarteModule(moduleXml(sn), 1111, 2222).lan()
        val a = home()
        wifiOn()
        a.connectLan(module)
        waitFor { dialogTexts().contains("Module $sn is not registered") }
        dialogTap("Configure offline")
        // The event reaches the server after the dialog closes, so the test polls until one names
        // this serial before it reads the last one.
        waitFor { Backend.server.group(Marte::class.java).events.any { it.toString().contains(sn) } }
        val events = Backend.server.group(Marte::class.java).events
        assertEquals("MARTE_DIRECT_CONNECTION", events.last { it.toString().contains(sn) }.get("eventType").asString)
        events.removeIf { it.toString().contains(sn) } // the backend serves the whole test JVM
        assertEquals(R.id.marteOverview, a.destination)
    }

    @Test
    fun anUnsyncedModuleSendsItsConfigurationWhenAsked() {
        val sn = "0000075002"
        // The module is registered with its XML set to null, so the server holds no configuration
        // and the app asks to take the module's.
        registerModule(sn).xml = null
        val module = MarteModule(moduleXml(sn), 1111, 2222).lan()
        val a = home()
        wifiOn()
        a.connectLan(module)
        waitFor { dialogTexts().any { it.startsWith("The server holds no configuration of module $sn") } }
        dialogTap("Yes")
        // The engine's XML is filled again only once the module's configuration reaches the
        // server.
        waitFor { engines[sn]!!.xml != null }
        assertTrue(engines[sn]!!.xml.contains("<SN>$sn</SN>"))
    }

    @Test
    fun aMandatoryFirmwareIsFlashedOverUsb() {
        val sn = "0000075003"
        registerModule(sn)
        // A 3000-byte image whose bytes cycle through 0 to 250, so a flash that is truncated or
        // out of order fails the byte-by-byte comparison below.
        val image = ByteArray(3000) { (it % 251).toByte() }
        // The firmware map is kept so that finally can drop the added entry even when an assertion
        // fails, because the shared server would otherwise offer it to later tests.
        val firmware = Backend.server.group(MarteConfig::class.java).firmware
        Backend.server.group(MarteConfig::class.java).addFirmware("63", "1.2.4", image, true)
        try {
            val module = MarteModule(moduleXml(sn), 1111, 2222).usb()
            val a = home()
            a.connectUsb(module)
            waitFor { dialogTexts().contains("Firmware 1.2.4 must be installed") }
            dialogTap("OK")
            waitFor { dialogTexts().contains("Check the USB connection") }
            dialogTap("OK")
            // Flashing runs through many transfers, so this wait is given 30 seconds instead of
            // the default.
            waitFor(30_000) { dialogTexts().contains("Firmware update completed") }
            assertArrayEquals(image, module.firmware)
            dialogTap("Close")
            waitFor { a.destination == R.id.home_destination }
        } finally {
            firmware.remove("63")
        }
    }
}
