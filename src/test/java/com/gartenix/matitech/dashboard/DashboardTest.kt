/*
 * Drives the dashboard and the screens reached from it. Each test first seeds the dashboard data
 * and a user with per-brand permissions on Backend.server. It then starts the app, logs in, taps
 * views and waits for texts to appear. The top-level helpers read the UI in three ways: view texts
 * through screen, dialog texts through dialogView, and Compose semantics through composeTexts and
 * composeTap. Loading and navigation finish asynchronously, so every check on the screen goes
 * through waitFor. Assertions compare what is shown with the server's request log or its stored
 * machine records.
 */
package com.gartenix.matitech.dashboard

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.children
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.gartenix.matitech.*
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.patrykandpatrick.vico.views.chart.ComposedChartView
import standin.Dashboard
import standin.StandInServer

/** The stand-in's dashboard group, with the data file's settings and the test's own machines and news. */
val dashboard: Dashboard get() = Backend.server.group(Dashboard::class.java)

/**
 * Reads the data file from a path relative to the working directory on each call. The test's JSON
 * is then loaded wrapped under a dashboard key, so a test writes only the machines or news it
 * needs.
 */
fun data(json: String) {
    dashboard.load(JsonParser.parseString(File("stubs/server/data/dashboard.json").readText()).asJsonObject)
    dashboard.load(JsonParser.parseString("""{"dashboard": $json}""").asJsonObject)
}

/** A machine of the data file's shape. */
fun machine(brand: String, vm: String, extra: String = "") =
    """{"brand": "$brand", "serialNumberVm": "$vm", "serialNumberMht": "M$vm", "office": "Office $vm", "pvCod": "PV$vm",
        "device": "Telemetry", "vmTypeCode": 1, "sysVersion": 2, "fwVersion": "FW_4G_21", "lastCommunication": ${System.currentTimeMillis()} $extra}"""

/**
 * Collects the texts of every view in the activity's window. Compose content is not included here;
 * composeTexts reads that.
 */
fun MainActivity.screen() = window.decorView.texts()

/**
 * Takes the latest dialog Robolectric recorded. After that dialog closes, this still returns its
 * view until a newer one opens. The !! fails if no dialog has shown yet.
 */
fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

/** The value shown after a counter's label. */
fun List<String>.after(label: String) = this[indexOf(label) + 1]

/** The user scrolls a list to its end. */
fun MainActivity.scrollToEnd(list: Int) = findViewById<RecyclerView>(list).run { scrollToPosition(adapter!!.itemCount - 1) }

/** The text field of the parameter form's row with this description. */
fun MainActivity.field(description: String): EditText = findViewById<RecyclerView>(R.id.rv_params).children
    .first { it.findViewById<TextView>(R.id.txt_paramDesc).text == description }.findViewById(R.id.edt_param)

/** The Compose screen's semantics nodes (the texts it shows, the clicks it takes). */
fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

/**
 * Depth first, parent before children, so texts come out in tree order. A leaf gives a one-element
 * list.
 */
fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * A node without a Text property gives an empty list, so flatMap over all nodes just skips it.
 */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

/**
 * Reads the unmerged tree so each text node counts on its own. With no Compose view attached, this
 * yields an empty list instead of throwing, which lets waitFor keep polling.
 */
fun MainActivity.composeTexts() = window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all()?.flatMap { it.texts() } ?: emptyList()

/**
 * Reads the merged tree, where a clickable node can carry its descendants' texts. It picks the
 * first node that shows the text and also has an OnClick action. It throws if none matches or if
 * no Compose view is attached.
 */
