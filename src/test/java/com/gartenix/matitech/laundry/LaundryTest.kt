/*
 * Drives the app's laundry screens end to end under Robolectric. Each test registers a new LAUNDRY
 * user on Backend.server, seeds that user's wallet from the laundry data file, starts MainActivity
 * and logs in. It then moves through the app by clicking views, tapping dialog buttons or invoking
 * Compose click actions. Assertions check both the screen texts and the JsonObjects held by the
 * backend's Laundry group; held, machine and desk find those objects again, and some tests change
 * them directly before a refresh. The screens ignore a second tap within a second, so helpers
 * advance the main looper with pause before most clicks.
 */
package com.gartenix.matitech.laundry

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import com.gartenix.matitech.feature.laundry.dashboard.LaundryDashboardFragmentDirections
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Dashboard
import standin.Laundry

/** The laundry jobs of a LAUNDRY user, on the laundries, machines, desks, events and support types of the data file. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1600dp")
class LaundryTest {
    /**
     * A getter, not a stored value: each use asks Backend.server again for its Laundry group.
     */
    private val laundry get() = Backend.server.group(Laundry::class.java)

    /** A LAUNDRY user with a wallet of its own ("B" + name) holding the data file's laundries, plus other wallets. */
    private fun laundryUser(vararg otherBrands: String): String {
        // Names run laundry1, laundry2 and so on from the shared counter, and the user's own
        // wallet brand is "B" plus that name, e.g. "Blaundry1".
        val n = "laundry" + next.incrementAndGet()
        // Every wallet gets the same two permissions, LAUNDRY and VEND_DATA, both the user's own
        // and each one in otherBrands; the password is always "pw", which laundryApp relies on.
        Backend.server.auth.addUser(n, "pw", "ROLE_OPERATOR", (listOf("B$n") + otherBrands).associateWith { listOf("LAUNDRY", "VEND_DATA") })
        // The path is resolved against the test run's working directory; its "laundry" object
        // holds the laundries, alarms and supportTypes arrays read below.
        val data = JsonParser.parseString(File("stubs/server/data/laundry.json").readText()).asJsonObject.getAsJsonObject("laundry")
        // Each laundry and alarm of the file is registered again under this user's brand and
        // passed as JSON text, so every test user gets the same starting data.
        data.getAsJsonArray("laundries").forEach { laundry.addLaundry("B$n", it.toString()) }
        data.getAsJsonArray("alarms").forEach { laundry.addAlarm("B$n", it.toString()) }
        // Support types carry no brand: they are added only while the group has none, so later
        // users do not add the list a second time.
        if (laundry.supportTypes.isEmpty()) data.getAsJsonArray("supportTypes").forEach { laundry.addSupportType(it.toString()) }
        return n
    }

    /**
     * Searches only the laundries of this user's brand. For key "laundryMachines" it looks through
     * every machine object of those laundries and matches the machine's own field. For any other
     * key it matches the field inside the nested object named by key and returns the whole
     * laundry. For example, desk(u, "MHT100") returns the laundry whose
     * laundryCashPoint.mhtSerialNumber is "MHT100". first throws NoSuchElementException when
     * nothing matches. The result is the object the backend keeps, so changes made to it show up
     * after the next refresh.
     */
    private fun held(user: String, key: String, id: String, value: String): JsonObject =
        laundry.laundries.filter { it["walletBrand"].asString == "B$user" }.flatMap {
            if (key == "laundryMachines") it.getAsJsonArray(key).map { m -> m.asJsonObject } else listOf(it)
        }.first { (if (key == "laundryMachines") it else it.getAsJsonObject(key))[id].asString == value }

    private fun machine(user: String, serial: String) = held(user, "laundryMachines", "machineSerialNumber", serial)
    /**
     * Returns the whole laundry, not its cash point: callers read tubesTimestamp and events on it
     * directly and reach desk fields through getAsJsonObject("laundryCashPoint").
     */
    private fun desk(user: String, mht: String) = held(user, "laundryCashPoint", "mhtSerialNumber", mht)

    /** Lets the screens' one-second double-tap guard pass. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Null when the view is not in the current layout, so waitFor conditions can poll before a
     * screen has loaded.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Waits for the view to exist and notes the fragment on screen. It then clicks and waits until
     * the destination matches and a different fragment is resumed, so the lookups that follow do
     * not reach views of the screen being left.
     */
    private fun MainActivity.open(id: Int, destination: Int) {
        pause()
        waitFor { findViewById<View>(id) != null }
        // Read before the click, so the comparison after it shows whether navigation actually
        // replaced the fragment.
        val from = navHostFragment.childFragmentManager.primaryNavigationFragment
        click(id)
        waitFor { this.destination == destination && shown().let { it != from && it?.isResumed == true } }
    }

    private fun MainActivity.shown() = navHostFragment.childFragmentManager.primaryNavigationFragment

    /** Flips a switch or check box (they listen to their checked state, not to clicks). */
    private fun MainActivity.toggle(id: Int) {
        // performClick flips the checked state, and the work happens in the listener on that
        // state; the idle then runs whatever the listener posted to the main looper.
        findViewById<android.widget.CompoundButton>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.back() {
        // Goes through the dispatcher so that back callbacks run as they would for a system back,
        // then drains the main looper.
        onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * All texts of the window's view tree in the order texts() returns them; most tests check
     * containment, and the event sort check also relies on this order.
     */
    private fun screen(activity: MainActivity) = activity.window.decorView.texts()

    /** Waits for a dialog showing the text, then taps the button (if given). */
    private fun answer(text: String, button: String? = null) {
        // Polls until any open dialog contains the text as a substring, then taps the button by
        // its label on the most recent dialog.
        waitFor { dialogTexts().any { it.contains(text) } }
        button?.let { ShadowDialog.getLatestDialog().window!!.decorView.tap(it) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types as a user does, one key after the other, into a field that rewrites itself. */
    private fun EditText.keys(keys: String) = keys.forEach { setText(text.toString() + it) }

    /** The Compose nodes under a ComposeView, merged as a user sees them. */
    private fun View.nodes(): List<SemanticsNode> =
        ((this as ViewGroup).getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(true) ?: emptyList()

    /**
     * Joins all texts of a merged node with spaces, so a machine row reads like "WM-21 C M 5.00 €
     * 4.50 € Unavailable"; nodes without text give "", and the list assertion filters those out.
     */
    private fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString(" ")

    /**
     * Uses the "pw" password that every laundryUser gets, and returns only once the laundry
     * dashboard is the destination.
     */
    private fun laundryApp(user: String): MainActivity = startApp().apply {
        login(user, "pw")
        waitFor { destination == R.id.laundryDashboardFragment }
    }

    /** From the bottom bar's laundry tab to the machines of the first laundry. */
    private fun MainActivity.openMachines() {
        open(R.id.action_laundry, R.id.laundryFragment)
        // Waits for the first laundry's name so that the machines card opened next belongs to that
        // laundry.
        waitFor { text(R.id.laundry_name_des) == "Lavanderia Centro" }
        open(R.id.machines_card, R.id.laundryMachineListFragment)
    }

    /** Taps a machine of the list shown. */
    private fun MainActivity.openMachine(serial: String) {
        // The ComposeView is found first and its semantics nodes are polled next, because the view
        // exists before its rows are composed.
        waitFor { findViewById<View>(R.id.machinesList) != null }
        val list = findViewById<View>(R.id.machinesList)
        waitFor { list.nodes().any { it.text().startsWith(serial) } }
        pause()
        // Compose rows have no Android view to click, so the row's semantics OnClick action is
        // invoked directly; the first row whose text starts with the serial is used.
        list.nodes().first { it.text().startsWith(serial) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Also waits for device_name to equal the serial, so a detail screen left over from
        // another machine does not count.
        waitFor { destination == R.id.laundryMachineDetailFragment && text(R.id.device_name) == serial }
    }

    @Test
    fun dashboardShowsCountersAndDesksAndFollowsTheWallet() {
        // Read before laundryUser increments the counter: with the counter at 4 this gives "C4",
        // and the user becomes laundry5.
        val other = "C" + next.get()
        val user = laundryUser(other)
        // Adds to that second wallet one laundry whose desk CP-900 and single washer do not exist
        // under the user's own brand, so CP-900 on screen proves that the wallet changed.
        laundry.addLaundry(other, """{"laundryId": "LD9", "laundryName": "Self Service Nord", "laundryCity": "Monza",
            "laundryAddress": "Via Milano 3", "tubes": [], "events": [],
            "laundryCashPoint": {"serialNumber": "CP-900", "mhtSerialNumber": "MHT900", "isOnline": true, "inError": false},
            "laundryMachines": [{"machineSerialNumber": "WM-91", "machineTypeCod": "LM1", "machineTypeDes": "Washers",
              "machineStatus": "RESERVED", "machineAvailable": true, "machinePrices": []}]}""")
        val activity = laundryApp(user)
        waitFor { screen(activity).containsAll(listOf("CP-100", "CP-200", "Washers", "Dryers")) }
        val washers = screen(activity).dropWhile { it != "Washers" }
        // The counters read as the category, its total, then count and state pairs: the data
        // file's 3 washers split into 1 available, 1 busy and 1 unavailable.
        assertEquals(listOf("Washers", "3", "1", "AVAILABLE", "1", "BUSY", "1", "UNAVAILABLE"), washers.take(8))

        pause()
        // Tapping the title opens the wallet chooser, which lists each wallet as "Brand " plus its
        // brand.
        activity.click(R.id.main_app_title)
        waitFor { dialogTexts().contains("Brand $other") }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Brand $other")
        waitFor { screen(activity).contains("CP-900") }
        // The first wallet's desk must be gone, not merely joined by the new one.
        assertFalse(screen(activity).contains("CP-100"))
        assertEquals("Brand $other", activity.text(R.id.main_app_title))
    }

    @Test
    fun supportTypesOneItemAndARequestSentWithItsForm() {
        val user = laundryUser()
        val activity = laundryApp(user)
        activity.open(R.id.news, R.id.laundryNewSupportFragment)
        activity.open(R.id.card_faq, R.id.laundryNewSupportDetailListFragment)
        waitFor { screen(activity).contains("FAQ02") }
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("FAQ", "FAQ01", "Payments", "Cash desk", "Machines")))
        // The FAQ card lists only FAQ items and the request card only request types, although both
        // come from the same support types.
        assertFalse(screen(activity).contains("CST01"))
        activity.back()

        activity.open(R.id.card_support_request, R.id.laundryNewSupportDetailListFragment)
        waitFor { screen(activity).containsAll(listOf("CST01", "CST02")) }
        assertFalse(screen(activity).contains("FAQ01"))
        pause()
        activity.window.decorView.tap("Machine fault")
        // Tapping a request type opens its form, and "Machine serial" is one of the form's field
        // labels.
        waitFor { activity.destination == R.id.laundryNewSupportDetailFragment && screen(activity).contains("Machine serial") }
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("CST01 - Machine fault", "Tell us which machine is faulty.", "Notes")))
        val send = activity.findViewById<View>(R.id.btn_send)
        // Send is disabled while the form's field is empty and becomes enabled as soon as the
        // field holds text.
        assertFalse(send.isEnabled)
        // The form rows are the children of rvCstFaqDetail; mapNotNull keeps the rows that have a
        // value_note field, and the first of them is filled in.
        val fields = activity.findViewById<ViewGroup>(R.id.rvCstFaqDetail)
        (0 until fields.childCount).mapNotNull { fields.getChildAt(it).findViewById<EditText>(R.id.value_note) }
            .first().setText("WM-02")
        assertTrue(send.isEnabled)
        activity.click(R.id.btn_send)
        // A confirmation mentioning a restart has to be accepted before the request is sent; a
        // result dialog follows.
        answer("restart", "OK, confirm")
        answer("Refill completed")
        // supportRequests is shared by every user, so the last request of this user is taken.
        val request = laundry.supportRequests.last { it["loggedUser"].asString == user }
        assertEquals(11, request["typeId"].asInt)
        // typeForm is an array of {id, value} objects, and the entry with id "machine" must carry
        // exactly the typed serial.
        assertEquals("WM-02", request.getAsJsonArray("typeForm").map { it.asJsonObject }.first { it["id"].asString == "machine" }["value"].asString)
    }

    @Test
    fun aLaundrySwitchingLaundriesItsMachinesAndOneMachine() {
        val user = laundryUser()
        val activity = laundryApp(user)
        activity.open(R.id.action_laundry, R.id.laundryFragment)
        waitFor { activity.text(R.id.laundry_name_des) == "Lavanderia Centro" }
        assertEquals("Milano", activity.text(R.id.city_des))

        pause()
        // switchIcon lists the user's laundries in a dialog; picking one replaces the name, city
        // and address shown.
        activity.click(R.id.switchIcon)
        waitFor { dialogTexts().contains("Lavanderia Stazione") }
        pause()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Lavanderia Stazione")
        waitFor { activity.text(R.id.laundry_name_des) == "Lavanderia Stazione" }
        assertEquals("Corso Vittorio 12", activity.text(R.id.address_des))

        activity.open(R.id.machines_card, R.id.laundryMachineListFragment)
        waitFor { activity.findViewById<View>(R.id.machinesList) != null }
        val list = activity.findViewById<View>(R.id.machinesList)
        waitFor { list.nodes().any { it.text().startsWith("DR-21") } }
        // Rows come in display order, a category header and then one merged row per machine:
        // serial, two codes, two prices and state; empty nodes are dropped.
        assertEquals(listOf("Washers", "WM-21 C M 5.00 € 4.50 € Unavailable", "Dryers", "DR-21 J XL 3.00 € 2.80 € Error"),
            list.nodes().map { it.text() }.filter { it.isNotEmpty() })
        pause()
        list.nodes().first { it.text().startsWith("WM-21") }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.destination == R.id.laundryMachineDetailFragment && activity.text(R.id.device_name) == "WM-21" }
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("5.00€", "4.50€", "Unavailable", "C", "M")))

        // Changes the backend's machine object with no screen action, so only the refresh below
        // can bring the new state in; AVAILABLE shows as "Available".
        machine(user, "WM-21").addProperty("machineStatus", "AVAILABLE")
        pause()
        activity.click(R.id.refresh)
        waitFor { activity.text(R.id.state_tag_text) == "Available" }
    }

    @Test
    fun fromAMachineRemoteControlPricesAndEndOfCycle() {
        val user = laundryUser()
        val activity = laundryApp(user)
        activity.openMachines()
        activity.openMachine("DR-01")
        activity.open(R.id.remote_control_card, R.id.laundryRemoteControlFragment)
        waitFor { screen(activity).contains("Slot 2 | 40 mins") }
        assertFalse(activity.findViewById<View>(R.id.btn_start).isEnabled.and(false))
        activity.window.decorView.tap("Slot 2 | 40 mins")
        activity.click(R.id.btn_start)
        waitFor { activity.text(R.id.btn_start) == "Cycle started" }
        // Starting the cycle marks the machine BUSY on the backend and records the tapped slot, 2,
        // as the slot in use.
        assertEquals("BUSY", machine(user, "DR-01")["machineStatus"].asString)
        assertEquals(2, machine(user, "DR-01")["machineSlotInUse"].asInt)
        // The switch writes machineAvailable false on the backend without a screen change, so the
        // test polls the backend.
        activity.toggle(R.id.switchPurchasable)
        waitFor { !machine(user, "DR-01")["machineAvailable"].asBoolean }
        // Two backs leave the remote control and the machine detail and return to the machine
        // list, where openMachine can pick WM-01.
        activity.back()
        activity.back()
        activity.openMachine("WM-01")
        activity.open(R.id.remote_control_card, R.id.laundryRemoteControlFragment)
        activity.toggle(R.id.switchStatus)
        waitFor { machine(user, "WM-01")["machineStatus"].asString == "BUSY" }
        // Once the machine is busy, the status switch is disabled.
        waitFor { !activity.findViewById<View>(R.id.switchStatus).isEnabled }
        activity.back()

        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR")) // a comma as decimal separator, as the price screen reads amounts
        try {
            activity.open(R.id.price_config_card, R.id.laundryPriceConfigFragment)
            val cash = activity.findViewById<EditText>(R.id.cash_value_text)
            // The price comes from the data file, written with the comma of the Turkish locale.
            waitFor { cash.text.toString() == "€4,50" }
            cash.setText("")
            // The field takes the typed digits as cents: "525" becomes €5,25 and is sent as 525.
            cash.keys("525")
            assertEquals("€5,25", cash.text.toString())
            activity.click(R.id.btn_save)
            answer("Command sent", "OK")
            assertEquals(525, machine(user, "WM-01").getAsJsonArray("machinePrices")[0].asJsonObject["machineCashPrice"].asInt)
            // Only the cash price changes: the card price keeps its data-file value of 400.
            assertEquals(400, machine(user, "WM-01").getAsJsonArray("machinePrices")[0].asJsonObject["machineCard1Price"].asInt)

            cash.setText("")
            // An empty cash field is refused with an alert, and the backend keeps the last saved
            // 525.
            activity.click(R.id.btn_save)
            answer("cashPrice required", "Close")
            assertEquals(525, machine(user, "WM-01").getAsJsonArray("machinePrices")[0].asJsonObject["machineCashPrice"].asInt)
        } finally {
            // Restored in finally, so a failed assertion does not leave the Turkish locale for
            // later tests.
            Locale.setDefault(locale)
        }
        activity.back()

        // the statistics screen lists the app's own rows: it asks the backend nothing (no route in the code)
        activity.open(R.id.stat_page_card, R.id.laundrySalesDataFragment)
        waitFor { screen(activity).containsAll(listOf("AB - 1", "Lavaggio")) }
        // Scrolling brings the second row into view so that its texts become part of the screen.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.stats_recycler).scrollToPosition(1)
        waitFor { screen(activity).containsAll(listOf("CD - 2", "Asciugatrice")) }
        activity.back()

        activity.open(R.id.settings_card, R.id.laundryMachineSettingsFragment)
        // The data file's end-of-cycle setting starts as the low signal; choosing the high signal
        // and saving stores 1.
        assertEquals("Low signal at end of cycle", activity.text(R.id.end_of_cycle_value_text))
        activity.click(R.id.end_of_cycle_value_text)
        answer("High signal at end of cycle", "High signal at end of cycle")
        activity.click(R.id.btn_save)
        answer("restart", "OK, confirm")
        answer("Operation completed successfully")
        assertEquals(1, machine(user, "WM-01")["machineEndOfCycle"].asInt)
    }

    @Test
    fun statisticsRowsShowTheirQuantity() {
        val activity = laundryApp(laundryUser())
        activity.openMachines()
        activity.openMachine("WM-01")
        activity.open(R.id.stat_page_card, R.id.laundrySalesDataFragment)
        waitFor { screen(activity).contains("AB - 1") }
        val row = activity.findViewById<ViewGroup>(R.id.stats_recycler).getChildAt(0)
        // The first statistics row shows a quantity of "0".
        assertEquals("0", row.findViewById<TextView>(R.id.txt_quantity_value).text.toString())
    }

    @Test
    fun aMachineWithoutPricesOpensWithoutThem() {
        val user = laundryUser()
        // Replaces the machine's prices with an empty array before the app starts; the detail
        // screen must still open and hide wallet_amount.
        machine(user, "WM-01").add("machinePrices", JsonArray())
        val activity = laundryApp(user)
        activity.openMachines()
        activity.openMachine("WM-01")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wallet_amount).visibility)
    }

    @Test
    fun pricesOfAMachineInADotDecimalLocale() {
        val user = laundryUser()
        val activity = laundryApp(user)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            activity.openMachines()
            activity.openMachine("WM-01")
            activity.open(R.id.price_config_card, R.id.laundryPriceConfigFragment)
            val cash = activity.findViewById<EditText>(R.id.cash_value_text)
            waitFor { cash.text.toString() == "€4.50" }
            // Each tap on cash_plus adds five cents: €4.50 becomes €4.55 and is sent as 455.
            activity.click(R.id.cash_plus)
            assertEquals("€4.55", cash.text.toString())
            activity.click(R.id.btn_save)
            answer("Command sent", "OK")
            assertEquals(455, machine(user, "WM-01").getAsJsonArray("machinePrices")[0].asJsonObject["machineCashPrice"].asInt)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aCashierDeskTubesRebootEventsAndPaymentMethods() {
        val user = laundryUser()
        // the desk's sales are the dashboard's: a point of sale of the desk's vending serial, with its transactions
        desk(user, "MHT100").getAsJsonObject("laundryCashPoint").addProperty("vmSerialNumber", "VM-$user")
        // Registers a Dashboard machine with the same serials and two transactions, ids 0 and 1,
        // amounts 4.5 and 3.0; the sales screen shows them as "Amount: 4.50 €" and "Amount: 3.00
        // €".
        Backend.server.group(Dashboard::class.java).machines["VM-$user"] = Dashboard.Machine().apply {
            brand = "B$user"; serialNumberVm = "VM-$user"; serialNumberMht = "MHT100"; pvCod = "PV100"
            listOf(1735725600000 to 4.5, 1735729200000 to 3.0).forEachIndexed { i, (time, amount) ->
                transactions.add(JsonParser.parseString("""{"transactionId": $i, "transactionTime": $time, "transactionAmount": $amount,
                    "transactionMop": "CASH", "isExec": false, "transactionTypeLabel": "Wash", "methodOfPaymentLabel": "Cash"}""").asJsonObject)
            }
        }
        val activity = laundryApp(user)
        activity.open(R.id.action_laundry, R.id.laundryFragment)
        waitFor { activity.text(R.id.laundry_name_des) == "Lavanderia Centro" }
        activity.open(R.id.cashier_deck_card, R.id.laundryCashierDeskFragment)
        activity.open(R.id.sales_data, R.id.salesDataFragment)
        waitFor { screen(activity).contains("Amount: 4.50 €") }
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("Transaction ID: 1", "Amount: 3.00 €", "Transaction ID: 0")))
        activity.back()
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("CP-100", "2.4.1", "Online")))

        activity.open(R.id.tube_status, R.id.laundryTubeStatusFragment)
        // Totals from the data file: 20 + 15 + 8 coins = 43, and 20 × 0,50 + 15 × 1,00 + 8 × 2,00
        // = 41,00 €, shown with a comma here without any locale change.
        waitFor { activity.text(R.id.totalQuantityValue) == "43" }
        assertEquals("41,00 €", activity.text(R.id.totalValueValue))
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("20", "0,50 €", "15", "1,00 €", "8", "2,00 €")))
        // The tube status request makes the backend renew tubesTimestamp, so the value read
        // afterwards must be larger.
        val before = desk(user, "MHT100")["tubesTimestamp"].asLong
        activity.click(R.id.button_call)
        answer("Tube status command sent", "OK")
        assertTrue(desk(user, "MHT100")["tubesTimestamp"].asLong > before)
        activity.back()

        pause()
        // redoRefill on the desk screen asks for a restart confirmation before the command is
        // sent.
        activity.click(R.id.redoRefill)
        answer("restart", "OK, confirm")
        answer("Command sent", "OK")

        activity.open(R.id.events, R.id.laundryLogsFragment)
        waitFor { screen(activity).contains("Door opened") }
        assertTrue(screen(activity).toString(), screen(activity).containsAll(listOf("REBOOT", "TUBES", "Coin jam in tube 2", "Cash collected")))
        // With submit false the list filters as the text changes; "coin" matches "Coin jam in tube
        // 2" regardless of case and hides "Door opened".
        activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.logSearch).setQuery("coin", false)
        waitFor { !screen(activity).contains("Door opened") }
        assertTrue(screen(activity).toString(), screen(activity).contains("Coin jam in tube 2"))
        activity.findViewById<androidx.appcompat.widget.SearchView>(R.id.logSearch).setQuery("", false)
        // After the query is cleared, chipTypeAsc sorts the events by type; the filter keeps only
        // the type labels, so the check covers their relative order.
        activity.toggle(R.id.chipTypeAsc)
        waitFor { screen(activity).filter { it in listOf("CASH", "DOOR", "ERROR", "REBOOT", "TUBES") } == listOf("CASH", "DOOR", "ERROR", "REBOOT", "TUBES") }
        activity.back()

        activity.open(R.id.settings, R.id.laundrySettingsFragment)
        assertEquals("Mifare", activity.text(R.id.cashless_1_value_text))
        activity.toggle(R.id.checkboxAlwaysIdle)
        // Enabling the second cashless method and choosing Mifare from a dialog that also offers
        // POS is stored as {"enabled":true,"type":1}.
        activity.toggle(R.id.checkboxActiveCashless2)
        activity.click(R.id.cashless_2_value_text)
        answer("POS")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Mifare")
        activity.click(R.id.btn_save)
        answer("restart", "OK, confirm")
        answer("Operation completed successfully")
        val methods = desk(user, "MHT100").getAsJsonObject("laundryCashPoint").getAsJsonObject("paymentMethods")
        assertTrue(methods["alwaysIdle"].asBoolean)
        assertEquals("""{"enabled":true,"type":1}""", methods["cashless2"].toString())
        // Saving the desk settings puts a CONFIGURATION event first in the desk's events.
        assertEquals("CONFIGURATION", desk(user, "MHT100").getAsJsonArray("events")[0].asJsonObject["eventType"].asString)
    }

    @Test
    fun anEventWithoutTimestampIsListed() {
        val user = laundryUser()
        // An event with no timestamp is appended to the data file's events; the log list must show
        // it along with "Door opened".
        desk(user, "MHT100").getAsJsonArray("events").add(JsonParser.parseString("""{"content": "Door closed", "eventType": "DOOR"}"""))
        val activity = laundryApp(user)
        activity.open(R.id.action_laundry, R.id.laundryFragment)
        waitFor { activity.text(R.id.laundry_name_des) == "Lavanderia Centro" }
        activity.open(R.id.cashier_deck_card, R.id.laundryCashierDeskFragment)
        activity.open(R.id.events, R.id.laundryLogsFragment)
        waitFor { screen(activity).containsAll(listOf("Door opened", "Door closed")) }
    }

    @Test
    fun alarmContactsAddedRejectedAndDeleted() {
        val user = laundryUser()
        val activity = laundryApp(user)
        // No screen leads to the functions screen (goToLaundryFunctionality is never called): its action is taken here
        activity.navHostFragment.navController.navigate(LaundryDashboardFragmentDirections.goToLaundryFunctionality())
        activity.open(R.id.cardAlarms, R.id.laundryAlarmsFragment)
        waitFor { screen(activity).containsAll(listOf("Coin tubes empty", "No contact set", "Cashier desk offline", "desk@laundry.test")) }
        // Finds an alarm row by any text it contains; sheet fills the bottom sheet's mail field
        // with addresses one per line and taps "Add contact".
        fun row(title: String) = activity.findViewById<ViewGroup>(R.id.recycleViewAlarms).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in it.texts() }
        }
        fun sheet(emails: String) = ShadowDialog.getLatestDialog().window!!.decorView.apply {
            findViewById<EditText>(R.id.editTextMail).setText(emails)
            tap("Add contact")
        }
        fun alarm(cod: String) = laundry.alarms.first { it["walletBrand"].asString == "B$user" && it["alarmCod"].asString == cod }

        row("Coin tubes empty").findViewById<View>(R.id.imageViewAlarmSetContact).performClick()
        sheet("ops@laundry.test\nboss@laundry.test")
        waitFor { screen(activity).contains("ops@laundry.test\nboss@laundry.test") }
        // Addresses entered one per line are stored joined by ";".
        assertEquals("ops@laundry.test;boss@laundry.test", alarm("AL01")["alarmEmail"].asString)

        // Tapping the row's title also opens the contact sheet.
        row("Cashier desk offline").tap("Cashier desk offline")
        sheet("desk@laundry.test\nnot-an-e-mail")
        // One invalid entry rejects the whole list, and the alarm keeps its earlier contact.
        answer("Invalid e-mail address: not-an-e-mail", "Close")
        assertEquals("desk@laundry.test", alarm("AL02")["alarmEmail"].asString)

        row("Cashier desk offline").findViewById<View>(R.id.imageViewAlarmDeleteContact).performClick()
        answer("Do you want to delete this contact?", "OK, confirm")
        // Deleting removes the alarmEmail property itself rather than leaving it empty.
        waitFor { !alarm("AL02").has("alarmEmail") }
    }

    companion object {
        /**
         * Shared by every instance, since JUnit creates a new instance for each test; user names
         * and brands therefore stay distinct within one run.
         */
        val next = AtomicInteger()
    }
}
