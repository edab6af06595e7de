/*
 * Drives the price line screens of a remotely connected module through the UI and checks the
 * configuration that is finally sent. Every test starts from priceLines, which registers the
 * module and waits on its seeded lines, then edits through list taps, detail screens and the
 * Actions dialog. saveAndBack and applyAndSend give the order each edit must be committed in: save
 * and return to the overview, then apply the price lines and send. The sent configuration holds
 * prices in cents per line, with card1 to card3 as the three cashless prices.
 */
package com.gartenix.matitech.marte.config

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "it-rIT-w400dp-h2000dp")
class PriceLinesTest {
    /**
     * Maps the list's texts with each no-break space turned into a plain space, so assertions can
     * write "2,50 €" with an ordinary space whatever the currency formatter put between amount and
     * sign.
     */
    private fun MainActivity.lines() = findViewById<View>(R.id.rv_line_prices).texts().map { it.replace('\u00a0', ' ') }

    /** A registered module connected remotely, on its price lines tab. */
    private fun priceLines(sn: String): MainActivity {
        registerModule(sn)
        val a = home()
        a.connectRemote(sn)
        a.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        waitFor { a.lines().contains("2,00 €") }
        return a
    }

    /** Save, then "Back" in the dialog, to the overview. */
    private fun MainActivity.saveAndBack() {
        click(R.id.btn_save)
        // The save dialog is asynchronous, so the test waits for its "Back" choice before tapping
        // it, then waits for the navigation to land.
        waitFor { dialogTexts().contains("Back") }
        dialogTap("Back")
        waitFor { destination == R.id.marteOverview }
    }

    @Test
    fun editAddRemoveConfigureAndApplyPriceLinesThenSend() {
        val sn = "0000071001"
        val a = priceLines(sn)

        // One line: cash and standard cashless prices typed, saved, back to the list.
        a.findViewById<View>(R.id.rv_line_prices).tap("2")
        a.reach(R.id.martePriceLineDetail, R.id.cash_value_text)
        a.findViewById<EditText>(R.id.cash_value_text).setText("2,50 €")
        a.findViewById<EditText>(R.id.cashlessStdValueText).setText("1,75 €")
        a.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Back") }
        dialogTap("Back")
        // Waits on both the destination and the new values, because the list can show the overview
        // before the saved prices reach it.
        waitFor { a.destination == R.id.marteOverview && a.lines().containsAll(listOf("2,50 €", "1,75 €")) }

        // Two lines added, the last one removed.
        a.click(R.id.addLinePrice)
        a.click(R.id.addLinePrice)
        waitFor { a.lines().contains("5") }
        a.click(R.id.removeLinePriceBtn)
        waitFor { a.lines().contains("4") && !a.lines().contains("5") }

        // Blocks: every line's third cashless price becomes its cash price plus 10%.
        a.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Configure blocks") }
        dialogTap("Configure blocks")
        a.reach(R.id.marteConfigureBlock, R.id.spinnerA)
        a.findViewById<Spinner>(R.id.spinnerA).setSelection(3)
        a.findViewById<View>(R.id.radioButtonAggiungiPercentuale).performClick() // a radio button toggles, with no listener of its own
        a.findViewById<EditText>(R.id.editTextAggiungiPercentuale).setText("10")
        a.saveAndBack()

        // Lines 1 and 3, every price 1,30 € (typed: the +/- steps write the locale's no-break space, which the app's
        // "\\s" strips on Android's ICU regex but not on the JVM's).
        a.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Configure lines") }
        dialogTap("Configure lines")
        a.reach(R.id.configureBulkLinePrices, R.id.priceLineChoserValueTextDetail)
        a.click(R.id.priceLineChoserValueTextDetail)
        // Retries the pick until the popup is shown and holds both entries, since popupPick fails
        // while it is still opening.
        waitFor { runCatching { popupPick("1", "3") }.isSuccess }
        a.findViewById<EditText>(R.id.cash_value_text).setText("1,30 €")
        a.saveAndBack()

        val conf = a.applyAndSend(sn)
        val prices = conf.prices
        assertEquals(listOf(1, 2, 3, 4), prices.map { it.n })
        assertEquals(listOf(130, 130, 130, 130), prices[0].let { listOf(it.cash.value, it.card1.value, it.card2.value, it.card3.value) })
        assertEquals(listOf(250, 175, 180, 275), prices[1].let { listOf(it.cash.value, it.card1.value, it.card2.value, it.card3.value) })
        assertEquals(listOf(130, 130, 130, 130), prices[2].let { listOf(it.cash.value, it.card1.value, it.card2.value, it.card3.value) })
        assertEquals(65535, prices[3].cash.value)
        assertEquals(4, conf.numPrices.num)
    }

    @Test
    fun removeOnceMoreThanTheLinesLeavesTheListEmpty() {
        val a = priceLines("0000071011")
        // Four clicks against the three seeded lines: the extra click on an empty list must leave
        // it empty and show the empty view.
        repeat(4) { a.click(R.id.removeLinePriceBtn) }
        waitFor { a.lines().isEmpty() && a.findViewById<View>(R.id.txt_empty).isShown }
    }

    /** Actions -> "Apply price line", then the configuration sent. */
    private fun MainActivity.applyAndSend(sn: String): RenmeTor.Configuration {
        click(R.id.btnActions)
        waitFor { dialogTexts().contains("Apply price line") }
        dialogTap("Apply price line")
        waitFor { dialogTexts().contains("Configuration saved") }
        dialogTap("OK")
        // Only after "Configuration saved" is acknowledged does the configuration go to the
        // module, so the returned data reflects the applied lines.
        return sendConfiguration(sn)
    }

    @Test
    fun blockAddValueAddsTheExactCents() {
        val sn = "0000071002"
        val a = priceLines(sn)
        a.click(R.id.btnActions)
        waitFor { dialogTexts().contains("Configure blocks") }
        dialogTap("Configure blocks")
        a.reach(R.id.marteConfigureBlock, R.id.spinnerA)
        a.findViewById<Spinner>(R.id.spinnerA).setSelection(3)
        a.findViewById<View>(R.id.radioButtonAggiungiValore).performClick()
        a.findViewById<EditText>(R.id.editTextAggiungiValore).setText("0.29")
        a.saveAndBack()

        assertEquals(listOf(129, 229, 329), a.applyAndSend(sn).prices.map { it.card3.value })
    }

    @Test
    fun disablingALineUnsetsItsPrices() {
        val sn = "0000071003"
        val a = priceLines(sn)
        a.findViewById<View>(R.id.rv_line_prices).tap("2")
        a.reach(R.id.martePriceLineDetail, R.id.cash_value_text)
        // The disable radio button has no listener of its own, so performClick only toggles it and
        // the save then applies it.
        a.findViewById<View>(R.id.radioButtonDisabilita).performClick()
        a.saveAndBack()

        val line = a.applyAndSend(sn).prices[1]
        assertEquals(listOf(65535, 65535, 65535, 65535), listOf(line.cash.value, line.card1.value, line.card2.value, line.card3.value))
    }
}
