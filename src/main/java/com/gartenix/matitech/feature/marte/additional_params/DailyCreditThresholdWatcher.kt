/*
 * Keeps the daily threshold field showing a whole-number percentage with a trailing " %" and
 * copies each accepted number into the fragment's currentDailyCreditThresholdPercent. Every edit
 * is reparsed in onTextChanged, and the watcher detaches itself around its own setText calls.
 */
package com.gartenix.matitech.feature.marte.additional_params

import android.text.Editable
import android.text.TextWatcher

import com.gartenix.matitech.databinding.FragmentMarteBonusBinding

class DailyCreditThresholdWatcher(private val binding: FragmentMarteBonusBinding, private val fragment: MarteBonusFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.edtDailyCreditThresholdPercent == null)
            return

        // Text without " %" that is also not a plain number clears the field and resets the stored
        // value to 0. For example, "5 " is what remains after the user deletes the percent sign
        // from "5 %".
        if (!s!!.contains(" %") && s.toString().toIntOrNull() == null) {
            fragment.currentDailyCreditThresholdPercent = 0
            binding.edtDailyCreditThresholdPercent.removeTextChangedListener(this)
            binding.edtDailyCreditThresholdPercent.setText("")
            binding.edtDailyCreditThresholdPercent.addTextChangedListener(this)
        } else {
            // Detaching first stops the setText below from calling this method again.
            binding.edtDailyCreditThresholdPercent.removeTextChangedListener(this)
            val strRemovedCharacters = "[%,.]".toRegex().replace(s, "")
            val strRemovedSpaces = "\\s+".toRegex().replace(strRemovedCharacters, "")
            val percent = strRemovedSpaces.toIntOrNull()
            // Worked example: "5 %0" is stripped to "50" and shown as "50 %". "100 %0" gives 1000,
            // which is rejected, so the last accepted value is shown again.
            if (percent != null && percent <= 100) {
                fragment.currentDailyCreditThresholdPercent = percent
                "$strRemovedSpaces %".let {
                    binding.edtDailyCreditThresholdPercent.setText(it)
                    binding.edtDailyCreditThresholdPercent.setSelection(it.length)
                }
            } else {
                "${fragment.currentDailyCreditThresholdPercent} %".let {
                    binding.edtDailyCreditThresholdPercent.setText(it)
                    binding.edtDailyCreditThresholdPercent.setSelection(it.length)
                }
            }
            binding.edtDailyCreditThresholdPercent.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
