package com.gartenix.matitech.marte.config

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
@Config(qualifiers = "it-rIT-w400dp-h2000dp")
class DiscountTimeZonesTest {
    /** A registered module connected remotely, its first discount time zone opened. */
    private fun firstZone(sn: String): MainActivity {
        registerModule(sn)
        val a = home()
        a.connectRemote(sn)
        a.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        waitFor { a.findViewById<android.view.View>(R.id.timeZones)?.isShown == true }
        a.findViewById<android.view.View>(R.id.timeZones).tap("1")
        return a
    }

    @Test
    fun aZoneIsEditedThenSent() {
        val sn = "0000073001"
        val a = firstZone(sn)
        a.reach(R.id.configureSingleTimeZone, R.id.editTextInizio)

        // Start time from the picker, a cash discount and a card surcharge, Saturday off.
        a.click(R.id.editTextInizio)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(9, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        a.findViewById<EditText>(R.id.editTextPercentualeContanti).setText("80")
        a.findViewById<EditText>(R.id.editTextPercentualeCashlessStandard).setText("120")
        assertEquals("20% discount", a.findViewById<TextView>(R.id.textViewPercentualeContanti).text.toString())
        assertEquals("20% extra charge", a.findViewById<TextView>(R.id.textViewPercentualeCashlessStandard).text.toString())
        a.findViewById<CheckBox>(R.id.checkBoxSabato).performClick()
        a.click(R.id.btn_save)
        waitFor { dialogTexts().contains("Configuration saved") }
        dialogTap("OK")
        a.onBackPressedDispatcher.onBackPressed()
        a.reach(R.id.marteOverview, R.id.sendMarteCommand)

        val zone = a.sendConfiguration(sn).timeZones[0]
        assertEquals(listOf(9, 15, 80, 120), listOf(zone.startHour, zone.startMinute, zone.cash.percentage, zone.card1.percentage))
        assertEquals(listOf(true, true), listOf(zone.notActiveOn.isSat, zone.notActiveOn.isSun))
    }

    @Test
    fun aPercentageTypedWithItsSignKeepsTheLastNumber() {
        val sn = "0000073101"
        val a = firstZone(sn)
        a.reach(R.id.configureSingleTimeZone, R.id.editTextPercentualeContanti)
        val cash = a.findViewById<EditText>(R.id.editTextPercentualeContanti)
        cash.setText("80")
        cash.append("%")
        assertEquals("20% discount", a.findViewById<TextView>(R.id.textViewPercentualeContanti).text.toString())
    }
}
