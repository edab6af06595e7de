/*
 * Formats the weekly threshold field as a whole-number percentage ending in " %". The accepted
 * number is stored in the fragment's currentWeeklyCreditThresholdPercent. Each change is handled
 * in onTextChanged, and the watcher removes itself from the field while it rewrites the text.
 */
package com.gartenix.matitech.feature.marte.additional_params

import android.text.Editable
import android.text.TextWatcher

import com.gartenix.matitech.databinding.FragmentMarteBonusBinding

class WeeklyCreditThresholdWatcher(private val binding: FragmentMarteBonusBinding, private val fragment: MarteBonusFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.edtWeeklyCreditThresholdPercent == null)
            return

        // A string with no " %" that does not parse as an integer empties the field and sets the
        // stored percentage to 0. An example is "3 " after the percent sign is deleted.
        if (!s!!.contains(" %") && s.toString().toIntOrNull() == null) {
            fragment.currentWeeklyCreditThresholdPercent = 0
            binding.edtWeeklyCreditThresholdPercent.removeTextChangedListener(this)
            binding.edtWeeklyCreditThresholdPercent.setText("")
            binding.edtWeeklyCreditThresholdPercent.addTextChangedListener(this)
        } else {
            // Removing the listener keeps the following setText from triggering this watcher
            // again.
            binding.edtWeeklyCreditThresholdPercent.removeTextChangedListener(this)
            val strRemovedCharacters = "[%,.]".toRegex().replace(s, "")
            val strRemovedSpaces = "\\s+".toRegex().replace(strRemovedCharacters, "")
            val percent = strRemovedSpaces.toIntOrNull()
            // Parsing happens after stripping. For example, "2 %0" yields 20 and is displayed as
            // "20 %". A typed letter, as in "2 %x", leaves "2x", which does not parse, so the old
            // value is restored.
            if (percent != null && percent <= 100) {
                fragment.currentWeeklyCreditThresholdPercent = percent
                "$strRemovedSpaces %".let {
                    binding.edtWeeklyCreditThresholdPercent.setText(it)
                    binding.edtWeeklyCreditThresholdPercent.setSelection(it.length)
                }
            } else {
                "${fragment.currentWeeklyCreditThresholdPercent} %".let {
                    binding.edtWeeklyCreditThresholdPercent.setText(it)
                    binding.edtWeeklyCreditThresholdPercent.setSelection(it.length)
                }
            }
            binding.edtWeeklyCreditThresholdPercent.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
