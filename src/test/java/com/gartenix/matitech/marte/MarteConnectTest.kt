package com.gartenix.matitech.marte

import android.Manifest
import android.bluetooth.BluetoothManager
import android.view.View
import android.widget.EditText
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.login
import com.gartenix.matitech.startApp
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.MarteModule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // the overview's record below its header
class MarteConnectTest {
    /**
     * Passes only when both conditions hold together: the overview destination and the MAC among
     * the visible texts.
     */
    private fun MainActivity.overviewShows(mac: String) =
        waitFor { destination == R.id.marteOverview && findViewById<View>(android.R.id.content).texts().contains(mac) }

    /** Opens the Bluetooth search and waits until it lists [shown]; returns the screen. */
    private fun MainActivity.bluetoothList(vararg shown: String): View {
        // Picks the Bluetooth entry from the connect menu. The screen is then polled until every
        // expected text is listed.
        connectBy(R.id.btn_connect, "Bluetooth")
        val screen = findViewById<View>(android.R.id.content)
        waitFor { screen.composeTexts().containsAll(shown.toList()) }
        return screen
    }

    @Test
    fun bluetoothListsTheMarteModulesAndReadsTheOneTapped() {
        module("0000012345").ble("A0:43:DB:00:30:39")
        module("0000054321", 3333, 4444).ble("C4:7F:51:00:D4:31")
        module("0000012345").ble("11:22:33:44:55:66")
        val activity = home("MARTE", "HOME_DASHBOARD")
        val screen = activity.bluetoothList("A0:43:DB:00:30:39", "C4:7F:51:00:D4:31", "D43154321")
        assertFalse(screen.composeTexts().contains("11:22:33:44:55:66"))
        screen.composeTap("C4:7F:51:00:D4:31")
        // Typed after the tap, these must match the passwords the second module was seeded with.
        passwords("3333", "4444")
        activity.overviewShows("C4:7F:51:00:D4:31")
    }

    @Test
    fun bluetoothWithNoServiceUuidsFromTheServerScansForTheMarteService() {
        module("0000012345").ble("A0:43:DB:00:30:39")
        val uuids = marte.uuids
        // Empties the UUIDs the server hands out. The finally block restores the old value, so
        // later tests in this sandbox see the original.
        marte.uuids = ""
        try {
            val activity = home("MARTE", "HOME_DASHBOARD")
            activity.bluetoothList("A0:43:DB:00:30:39")
        } finally {
            marte.uuids = uuids
        }
    }

    @Test
    fun bluetoothSwitchedOffDuringTheSearchListsTheModulesAgainOnceItIsBackOn() {
        module("0000012345").ble("A0:43:DB:00:30:39")
        val activity = home("MARTE", "HOME_DASHBOARD")
        val screen = activity.bluetoothList("A0:43:DB:00:30:39")
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        // Without this, the shadow adapter keeps scanning while it is disabled, and the list would
        // not empty.
        shadowOf(adapter).setBleScanAlwaysAvailable(false) // the phone scans only while Bluetooth is on
        shadowOf(adapter).setEnabled(false)
        // The module has to vanish while Bluetooth is off before the test switches it back on.
        // This order shows that the later listing comes from a fresh search.
        waitFor { !screen.composeTexts().contains("A0:43:DB:00:30:39") }
        shadowOf(adapter).setEnabled(true)
        waitFor { screen.composeTexts().contains("A0:43:DB:00:30:39") }
    }

    @Test
    fun localNetworkReadsTheModuleAtTheTypedAddress() {
        val first = module("0000012345").lan()
        module("0000054321", 3333, 4444).lan()
        val activity = home("MARTE", "HOME_DASHBOARD")
        wifiOn()
        activity.connectLan(first)
        activity.overviewShows("A0:43:DB:00:30:39")
    }

    @Test
    fun usbAttachedAsksToConnectAndReadsTheModule() {
        val module = module("0000054321", 3333, 4444).usb()
        val activity = home("MARTE", "HOME_DASHBOARD")
        activity.connectUsb(module, "3333", "4444")
        activity.overviewShows("C4:7F:51:00:D4:31")
        // Detaching the USB module should make the app show the detach toast.
        module.detachUsb()
        waitFor { ShadowToast.getTextOfLatestToast() == "Marte device detached" }
    }