fun MainActivity.composeTap(text: String) = window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
    .first { text in it.texts() && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()

/** Taps a view of the screen shown (layouts of the screen left behind may hold the same ids). */
fun MainActivity.tapOnScreen(id: Int) {
    // The current destination's class name tells which of the nav host's child fragments is the
    // one on screen.
    val name = (navHostFragment.navController.currentDestination as FragmentNavigator.Destination).className
    // A lambda, so every poll looks the view up again. lastOrNull takes the newest fragment of
    // that class.
    val screen = { navHostFragment.childFragmentManager.fragments.lastOrNull { it.javaClass.name == name }?.view?.findViewById<View>(id) }
    waitFor { screen() != null }
    // performClick returns false when the view has no click listener. The tap then fails at once,
    // instead of leaving a later wait to time out.
    check(screen()!!.performClick()) { "no click listener" }
}

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DashboardTest {
    @Test
    fun dashboardCountsSalePointsAndSwitchesWallet() {
        // VMD11 has an older firmware. VMD12 has an alarm and a lastCommunication of 1, far behind
        // the current time the others get. VMD13 is a Meta device with no office. VMD21 of brand
        // D2 has an alarm. So each D1 counter reads 1, and D1 has 3 installed devices.
        data("""{"machines": [${machine("D1", "VMD11", ""","fwVersion": "FW_4G_20"""")}, ${machine("D1", "VMD12", ""","alarms": ["Door open"], "lastCommunication": 1""")},
            ${machine("D1", "VMD13", ""","device": "Meta", "office": null""")}, ${machine("D2", "VMD21", ""","alarms": ["Jam"]""")}]}""")
        // The dashboard permission on both brands is what puts D1 and D2 in the wallet dialog
        // opened below.
        Backend.server.auth.addUser("dash-super", "pw", "ROLE_SUPER", mapOf("D1" to listOf("HOME_DASHBOARD"), "D2" to listOf("HOME_DASHBOARD")))
        val app = startApp()
        app.login("dash-super", "pw")
        waitFor { app.destination == R.id.dashboardFragment && "Installed devices" in app.screen() }
        var shown = app.screen()
        // after takes the text that follows the label in screen's list. If the label is missing,
        // indexOf gives -1 and after returns the first text on screen.
        assertEquals("1", shown.after("Sale points with parameters or firmware to update"))
        assertEquals("1", shown.after("Devices with active alarms"))
        assertEquals("1", shown.after("Sale points with communication problems"))
        assertEquals("1", shown.after("Sale points with incomplete records"))
        assertEquals("3", shown.after("Installed devices"))
        assertTrue(shown.containsAll(listOf("Telemetry", "2", "Meta", "Check sales data")))

        // Tapping the title opens the brand dialog with its search field.
        app.click(R.id.main_app_title)
        waitFor { "Brand D2" in dialogTexts() }
        dialogView().findViewById<SearchView>(R.id.search_view).setQuery("d2", false)
        // Only Brand D1 has to disappear; Brand D2 is then tapped from the filtered list.
        waitFor { "Brand D1" !in dialogTexts() }
        dialogView().tap("Brand D2")
        // With D2 chosen, the counters cover only VMD21: one device, one alarm. Its office is set,
        // so there are no incomplete records.
        waitFor { "Brand D2" in app.screen() && app.screen().after("Installed devices") == "1" }
        assertEquals("1", app.screen().after("Devices with active alarms"))
        assertEquals("0", app.screen().after("Sale points with incomplete records"))
    }

    @Test
    fun salesPointsOfACounterOpenTheirMachine() {
        // VMD31 and VMD32 have alarms, and VMD32 also has a serialNumberEng. VMD33 has the older
        // firmware, so the update counter starts at 1.
        data("""{"machines": [${machine("D3", "VMD31", ""","alarms": ["Door open"]""")}, ${machine("D3", "VMD32", ""","alarms": ["Jam"], "serialNumberEng": "ENGD32"""")},
            ${machine("D3", "VMD33", ""","fwVersion": "FW_4G_20"""")}]}""")
        Backend.server.auth.addUser("dash-points", "pw", "ROLE_OPERATOR", mapOf("D3" to null))
        val app = startApp()
        app.login("dash-points", "pw")
        waitFor { "Installed devices" in app.screen() }
        // the module was updated since the dashboard was read: its list is empty, and the app says so
        dashboard.machines["VMD33"]!!.fwVersion = "FW_4G_21"
        app.window.decorView.tap("Sale points with parameters or firmware to update")
        waitFor { "Something went wrong. Please try again." in dialogTexts() }
        dialogView().tap("Close")
        // Back from the error screen returns to the dashboard, with its counters shown again.
        app.onBackPressedDispatcher.onBackPressed()
        waitFor { app.destination == R.id.dashboardFragment && "Installed devices" in app.screen() }

        pause()
        app.window.decorView.tap("Devices with active alarms")
        waitFor { app.destination == R.id.salesPointListFragment && "VMD32" in app.composeTexts() }
        // Only the two machines with alarms are listed, each as its serial followed by its office.
        assertEquals(listOf("VMD31", "Office VMD31", "VMD32", "Office VMD32"), app.composeTexts().filter { it.contains("VMD") })
        app.composeTap("VMD31")
        // VMD31 opens the machine action screen directly, unlike VMD32 below.
        waitFor { app.destination == R.id.vm_action_destination }
        app.onBackPressedDispatcher.onBackPressed()
        waitFor { app.destination == R.id.salesPointListFragment && "VMD32" in app.composeTexts() }
        // a Marte item connects remotely: the app asks the server for that module's record (the Marte group's route)
        app.composeTap("VMD32")
        // Both conditions are needed: the log shows which request the tap made, and the dialog
        // shows that the request came back.
        waitFor { "GET ${StandInServer.OS}eng-vmi/validate-module" in Backend.server.log && dialogTexts().isNotEmpty() }
    }

    @Test
    fun servicesButtonRegistersANewTelemetryModule() {
        // An empty object: only the data file's contents are loaded.
        data("{}")
        Backend.server.auth.addUser("dash-module", "pw", "ROLE_OPERATOR", mapOf("D4" to listOf("HOME_DASHBOARD", "HOME_ADD_MODULE")))
        val app = startApp()
        app.login("dash-module", "pw")
        waitFor { app.destination == R.id.dashboardFragment && app.findViewById<View>(R.id.addModule).isShown }
        app.click(R.id.addModule)
        waitFor { "Add new module" in dialogTexts() }
        dialogView().tap("Add new module")
        waitFor { "Telemetry only" in dialogTexts() }
        dialogView().tap("Telemetry only")
        waitFor { app.destination == R.id.addNewModuleFragment && "Firmware" in app.screen() }

        // the firmware depends on the module: first the module, says the app; the server checks every field
        app.field("Firmware").performClick()
        // Tapping Firmware before any module is entered shows this hint on the form instead of a
        // picker.
        waitFor { "Insert the internal module first" in app.screen() }
        app.click(R.id.btn_apply)
        // Waits both for the error dialog and for exactly five fields marked Required.
        waitFor { "Something went wrong. Please try again." in dialogTexts() && app.screen().count { it == "Required" } == 5 }
        dialogView().tap("Close")

        // Focus, text, then loss of focus, as typing would go; the app then checks the serial.
        // IM9999 is reported as not in stock.
        app.field("Internal module serial number").apply { requestFocus(); setText("IM9999"); clearFocus() }
        waitFor { "Module IM9999 is not in stock" in dialogTexts() }
        dialogView().tap("Close")
        app.field("Internal module serial number").apply { requestFocus(); setText("IM1001"); clearFocus() }
        // Counts get-props-by-param requests over the whole log, so two means none was made before
        // IM1001. Loading must also be over before the other fields are filled.
        waitFor { Backend.server.log.count { it.endsWith("get-props-by-param") } == 2 && !app.isLoading() }
        app.field("Vending machine serial number").setText("VMD41")
        app.field("Office address").setText("Via Po 4")
        app.field("Machine type").performClick()
        waitFor { "Snack" in dialogTexts() }
        dialogView().tap("Snack")
        app.field("Firmware").performClick()
        waitFor { "4G firmware 2.1" in dialogTexts() }
        dialogView().tap("4G firmware 2.1")
        app.click(R.id.btn_apply)
        waitFor { "Module added successfully" in dialogTexts() }
        dialogView().tap("OK")
        waitFor { app.destination == R.id.dashboardFragment }
        val module = dashboard.machines["VMD41"]!!
        // The stored record holds the brand, module serial, office and firmware code the form
        // sent. The picked 4G firmware 2.1 arrives as FW_4G_21, and Snack as type code 1.
        assertEquals(listOf("D4", "IM1001", "Via Po 4", "FW_4G_21"), listOf(module.brand, module.serialNumberMht, module.office, module.fwVersion))
        assertEquals(1, module.vmTypeCode)
    }

    @Test
    fun salesDataPagesPointsOfSaleTransactionsAndGraphs() {
        // all sales in this month, also in its first hours
        val monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Puts now at least two hours past the month start. The oldest sale, id 102, lies 102
        // minutes before now, so in the worst case it falls 120 − 102 = 18 minutes into the month.
        val now = maxOf(System.currentTimeMillis(), monthStart + 7_200_000)
        // The default time is id minutes before now, so higher ids are older.
        fun sale(id: Int, exec: Boolean, amount: Double, time: Long = now - id * 60_000L) = """{"transactionId": $id, "transactionTime": $time,
            "transactionRegTime": $time, "transactionAmount": $amount, "transactionMop": "CASH", "isExec": $exec, "transactionTypeLabel": "Vend",
            "methodOfPaymentLabel": "Cash"}"""
        // Twelve sales of 1.5 not executed, and two executed sales of 2.0 and 3.0: 14 sales in
        // all.
        val sales = (1..12).map { sale(it, false, 1.5) } + sale(101, true, 2.0) + sale(102, true, 3.0)
        // The %02d format gives VMD501 to VMD512. VMD500 holds all the sales, making 13 points of
        // sale.
        data("""{"machines": [${(1..12).joinToString { machine("D5", "VMD5%02d".format(it)) }}, ${machine("D5", "VMD500", ""","transactions": $sales""")}]}""")
        Backend.server.auth.addUser("dash-sales", "pw", "ROLE_OPERATOR", mapOf("D5" to null))
        val app = startApp()
        app.login("dash-sales", "pw")
        waitFor { "Check sales data" in app.screen() }
        app.window.decorView.tap("Check sales data")
        // 13 points of sale: a page of ten, then three as the user scrolls, then the empty page that ends the list
        waitFor { app.destination == R.id.salesDataFragment && "Vending machine: VMD501" in app.screen() }
        waitFor { app.scrollToEnd(R.id.salesPointList); "Vending machine: VMD500" in app.screen() }
        // Three /get-pv requests: two pages with results and the empty page that ends the list.
        assertEquals(3, Backend.server.log.count { it.endsWith("/get-pv") })
        app.window.decorView.tap("Vending machine: VMD500")
        waitFor { app.destination == R.id.transactionListFragment && "Transaction ID: 1" in app.screen() }
        // Amounts are shown with two decimals and a euro sign.
        assertTrue("Amount: 1.50 €" in app.screen())
        waitFor { app.scrollToEnd(R.id.transactionList); "Transaction ID: 12" in app.screen() }
        // execTrans narrows the list to the executed sales 101 and 102, in that order.
        app.click(R.id.execTrans)
        waitFor { app.screen().filter { it.startsWith("Transaction ID") } == listOf("Transaction ID: 101", "Transaction ID: 102") }

        app.onBackPressedDispatcher.onBackPressed()
        waitFor { app.destination == R.id.salesDataFragment }
        app.window.decorView.tap("Charts")
        // Short month names of the last six months in the default locale, oldest first; months[5]
        // is the current month.
        val months = (5 downTo 0).map { java.time.LocalDate.now().minusMonths(it.toLong()).month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault()) }
        waitFor { app.findViewById<View>(R.id.month6)?.isShown == true && (app.findViewById<TextView>(R.id.month6).text == months[5]) }
        // month1 to month6 are looked up by resource name and must show those names in the same
        // order.
        assertEquals(months, (1..6).map { app.findViewById<TextView>(app.resources.getIdentifier("month$it", "id", app.packageName)).text.toString() })
        app.click(R.id.month6)
        waitFor { app.findViewById<View>(R.id.monthly_vend_chart).isShown }
        val vends = app.findViewById<ComposedChartView>(R.id.monthly_vend_chart).entryProducer!!.getModel()!!.composedEntryCollections
        // The current month's vend chart sums to 14, the number of sales; the amounts would total
        // 23.
        assertEquals(14f, vends[0].entries[0].sumOf { it.y.toDouble() }.toFloat())
        app.click(R.id.month1)
        // month1 is five months back, and no sale is dated then.
        waitFor { "No data for the current month" in dialogTexts() }
    }

    @Test
    fun newsAndDocumentsAreCountedFilteredAndOpened() {
        // content holds the URL that the detail screen loads for that item.
        fun news(id: Int, category: String, title: String, status: String) = """{"id": $id, "brand": "D6", "category": "$category",
            "title": "$title", "time": 1700000000000, "content": "https://news.example/$id", "status": "$status"}"""
        // Two items are NEW, so the news counter reads 2. Two items are documents and one is
        // general.
        data("""{"news": [${news(61, "GENERAL", "Price update", "NEW")}, ${news(62, "DOCUMENT", "Fridge manual", "READ")},
            ${news(63, "DOCUMENT", "Safety sheet", "NEW")}]}""")
        Backend.server.auth.addUser("dash-news", "pw", "ROLE_OPERATOR", mapOf("D6" to listOf("HOME_DASHBOARD", "HOME_NEWS")))
        val app = startApp()
        app.login("dash-news", "pw")
        waitFor { app.destination == R.id.dashboardFragment && app.findViewById<View>(R.id.newsCounter).isShown }
        assertEquals("2", app.findViewById<TextView>(R.id.item_amount).text.toString())
        // A lambda, so each call recounts the /news requests logged so far.
        val newsCalls = { Backend.server.log.count { it.endsWith("/news") } }
        val before = newsCalls()
        app.click(R.id.news)
        val titles = listOf("Price update", "Fridge manual", "Safety sheet")
        fun shown() = app.screen().filter { it in titles }
        // the list screen asks for the news as it resumes, which it does twice on its way in: the filters act on the last
        waitFor { app.destination == R.id.newsAndDocListFragment && shown() == titles && newsCalls() - before == 2 && !app.isLoading() }
        assertTrue(app.screen().containsAll(listOf("News", "Documents")))
        app.tapOnScreen(R.id.docsChip)
        // Documents only.
        waitFor { shown() == listOf("Fridge manual", "Safety sheet") }
        app.tapOnScreen(R.id.toReadChip)
        // After To read is tapped, the NEW items show, including the general one, so the documents
        // filter no longer holds.
        waitFor { shown() == listOf("Price update", "Safety sheet") }
        app.tapOnScreen(R.id.newsChip)
        // Only the general NEW item is left.
        waitFor { shown() == listOf("Price update") }
        app.tapOnScreen(R.id.newsChip)
        // Tapping News a second time brings back all three titles.
        waitFor { shown() == titles }
        app.window.decorView.tap("Fridge manual")
        waitFor { app.destination == R.id.newsDetailFragment && app.findViewById<WebView>(R.id.newsDetail) != null }
        // The WebView loads the chosen item's content URL.
        assertEquals("https://news.example/62", shadowOf(app.findViewById<WebView>(R.id.newsDetail)).lastLoadedUrl)
    }

    @Test
    fun supportHubShowsFaqTopicsAndOpensTutorialPdfs() {
        Backend.server.auth.addUser("dash-support", "pw", "ROLE_OPERATOR", mapOf("D7" to listOf("HOME_DASHBOARD")))
        val app = startApp()
        app.login("dash-support", "pw")
        waitFor { app.destination == R.id.dashboardFragment }
        app.findViewById<View>(R.id.action_support).performClick()
        waitFor { app.destination == R.id.supportFragment }
        // tapOnScreen is used from here on because screens left behind may still hold cards with
        // the same ids.
        app.tapOnScreen(R.id.card_faq)
        waitFor { app.destination == R.id.supportElementsFragment }
        app.tapOnScreen(R.id.card_erp)
        waitFor { app.destination == R.id.supportDetailFragment && app.screen().containsAll(listOf("ERP", "Help with the ERP connection")) }
        app.onBackPressedDispatcher.onBackPressed()
        waitFor { app.destination == R.id.supportElementsFragment }
        app.onBackPressedDispatcher.onBackPressed()
        waitFor { app.destination == R.id.supportFragment }
        pause()
        app.tapOnScreen(R.id.card_pdf_download)
        waitFor { app.destination == R.id.supportDownloadElementsFragment }
        // Cleared so that the next started activity is the one the tap starts.
        shadowOf(app).clearNextStartedActivities()
        app.tapOnScreen(R.id.card_installation)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val pdf = shadowOf(app).nextStartedActivity
        // The tutorial opens as an ACTION_VIEW intent carrying the file's URL.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://files.example/Tutorial-PDF/02+Guida+all'installazione.pdf"), listOf(pdf.action, pdf.dataString))
        // with no PDF viewer installed the app says so
        shadowOf(app.application).checkActivities(true)
        app.tapOnScreen(R.id.card_fridge)
        waitFor { "No browser found to open the link" in dialogTexts() }
    }
}
