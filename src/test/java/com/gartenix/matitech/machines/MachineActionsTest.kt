/*
 * Exercises the machine screen that is reached by typing a serial on Home. The tests cover which
 * tabs and buttons the operator's ACL rules bring up, sending a command, the operations history,
 * the stock card after the activity is recreated, the module's status checks, and editing
 * parameters before disabling the module. Each test adds a module with addMachine and signs in a
 * fresh operator through openMachine. It then acts on views and Compose nodes, and reads the
 * module back from the machines group to see what the app stored. The tall screen qualifier lays
 * out more of each page at once. That matters where tests read a RecyclerView's children, since
 * only laid-out rows exist as views.
 */
package com.gartenix.matitech.machines

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.pause
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class MachineActionsTest {

    /**
     * Returns the tab labels in order. getTabAt is non-null for every index below tabCount.
     */
    private fun MainActivity.tabs(): List<String> = findViewById<TabLayout>(R.id.tab).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    @Test
    fun openByTypedSerialShowsTabsAndSendsACommand() {
        // Each command has a code and a description, and the picker dialog shows the description.
        addMachine("VM100", """"commands":[{"cmdCode":"00","cmdDescription":"Reset"},{"cmdCode":"02","cmdDescription":"Reload prices"}]""")
        val activity = openMachine("VM100", "OVERVIEW_ACTIVITY_LOG", "OVERVIEW_VM_SETTINGS")
        // With only these two rules, the screen shows the history tab and the settings icon but
        // not capture_refill, which CaptureLayoutTest opens under OVERVIEW_CAPTURE_LAYOUT.
        assertEquals(listOf("Overview", "Operations history"), activity.tabs())
        assertTrue(activity.shows(R.id.img_settings))
        assertFalse(activity.shows(R.id.capture_refill))

        activity.click(R.id.btn_apply)
        waitFor { dialogTexts().contains("Reload prices") }
        dialog().tap("Reload prices")
        waitFor { dialogTexts().contains("Command sent") }
        // The sent command is the first entry of the module's history, recorded as "Command sent:
        // " followed by its description.
        assertEquals("Command sent: Reload prices", machines.module("VM100")!!.getAsJsonArray("history")[0].asJsonObject["description"].asString)
    }

    @Test
    fun operationsHistoryListsTheMachinesOperations() {
        // Milliseconds in a day, so the two entries fall 3 and 2 days after the epoch.
        val day = 86_400_000L
        addMachine("VM103", """"history":[{"dateTime":${3 * day},"serialNumber":"VM103","description":"Prices sent","webUser":"anna"},
            {"dateTime":${2 * day},"serialNumber":"VM103","description":"Module installed","webUser":"marco"}]""")
        val activity = openMachine("VM103", "OVERVIEW_ACTIVITY_LOG")
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { activity.findViewById<View>(R.id.pager).composeTexts().contains("Module installed") }
        // Each entry shows its date, description, serial and user, in the order the module lists
        // them. The filter drops "Check status" and the Online/Offline texts, which come from the
        // Overview page that the pager still holds.
        assertEquals(listOf("04/01/1970 00:00:00", "Prices sent", "VM103", "anna", "03/01/1970 00:00:00", "Module installed", "VM103", "marco"),
            activity.findViewById<View>(R.id.pager).composeTexts().filter { it != "Check status" && !it.startsWith("Online") && !it.startsWith("Offline") })
    }

    /** Android recreates the activity, as on a rotation; returns the new one once it is resumed. */
    private fun MainActivity.recreated(): MainActivity {
        // recreate() builds a new MainActivity. The test waits for a resumed activity other than
        // this one, and single() then fails if more than one is resumed.
        recreate()
        waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { it !== this } }
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
    }

    @Test
    fun theStockCardStillTurnsToTheProductListAfterTheScreenIsRecreated() {
        addMachine("VM104", """"refillEnabled":true""")
        val first = openMachine("VM104", "OVERVIEW_ACTIVITY_LOG", "OVERVIEW_PRODUCT_LIST")
        // The stand-in's validation sends no stock; a module with stock has the stock card.
        SalePointItemUtils.currentStock = 0.5
        // currentStock is set on SalePointItemUtils, outside the activity, so the recreated screen
        // reads 0.5 and shows the stock card.
        val activity = first.recreated()
        // After recreation the tab row is rebuilt. OVERVIEW_PRODUCT_LIST adds the third tab,
        // Product list.
        waitFor { activity.tabs().size == 3 && activity.findViewById<View>(R.id.pager).composeTexts().contains("Stock and vends") }
        assertEquals(listOf("Overview", "Operations history", "Product list"), activity.tabs())

        activity.findViewById<View>(R.id.pager).tapCompose("Stock and vends")
        // Tapping the stock card moves the pager to index 2, the Product list page, and the tab
        // row's selection follows it.
        waitFor { activity.findViewById<ViewPager2>(R.id.pager).currentItem == 2 }
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tab).selectedTabPosition)
    }

    @Test
    fun moduleStateComesFromTheModule() {
        // lastUpdate is three days old, and the check expects the connection to show OFFLINE. The
        // firmware version 3.2 comes from addMachine's default fwVersion.
        addMachine("VM101", """"lastUpdate":${System.currentTimeMillis() - 3 * 86_400_000L}""")
        val activity = openMachine("VM101")
        activity.findViewById<View>(R.id.pager).tapCompose("Check status")
        // rv_checks has three rows. The filter keeps the two that don't start with "Last".
        waitFor { activity.shows(R.id.rv_checks) && activity.findViewById<View>(R.id.rv_checks).texts().size == 3 }
        assertEquals(listOf("Connection\nOFFLINE", "Firmware\n3.2"), activity.findViewById<View>(R.id.rv_checks).texts().filter { !it.startsWith("Last") })
    }

    @Test
    fun parametersAreEditedWithFieldErrorsThenSavedAndTheModuleDisabled() {
        // The two groups become the Vending and Network tabs. DEC is a NUMBER limited to 0 to 3.
        // LANG is a SELECT, and its row shows the chosen alternative's label. APN is plain text.
        addMachine("VM102", """"paramGroups":[{"paramName":"Vending","paramGroup":"V"},{"paramName":"Network","paramGroup":"N"}],
            "params":[{"paramId":"DEC","paramType":"NUMBER","paramDescription":"Decimals","paramValue":"2","paramGroup":"V","min":0,"max":3},
            {"paramId":"LANG","paramType":"SELECT","paramDescription":"Language","paramValue":"IT","paramGroup":"V","paramAlternatives":{"IT":"Italian","EN":"English"}},
            {"paramId":"APN","paramType":"TEXT","paramDescription":"APN","paramValue":"web.it","paramGroup":"N"}]""")
        val activity = openMachine("VM102", "OVERVIEW_VM_SETTINGS")
        activity.click(R.id.img_settings)
        waitFor { activity.shows(R.id.config_param_card) }
        activity.click(R.id.config_param_card)
        // These lambdas look up the list and the Decimals row again on each call, so every step
        // acts on the views currently attached.
        val params = { activity.findViewById<RecyclerView>(R.id.rv_params) }
        waitFor { activity.shows(R.id.rv_params) && params().texts().containsAll(listOf("Decimals", "Italian")) }
        assertEquals(listOf("Vending", "Network"), activity.tabs())
        val decimals = { (0 until params().childCount).map { params().getChildAt(it) }.first { it.texts().contains("Decimals") } }

        // "two" is not a whole number, so Apply opens the invalid-parameters dialog, and after it
        // closes the row shows its field error.
        decimals().findViewById<EditText>(R.id.edt_param).setText("two")
        activity.click(R.id.btn_apply)
        waitFor { dialogTexts().contains("Some parameters are not valid") }
        dialog().tap("Close")
        waitFor { decimals().texts().contains("Must be a whole number") }

        // 3 is within DEC's range. Tapping "Italian" opens the alternatives, and choosing
        // "English" is saved as its key EN.
        decimals().findViewById<EditText>(R.id.edt_param).setText("3")
        params().tap("Italian")
        waitFor { dialogTexts().contains("English") }
        dialog().tap("English")
        activity.click(R.id.btn_apply)
        waitFor { dialogTexts().contains("Parameters saved") }
        val saved = machines.module("VM102")!!.getAsJsonArray("params").map { it.asJsonObject["paramValue"].asString }
        // Values come back in params order: DEC as 3, LANG as its key EN, and APN unchanged.
        assertEquals(listOf("3", "EN", "web.it"), saved)

        dialog().tap("OK")
        waitFor { activity.shows(R.id.disable) }
        pause()
        activity.click(R.id.disable)
        waitFor { dialogTexts().contains("Do you want to disable this module?") }
        dialog().tap("Confirm")
        waitFor { dialogTexts().contains("Module disabled") }
        dialog().tap("OK")
        waitFor { !activity.shows(R.id.disable) }
        assertFalse(machines.module("VM102")!!["enabled"].asBoolean)
        // After the module is disabled, the user stays on the VM settings screen with the disable
        // button gone.
        assertEquals(R.id.vm_settings_destination, activity.destination)
    }
}
