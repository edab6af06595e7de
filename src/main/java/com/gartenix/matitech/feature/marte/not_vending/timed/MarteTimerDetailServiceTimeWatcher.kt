/*
 * Shows the service time from its input field as minutes, seconds and milliseconds, reading the
 * unit from three radio buttons at the moment the text changes. The when checks RadioBtnMs, then
 * RadioBtnSec, then RadioBtnMin, and uses the first one that is checked. If none is checked, the
 * label keeps its previous text. The label is only recomputed from onTextChanged; the other
 * callbacks are empty.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.MarteTimerDetailFragmentBinding

class MarteTimerDetailServiceTimeWatcher(
    private val binding: MarteTimerDetailFragmentBinding,
    private val fragment: MarteTimerDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty or non-numeric text, or a number too large for Int, shows "___" whatever unit is
        // selected.
        if (s.isNotEmpty() && s.toString().toIntOrNull() != null) {

            when {
                binding.RadioBtnMs.isChecked -> {
                    // Input is in hundredths of a second
                    val timeMilliSec = s.toString().toInt()
                    // Worked example: 6525 gives timeSec 65, timeMiliSec 65250 - 65000 = 250 and
                    // timeMin 1, so the label shows 1 minute, 5 seconds and 250 milliseconds with
                    // their plural words.
                    val timeSec = timeMilliSec / 100
                    // Multiplying by 10 turns hundredths into milliseconds before the whole
                    // seconds are subtracted. For non-negative input, timeMiliSec therefore stays
                    // in 0..990, in steps of 10.
                    val timeMiliSec = timeMilliSec * 10 - timeSec * 1000
                    val timeMin = timeSec / 60

                    if (timeSec >= 60) {
                        val resId = R.plurals.marte_minute
                        // timeMin and timeSec are already Int, so toInt() leaves them unchanged.
                        val timeMinutes = timeMin.toInt()
                        val timeSeconds = timeSec.toInt() % 60
                        binding.convertedServiceTimeTxt.text =
                            "$timeMinutes ${
                                fragment.resources.getQuantityString(
                                    resId,
                                    timeMinutes,
                                    timeMinutes
                                )
                            }" +
                                " $timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSeconds, timeSeconds)} " +
                                "$timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
                    } else if (timeSec > 0) {
                        val resId = R.plurals.marte_second
                        val timeSeconds = timeSec
                        binding.convertedServiceTimeTxt.text =
                            "$timeSeconds ${fragment.resources.getQuantityString(resId, timeSec, timeSec)}" +
                                " $timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
                    } else {
                        binding.convertedServiceTimeTxt.text =
                            "$timeMiliSec ${fragment.resources.getQuantityString(R.plurals.marte_millisecond, timeMiliSec, timeMiliSec)}"
                    }
                    return
                }
                binding.RadioBtnSec.isChecked -> {
                    // In seconds mode, 125 gives timeMin 2 and timeSeconds 5. With 45, timeMin is
                    // 0 and the else branch shows 45 seconds alone.
                    val timeSec = s.toString().toInt()
                    val timeMin = timeSec / 60
                    val timeSeconds = timeSec % 60
                    // Minutes appear only once the input reaches 60 seconds.
                    if (timeMin > 0) {
                        val resId = R.plurals.marte_minute
                        val timeMinutes = timeMin
                        binding.convertedServiceTimeTxt.text =
                            "$timeMinutes ${
                                fragment.resources.getQuantityString(
                                    resId,
                                    timeMinutes,
                                    timeMinutes
                                )
                            }" +
                                " $timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSeconds, timeSeconds)}"
                    } else {
                        binding.convertedServiceTimeTxt.text =
                            "$timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSec, timeSec)}"
                    }
                    return
                }
                binding.RadioBtnMin.isChecked -> {
                    // In minutes mode, 3 gives timeSec 180 and timeSeconds 0, so the label shows 3
                    // minutes and 0 seconds.
                    val timeMin = s.toString().toInt()
                    val timeSec = timeMin * 60
                    val timeSeconds = timeSec % 60

                    if (timeMin > 0) {
                        val resId = R.plurals.marte_minute
                        val timeMinutes = timeMin
                        binding.convertedServiceTimeTxt.text =
                            "$timeMinutes ${
                                fragment.resources.getQuantityString(
                                    resId,
                                    timeMinutes,
                                    timeMinutes
                                )
                            }" +
                                " $timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSeconds, timeSeconds)}"
                    } else {
                        // Reached when the input is 0, which shows 0 seconds.
                        binding.convertedServiceTimeTxt.text =
                            "$timeSeconds ${fragment.resources.getQuantityString(R.plurals.marte_second, timeSec, timeSec)}"
                    }
                    return
                }
            }
        } else binding.convertedServiceTimeTxt.text = "___"
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
