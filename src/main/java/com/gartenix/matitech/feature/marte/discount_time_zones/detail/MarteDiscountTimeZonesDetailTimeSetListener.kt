/*
 * Turns a time picked in the dialog into zero-padded "HH:mm" text. It writes that text into the
 * start field when isStart is true, otherwise into the end field, then clears focus in the
 * fragment's view if the view still exists.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Locale

class MarteDiscountTimeZonesDetailTimeSetListener(private val isStart: Boolean, private val fragment: MarteDiscountTimeZonesDetailFragment): TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        // Padding to two digits turns 9 and 5 into "09:05". setText then notifies the field's text
        // watchers with this value.
        val formattedHour = String.format(Locale.getDefault(), "%02d", hourOfDay)
        val formattedMinute = String.format(Locale.getDefault(), "%02d", minute)

        val selectedTime = "$formattedHour:$formattedMinute"

        if(isStart){
            fragment.binding.editTextInizio.setText(selectedTime)

        }else{
            fragment.binding.editTextFine.setText(selectedTime)
        }


        fragment.view?.clearFocus()
    }
}
