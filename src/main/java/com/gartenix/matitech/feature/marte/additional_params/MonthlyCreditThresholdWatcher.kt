/*
 * Formats the monthly threshold field as a whole-number percentage followed by " %". Each accepted
 * number is stored in the fragment's currentMonthlyCreditThresholdPercent. Each edit is parsed
 * again in onTextChanged, and the watcher unregisters itself while it rewrites the text.
 */
package com.gartenix.matitech.feature.marte.additional_params

import android.text.Editable
import android.text.TextWatcher

import com.gartenix.matitech.databinding.FragmentMarteBonusBinding

class MonthlyCreditThresholdWatcher(private val binding: FragmentMarteBonusBinding, private val fragment: MarteBonusFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.edtMonthlyCreditThresholdPercent == null)
            return

        // If there is no " %" and the text is not a bare integer, the field is emptied and the
        // stored value becomes 0. This happens, for example, with "12 " left after the percent
        // sign is erased.
        if (!s!!.contains(" %") && s.toString().toIntOrNull() == null) {
            fragment.currentMonthlyCreditThresholdPercent = 0
            binding.edtMonthlyCreditThresholdPercent.removeTextChangedListener(this)
            binding.edtMonthlyCreditThresholdPercent.setText("")
            binding.edtMonthlyCreditThresholdPercent.addTextChangedListener(this)
        } else {
            // Without removing the listener, the setText calls below would re-enter this method.
            binding.edtMonthlyCreditThresholdPercent.removeTextChangedListener(this)
            val strRemovedCharacters = "[%,.]".toRegex().replace(s, "")
            val strRemovedSpaces = "\\s+".toRegex().replace(strRemovedCharacters, "")
            val percent = strRemovedSpaces.toIntOrNull()
            // Commas, dots, percent signs and whitespace are removed before parsing. For example,
            // "7 %5" becomes 75 and is shown as "75 %", while "99 %9" gives 999 and falls back to
            // the previous value.
            if (percent != null && percent <= 100) {
                fragment.currentMonthlyCreditThresholdPercent = percent
                "$strRemovedSpaces %".let {
                    binding.edtMonthlyCreditThresholdPercent.setText(it)
                    // The cursor is kept after " %", so the next typed digit lands at the end and
                    // is merged by the stripping above.
                    binding.edtMonthlyCreditThresholdPercent.setSelection(it.length)
                }
            } else {
                "${fragment.currentMonthlyCreditThresholdPercent} %".let {
                    binding.edtMonthlyCreditThresholdPercent.setText(it)
                    binding.edtMonthlyCreditThresholdPercent.setSelection(it.length)
                }
            }
            binding.edtMonthlyCreditThresholdPercent.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