    @Test
    fun aLocalNetworkConnectionAfterAUsbCommandReadsTheNewModule() {
        val usb = module("0000054321", 3333, 4444).usb()
        val lan = module("0000012345").lan()
        val activity = home("MARTE", "HOME_DASHBOARD")
        activity.connectUsb(usb, "3333", "4444")
        activity.overviewShows("C4:7F:51:00:D4:31")
        // Sends a command over USB first, then returns home before the local-network connection,
        // so the second read must come from the new module.
        activity.click(R.id.sendMarteCommand)
        waitFor { dialogTexts().contains("Activate tube refill") }
        dialog().tap("Activate tube refill")
        waitFor { dialogTexts().contains("Command sent") }
        dialog().tap("OK")
        activity.waitHome()

        wifiOn()
        activity.connectLan(lan)
        activity.overviewShows("A0:43:DB:00:30:39")
    }

    @Test
    fun remoteConnectionOpensTheServersConfigurationOfTheEngineSerial() {
        val activity = home("MARTE", "HOME_DASHBOARD")
        activity.connectBy(R.id.btn_connect, "Remote connection")
        // The remote path asks for the engine serial in a dialog, which appears later; the wait
        // covers that delay.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editSerialNumber) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editSerialNumber).setText("0000054321")
        dialog().tap("OK")
        activity.overviewShows("C4:7F:51:00:D4:31")
    }

    @Test
    fun wrongPasswordsUnreachableModulesAndUnknownSerialsGetTheAppsErrors() {
        module("0000012345").ble("A0:43:DB:00:30:39")
        val activity = home("MARTE", "HOME_DASHBOARD")
        val screen = activity.bluetoothList("A0:43:DB:00:30:39")
        screen.composeTap("A0:43:DB:00:30:39")
        // These passwords differ from the module's seeded ones, so the app reports the password
        // error and stays on the Bluetooth screen.
        passwords("1111", "9999")
        waitFor { dialogTexts().contains("146 - Wrong password") }
        assertEquals(R.id.marteBleConnection, activity.destination)

        // Nothing answers at the typed address.
        dialog().tap("Close")
        // Backs out to Home before trying the next connection.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitHome()
        wifiOn()
        activity.connectBy(R.id.btn_connect, "Local network")
        passwords("1111", "2222", R.id.ip1 to "127", R.id.ip2 to "255", R.id.ip3 to "255", R.id.ip4 to "254")
        // Uses a larger limit than the other waits, because the error appears only once the
        // connection attempt to this address fails.
        waitFor(15_000) { dialogTexts().contains("204 - Communication error") }

        dialog().tap("Close")
        activity.connectBy(R.id.btn_connect, "Remote connection")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editSerialNumber) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editSerialNumber).setText("0000099999")
        dialog().tap("OK")
        // The unknown serial gets an error dialog, and the app stays on Home.
        waitFor { dialogTexts().contains("Module 0000099999 not found") }
        assertTrue(activity.destination == R.id.home_destination)
    }

    @Test
    fun directConnectionsOfTheGlobalBrandAreLoggedAndRefusedOnAnotherBrandsModule() {
        val others = module("0000012345").lan()
        // Copies the second engine's XML under a new serial and passwords 1111/2222. The result is
        // a module the server has no record of, but with the same MAC.
        val unregistered = MarteModule(marte.engines["0000054321"]!!.xml.replace("0000054321", "0000060000"), 1111, 2222).lan()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // A user of brand "00" whose only rule is MARTE. The user signs in directly rather than
        // through home(), then waits for Home.
        Backend.server.auth.addUser("marteGlobal", "pw", "ROLE_OPERATOR", mapOf("00" to listOf("MARTE")))
        val activity = startApp()
        activity.login("marteGlobal", "pw")
        activity.waitHome()
        wifiOn()
        activity.connectLan(unregistered)
        activity.overviewShows("C4:7F:51:00:D4:31")
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitHome()
        activity.connectLan(others)
        // The module that belongs to another brand is refused with a dialog.
        waitFor { dialogTexts().contains("Brand 00 can't connect directly to module 0000012345") }
        // Of the two attempts, only the unregistered module's connection is logged as a
        // MARTE_DIRECT_CONNECTION event.
        assertEquals(listOf("0000060000"), marte.events.filter { it["eventType"].asString == "MARTE_DIRECT_CONNECTION" }
            .map { it["data"].asJsonObject["engSerialNumber"].asString })
    }
}
