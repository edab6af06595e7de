/*
 * Covers the module overview reached from Home. The tests check the device record shown for a
 * remote connection, commands from the command sheet over LAN and USB, reset events logged on the
 * server, a command failing on an unplugged USB module, and an ADE certificate issued by the
 * server and written to the module. Each test registers its own serial, connects through the kit's
 * helpers, and checks what the app shows together with what the server's groups or the module
 * object recorded.
 */
package com.gartenix.matitech.marte.config

import Utilities.VMI
import android.view.View
import android.widget.EditText
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.marte.connectLan
import com.gartenix.matitech.marte.connectUsb
import com.gartenix.matitech.marte.wifiOn
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.Marte
import standin.MarteConfig
import standin.MarteModule

@RunWith(AppTestRunner::class)
@Config(qualifiers = "it-rIT-w400dp-h2000dp")
class MarteOverviewTest {
    @Test
    @Config(qualifiers = "it-rIT-w400dp-h3000dp") // the whole record below the header
    fun deviceInfoShowsTheModulesRecord() {
        val sn = "0000074001"
        registerModule(sn)
        val a = home()
        a.connectRemote(sn)
        // The record fills in after the destination changes, hence the wait. A0:43:DB:00:30:39 is
        // the module MAC given in moduleXml.
        waitFor { a.screen.texts().containsAll(listOf("A0:43:DB:00:30:39", "[01] In operation", "2.1.0-1")) }

        // Back on the Info tab the header (firmware, serial) shows, and its gear opens the settings.
        a.findViewById<View>(R.id.tab).tap("Prices")
        a.findViewById<View>(R.id.tab).tap("Info")
        waitFor { a.findViewById<View>(R.id.account).isShown }
        // Filtering drops the header's other texts, so the assertion checks only the firmware
        // version and the serial, and their order.
        assertEquals(listOf("1.2.3", sn), a.findViewById<View>(R.id.account).texts().filter { it == "1.2.3" || it == sn })
        check(a.findViewById<View>(R.id.img_settings).isShown)
        a.click(R.id.img_settings)
        a.reach(R.id.marteSettingsFragment, R.id.config_param_card)
    }

    @Test
    fun commandsFromTheSheetReachTheModuleAndTheConfigurationTheServerToo() {
        val sn = "0000074002"
        registerModule(sn)
        val module = MarteModule(moduleXml(sn), 1111, 2222).lan()
        val a = home()
        wifiOn()
        a.connectLan(module)
        // The command button exists only once the overview has loaded, so reach waits for it
        // before the sheet is opened.
        a.reach(R.id.marteOverview, R.id.sendMarteCommand)

        a.click(R.id.sendMarteCommand)
        waitFor { dialogTexts().contains("Activate tube refill") }
        dialogTap("Activate tube refill")
        waitFor { dialogTexts().contains("Command sent") }
        dialogTap("OK")
        // The module object keeps a list of the refills it received, so the single tap leaves
        // exactly one entry.
        assertEquals(listOf(1), module.tubeRefills)

        a.click(R.id.sendMarteCommand)
        waitFor { dialogTexts().contains("Send maintenance") }
        dialogTap("Send maintenance")
        waitFor { dialogTexts().contains("Command sent") }
        dialogTap("OK")
        assertEquals(listOf(5), module.operations)

        // moduleXml starts at ConfVersion 4. After the send, both the server's copy and the
        // module's own XML hold 5.
        assertEquals(5, a.sendConfiguration(sn).gartenix.confVersion)
        assertEquals(5, VMI(module.xml).configuration.gartenix.confVersion)
    }

    @Test
    fun aFactoryResetOverUsbIsLogged() {
        val sn = "0000074003"
        registerModule(sn)
        val module = MarteModule(moduleXml(sn), 1111, 2222).usb()
        val a = home()
        a.connectUsb(module)
        a.reach(R.id.marteOverview, R.id.sendMarteCommand)

        a.click(R.id.sendMarteCommand)
        waitFor { dialogTexts().contains("Factory reset") }
        dialogTap("Factory reset")
        waitFor { dialogTexts().contains("Command sent") }
        dialogTap("OK")
        val events = Backend.server.group(Marte::class.java).events
        // The event arrives at the server after the dialog, so the test polls for it.
        waitFor { events.any { it.toString().contains(sn) } }
        assertEquals("MARTE_RESET_PERFORMED", events.last { it.toString().contains(sn) }.get("eventType").asString)
        events.removeIf { it.toString().contains(sn) } // the backend serves the whole test JVM
        assertEquals(1, module.resets)
    }

