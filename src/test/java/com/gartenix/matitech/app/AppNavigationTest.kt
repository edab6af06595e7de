/*
 * End-to-end navigation tests for signed-in operators. Each test adds a user whose ACL rule list
 * decides which features it gets, signs in through the login screen and waits for the start
 * destination. It then checks the bottom bar's labels and that tabs reach their destinations. One
 * test also delivers NFC tag intents to MainActivity: an unregistered address shows an error
 * dialog, and a registered one opens the machine's actions screen.
 */
package com.gartenix.matitech.app

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.gartenix.matitech.*
import com.gartenix.matitech.machines.addMachine
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class AppNavigationTest {

    private fun signIn(user: String, vararg rules: String): MainActivity {
        // NFC hardware and the system feature are set before startApp, so the app finds NFC when
        // it starts; the adapter is enabled once the activity exists.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Every user here signs in with password "pw" as an operator. The rules passed in are the
        // only variable between tests.
        Backend.server.auth.addUser(user, "pw", "ROLE_OPERATOR", mapOf("07" to rules.toList()))
        return startApp().apply {
            shadowOf(NfcAdapter.getDefaultAdapter(this)).setEnabled(true)
            login(user, "pw")
        }
    }

    /**
     * Titles in menu order, so the assertions check order as well as content.
     */
    private fun MainActivity.bar(): List<String> = findViewById<BottomNavigationView>(R.id.bottom_view).menu
        .let { m -> (0 until m.size()).map { m.getItem(it).title.toString() } }

    private fun MainActivity.tab(item: Int, destinationId: Int) {
        // Clicks the bar item's view, then waits, because the destination changes on a later
        // looper turn.
        findViewById<View>(item).performClick()
        waitFor { destination == destinationId }
    }

    /** The NFC service's part: a machine's tag holding its BLE address ("T" record) reaches the activity. */
    private fun MainActivity.tapMachineTag(bleAddress: String) {
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(this))
        // An arbitrary four-byte tag id, used both in the tag and in EXTRA_ID.
        val id = byteArrayOf(4, 1, 2, 3)
        val tag = Tag.createMockTag(id, intArrayOf(TagTechnology.NFC_A), arrayOf(Bundle()), 0L)
        // NFC Forum Text record: the first payload byte gives the language code length (2, for
        // "en"), and the rest is the text, here the BLE address.
        val record = NdefRecord(NdefRecord.TNF_WELL_KNOWN, "T".toByteArray(), ByteArray(0), "\u0002en$bleAddress".toByteArray())
        // Copies the intent inside the PendingIntent the app registered with the adapter, so it
        // targets the same component, then adds the tag extras.
        val intent = Intent(shadowOf(adapter.intent).savedIntent).setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(record)))
        // Delivered through onNewIntent, the way a running activity receives a dispatched tag.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
    }

    @Test
    fun marteAndDashboardUserReachesEachSectionFromTheBarAndOpensAMachineByItsTag() {
        // The tag at the second tap differs from this stored address only in colons and letter
        // case, and still opens the machine.
        addMachine("VM700", """"bleAddress":"A043DB000700"""") // kept as the app sends it
        val activity = signIn("bar1", "MARTE", "HOME_DASHBOARD")
        waitFor { activity.destination == R.id.dashboardFragment }
        // MARTE with HOME_DASHBOARD gives four tabs and starts on the dashboard.
        assertEquals(listOf("Dashboard", "Machines list", "Support", "Account"), activity.bar())

        // an unknown tag gets the app's error; the machine's tag opens its actions
        activity.tapMachineTag("a0:43:db:99:99:99")
        waitFor { dialogTexts().contains("Module not registered") }
        assertEquals(R.id.dashboardFragment, activity.destination)
        // Dismissed so the next waits do not see this dialog's text.
        ShadowDialog.getLatestDialog().dismiss()
        activity.tapMachineTag("a0:43:db:00:07:00")
        waitFor { activity.destination == R.id.vm_action_destination }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.destination == R.id.dashboardFragment }

        // The "Machines list" tab leads to home_destination, not a destination named after
        // machines.
        activity.tab(R.id.action_vms, R.id.home_destination)
        activity.tab(R.id.action_support, R.id.supportFragment)
        activity.tab(R.id.action_account, R.id.settings_destination)
        activity.tab(R.id.action_home, R.id.dashboardFragment)
    }

    @Test
    fun laundryUserGetsTheLaundryBar() {
        val activity = signIn("bar2", "LAUNDRY")
        waitFor { activity.destination == R.id.laundryDashboardFragment }
        // LAUNDRY alone gives a three-tab bar with no Support tab.
        assertEquals(listOf("Dashboard", "Machines", "Account"), activity.bar())
        activity.tab(R.id.action_laundry, R.id.laundryFragment)
    }

    @Test
    fun marteOnlyUserGetsTheOfflineBar() {
        val activity = signIn("bar3", "MARTE")
        waitFor { activity.destination == R.id.home_destination }
        // MARTE without HOME_DASHBOARD drops the Dashboard tab and starts on the machines list.
        assertEquals(listOf("Machines list", "Support", "Account"), activity.bar())
    }
}
