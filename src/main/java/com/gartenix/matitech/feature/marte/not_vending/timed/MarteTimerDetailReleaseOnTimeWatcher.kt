/*
 * Turns the release-on time typed into the field into readable text in convertedReleOnTimeTxt,
 * using the same hundredths-of-a-second conversion as the release-off watcher. Each text change
 * rebuilds the whole label from the current input; beforeTextChanged and afterTextChanged do
 * nothing.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.MarteTimerDetailFragmentBinding

class MarteTimerDetailReleaseOnTimeWatcher(
    private val binding: MarteTimerDetailFragmentBinding,
    private val fragment: MarteTimerDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A blank field, or text that toIntOrNull rejects such as a sign alone or an over-long
        // number, leaves "___" in the label.
        if (s.isNotEmpty() && s.toString().toIntOrNull() != null) {

            // Input is in hundredths of a second
            val timeMilliSec = s.toString().toInt()

            // Example: 150 gives timeSec 1 and timeMiliSec 1500 - 1000 = 500, so the middle branch
            // shows 1 second and 500 milliseconds. 42 gives timeSec 0, so only 420 milliseconds
            // are shown.
            val timeSec = timeMilliSec / 100
            val timeMiliSec = timeMilliSec * 10 - timeSec * 1000
            val timeMin = timeSec / 60

            // timeSec % 60 keeps only the seconds left over after the whole minutes counted in
            // timeMin.
            if (timeSec >= 60) {
                val resId = R.plurals.marte_minute
                val timeMinutes = timeMin
                val timeSeconds = timeSec % 60
                binding.convertedReleOnTimeTxt.text =
                    "$timeMinutes ${fragment.resources.getQuantityString(resId, timeMinutes, timeMinutes)}" +
                        " $timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSeconds, timeSeconds)} " +
                        "$timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
            } else if (timeSec > 0) {
                val resId = R.plurals.marte_second
                val timeSeconds = timeSec
                binding.convertedReleOnTimeTxt.text =
                    "$timeSeconds ${fragment.resources.getQuantityString(resId, timeSec, timeSec)} " +
                        "$timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
            } else {
                binding.convertedReleOnTimeTxt.text =
                    "$timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
            }
            return
        } else binding.convertedReleOnTimeTxt.text = "___"
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