    @Test
    fun aCommandToAnUnpluggedUsbModuleShowsTheErrorAndIsNotSent() {
        val sn = "0000074006"
        registerModule(sn)
        val module = MarteModule(moduleXml(sn), 1111, 2222).usb()
        val a = home()
        a.connectUsb(module)
        a.reach(R.id.marteOverview, R.id.sendMarteCommand)

        // The module is unplugged only after the overview has loaded, so the failure comes from
        // sending the command itself. The error prefixed 151 is shown, and tubeRefills stays
        // empty.
        module.detachUsb()
        a.click(R.id.sendMarteCommand)
        waitFor { dialogTexts().contains("Activate tube refill") }
        dialogTap("Activate tube refill")
        waitFor { dialogTexts().any { it.startsWith("151 - ") } }
        assertEquals(emptyList<Int>(), module.tubeRefills)
    }

    @Test
    fun aResetFromHomeIsLoggedAtTheNextOverviewOnly() {
        val sn = "0000074005"
        registerModule(sn)
        // The module object is not kept: this test checks only the server's events.
        MarteModule(moduleXml(sn), 1111, 2222).usb()
        val a = home()
        a.click(R.id.btn_marte_reset)
        waitFor { dialogTexts().contains("Do you want to reset the Marte device?") }
        dialogTap("Confirm")
        waitFor { dialogTexts().contains("Command sent") }
        dialogTap("OK")
        val events = Backend.server.group(Marte::class.java).events
        // Only this serial's reset events are counted, so events that other tests leave on the
        // shared backend do not change the count.
        fun resets() = events.count { it.toString().contains(sn) && it.get("eventType").asString == "MARTE_RESET_PERFORMED" }
        a.connectRemote(sn)
        // The reset confirmed on Home shows up on the server only once this overview opens.
        waitFor { resets() == 1 }
        a.onBackPressedDispatcher.onBackPressed()
        a.reach(R.id.home_destination, R.id.btn_connect)
        a.connectRemote(sn)
        a.sendConfiguration(sn) // a later call to the server than the overview's
        // Neither the second overview nor the later send logs the reset a second time.
        assertEquals(1, resets())
        events.removeIf { it.toString().contains(sn) } // the backend serves the whole test JVM
    }

    @Test
    fun anAdeCertificateIsIssuedAndWrittenToTheModule() {
        val sn = "0000074004"
        registerModule(sn)
        val module = MarteModule(moduleXml(sn), 1111, 2222).lan()
        val a = home()
        wifiOn()
        a.connectLan(module)
        a.reach(R.id.marteOverview, R.id.img_settings)
        a.click(R.id.img_settings)
        a.reach(R.id.marteSettingsFragment, R.id.ade)
        a.click(R.id.ade)
        a.reach(R.id.marteAdeFragment, R.id.btnSendCert)

        // A VAT number of the wrong length is refused by the server; the right one is certified.
        a.findViewById<EditText>(R.id.etCodiceFiscale).setText("RSSMRA80A01H501U")
        a.findViewById<EditText>(R.id.etPartitaIva).setText("123")
        a.click(R.id.btnSendCert)
        waitFor { dialogTexts().contains("2 - VAT number 123 is not valid") }
        dialogTap("Close")
        a.findViewById<EditText>(R.id.etPartitaIva).setText("01234567890")
        a.click(R.id.btnSendCert)
        waitFor { dialogTexts().contains("Command sent") }
        // The server keeps the certificate it issued under sn. trim ignores any difference in
        // leading or trailing whitespace between the two copies.
        val issued = Backend.server.group(MarteConfig::class.java).adeCertificates[sn]!!
        assertEquals(issued.trim(), module.adeCertificate.trim())
        // Exactly one write, because the refused attempt above wrote nothing to the module.
        assertEquals(1, module.adeWrites)
    }
}
