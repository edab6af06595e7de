/*
 * Shows a delay, typed in tenths of a second, as a label on sellsDelayCount. The label is built
 * from up to three numbers, each followed by a plural word from the fragment's resources. The
 * value is first turned into a whole-second count and a millisecond remainder, and the
 * whole-second count decides which label format is used. All the work happens in onTextChanged, so
 * the label changes with every edit.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.MarteTimedPageFragmentBinding

class SellsDelayTextWatcher(
    private val binding: MarteTimedPageFragmentBinding,
    private val context: MarteTimedPageFragment) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int) {
        // Empty or unparseable text shows the "___" placeholder; otherwise the text is read as a
        // whole number of tenths.
        if (s!!.isNotEmpty() && s.toString().toIntOrNull() != null) {
            // Param is in tenths of a second
            val sellTimeSeconds =
                s.toString().toIntOrNull()!!
            // Despite its name, this holds whole seconds: 755 tenths gives 75.
            val sellTimeMinutes = sellTimeSeconds?.div(10)
            // The total in milliseconds, so 755 tenths becomes 75500.
            val sellTimeMs = sellTimeSeconds?.times(100)
            // The remainder is the total minus the whole seconds expressed in milliseconds: 75500
            // - 75000 = 500. It is always a multiple of 100, because the input counts tenths.
            val ms = sellTimeMs!! - sellTimeMinutes?.times(1000)!!
            // At 60 or more whole seconds, the count is split by 60: 75 gives 1 and 15. These two
            // numbers and the 500 ms remainder are all shown, each with its plural word.
            if (sellTimeMinutes!! >= 60) {
                val hours = sellTimeMinutes / 60
                val minutes = sellTimeMinutes % 60
                binding.sellsDelayCount.text =
                    ("$hours "
                            + context.resources.getQuantityString(
                        R.plurals.marte_minute,
                        hours, hours)
                            + " "
                            + minutes + " "
                            + context.resources.getQuantityString(
                        R.plurals.marte_second,
                        minutes, minutes)
                            + " "
                            + ms + " "
                            + context.resources.getQuantityString(
                        R.plurals.marte_millisecond,ms, ms))
            } else if (sellTimeMinutes > 0) {
                // From 1 to 59 whole seconds, only seconds and milliseconds are shown. For
                // example, 125 tenths gives 12 and 500.
                binding.sellsDelayCount.text =
                    ("$sellTimeMinutes "
                            + context.resources.getQuantityString(
                        R.plurals.marte_second,
                        sellTimeMinutes, sellTimeMinutes)
                            + " "
                            + ms + " "
                            + context.resources.getQuantityString(
                        R.plurals.marte_millisecond,ms, ms))
            } else {
                // Below one second, only the milliseconds remain: 7 tenths shows 700, and 0 shows
                // 0.
                binding.sellsDelayCount.text =
                    (ms.toString() + " "
                            + context.resources.getQuantityString(
                        R.plurals.marte_millisecond,
                        ms, ms))
            }
        } else {
            binding.sellsDelayCount.text = "___"
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
