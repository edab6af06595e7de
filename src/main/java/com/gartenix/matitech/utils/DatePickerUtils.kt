package com.gartenix.matitech.utils

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.gartenix.matitech.R
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog.OnDateSetListener

import java.util.Calendar

/**
 *  Util function to open a material date picker.
 *
 * @param context [Context] Current context.
 * @param fragmentManager [FragmentManager] Supported fragment manager.
 * @param tag [String] Tag associated with the date picker.
 * @param getDate [(String) -> Unit] Listener for callback once the date is selected.
 */
fun openDatePicker(context: Context, fragmentManager: FragmentManager, tag: String, getDate: (String) -> Unit) {
    val calendar = Calendar.getInstance()
    // The dialog opens with today's date as its initial selection.
    val dpd = DatePickerFragmentDialog.newInstance(
        OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_MONTH] = dayOfMonth
            c[Calendar.YEAR] = year
            c[Calendar.MONTH] = monthOfYear

            getDate.invoke(
                "${"%02d".format(dayOfMonth)}/${"%02d".format(monthOfYear + 1)}/${year}"
            )
        },
        calendar[Calendar.YEAR], // Initial year selection
        calendar[Calendar.MONTH], // Initial month selection
        calendar[Calendar.DAY_OF_MONTH] // Initial day selection
    )

    val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    // Days before today cannot be picked, because the minimum is the current moment.
    dpd.setMinDate(System.currentTimeMillis())
    dpd.setCancelColor(primaryColor)
    dpd.setOkColor(primaryColor)
    dpd.setAccentColor(primaryColor)
    dpd.setCancelText(R.string.generic_cancel)
    dpd.setOkText(R.string.generic_confirm_button)
    dpd.show(fragmentManager, tag)
}
