package com.gartenix.matitech.machines

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.pause
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.type
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Prices as an Italian operator types them ("1,20 €"), the format the app's price fields are made for. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class SelectionPricesTest {
    private val locale = Locale.getDefault()

    @Before
    fun italian() = Locale.setDefault(Locale.ITALY)

    @After
    fun restore() = Locale.setDefault(locale)

    /**
     * Opens the tab at index 1. The wait needs both the list shown and at least one row text,
     * because the rows fill in after the tab switch.
     */
    private fun openPrices(vm: String, json: String): MainActivity {
        addMachine(vm, json)
        val activity = openMachine(vm, "OVERVIEW_PRICE_CONFIG")
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { activity.shows(R.id.rv_line_prices) && activity.lines().isNotEmpty() }
        return activity
    }

    /**
     * Flattens the visible texts of every row in display order. A row such as "1;80;;;;;" yields
     * seven strings, with empty fields shown as "--".
     */
    private fun MainActivity.lines() = findViewById<View>(R.id.rv_line_prices).texts()

    /**
     * Reads the field back from the server and splits it on CRLF. The trailing CRLF leaves an
     * empty last piece, which the filter drops, so "10;100\r\n12;200\r\n" gives two lines.
     */
    private fun prices(vm: String, kind: String) = machines.module(vm)!![kind].asString.split("\r\n").filter { it.isNotEmpty() }

    @Test
    fun masterPricesAreListedAddedAndEdited() {
        val activity = openPrices("VM500", """"sysVersion":4,"exe-mdb-prices":"1;80;;;;;\r\n2;90;85;;;;\r\n"""")
        assertEquals(listOf("1", "0.8 €", "--", "--", "--", "--", "--", "2", "0.9 €", "0.85 €", "--", "--", "--", "--"), activity.lines())

        activity.click(R.id.addLinePriceBtn)
        waitFor { activity.shows(R.id.line_price_value_text) }
        activity.type(R.id.line_price_value_text, "2")
        activity.type(R.id.cash_value_text, "1,20 €")
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("This line price already exists") }
        dialog().tap("Close")
        activity.type(R.id.line_price_value_text, "3")
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Operation completed successfully") }
        assertEquals(listOf("1;80;;;;;", "2;90;85;;;;", "3;120;;;;;"), prices("VM500", "exe-mdb-prices"))
        dialog().tap("OK")

        // After OK the machine screen rebuilds its two tabs, so the price tab has to be selected
        // again.
        waitFor { activity.destination == R.id.vm_action_destination && activity.findViewById<TabLayout>(R.id.tab)?.tabCount == 2 }
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { activity.shows(R.id.rv_line_prices) && activity.lines().contains("3") }
        activity.findViewById<View>(R.id.rv_line_prices).tap("1")
        waitFor { activity.shows(R.id.cash_plus) && activity.findViewById<TextView>(R.id.cash_value_text).text.startsWith("0,80") }
        activity.click(R.id.cash_plus)
        waitFor { activity.findViewById<TextView>(R.id.cash_value_text).text.startsWith("0,85") }
        activity.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Operation completed successfully") }
        assertEquals(listOf("1;85;;;;;", "2;90;85;;;;", "3;120;;;;;"), prices("VM500", "exe-mdb-prices"))
    }

    @Test
    fun customPricesGoThroughCsvFilesAndBackToTheServer() {
        val activity = openPrices("VM501", """"custom-prices":"10;100\r\n11;150\r\n"""")
        // A long press on row 11 offers its removal. At this point the removal is checked only on
        // screen; the server field is checked at the end.
        activity.findViewById<View>(R.id.rv_line_prices).tap("11", long = true)
        waitFor { dialogTexts().contains("Remove selection prices 11") }
        dialog().tap("Remove selection prices 11")
        waitFor { !activity.lines().contains("11") }

        activity.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Export prices to CSV") }
        dialog().tap("Export prices to CSV")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        waitFor { downloads.list()!!.any { it.startsWith("custom_prices_") } }
        assertEquals("10;100\r\n", downloads.listFiles()!!.first { it.name.startsWith("custom_prices_") }.readText())

        val imported = File(downloads, "from-office.csv").apply { writeText("10;100\r\n12;200\r\n") }
        pause()
        activity.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Import prices from CSV") }
        dialog().tap("Import prices from CSV")
        var picker: Intent? = null
        // Keeps draining the started activities until the file request appears. The test then
        // answers it with the file's URI, as a picker would.
        waitFor { picker = shadowOf(activity).nextStartedActivityForResult?.intent; picker?.action == Intent.ACTION_GET_CONTENT }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(imported)))
        waitFor { activity.lines().contains("12") }

        pause()
        activity.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Send prices to server") }
        dialog().tap("Send prices to server")
        waitFor { dialogTexts().contains("Operation completed successfully") }
        // The server ends with exactly the imported lines: 11 stays gone and 12 comes from the
        // file.
        assertEquals(listOf("10;100", "12;200"), prices("VM501", "custom-prices"))
    }
}
