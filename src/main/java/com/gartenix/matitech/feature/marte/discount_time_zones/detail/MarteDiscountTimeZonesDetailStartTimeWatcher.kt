/*
 * Works like the end-time watcher but for the start field. After each change it writes
 * editTextInizio's time into the selected zone's startHour and startMinute. The zone is located in
 * the configuration's timeZones list by the index derived from timeZoneSelected, and nothing is
 * written if any link in that chain is null.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.databinding.FragmentMarteDiscountTimeZonesDetailBinding

class MarteDiscountTimeZonesDetailStartTimeWatcher(
    private val binding: FragmentMarteDiscountTimeZonesDetailBinding,
    private val fragment: MarteDiscountTimeZonesDetailFragment
): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Blank text, or text without a colon, resets the start to 0:00.
     */
    override fun afterTextChanged(s: Editable?) {
        // The selected zone's number is 1-based; it is turned into a list index here
        if (binding.editTextInizio.text.toString().trim() != "" && binding.editTextInizio.text.toString().trim().contains(":")) {
            fragment.viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(
                1
            )?.let {
                // Unlike the end watcher, each part falls back to 0 on its own, so "9:" stores
                // 9:00 and "x:30" stores 0:30.
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.startHour =  binding.editTextInizio.text.toString().trim().split(":")[0].trim().toIntOrNull() ?: 0
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.startMinute =  binding.editTextInizio.text.toString().trim().split(":")[1].trim().toIntOrNull() ?: 0
            }
        }

        else {
            fragment.viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(
                1
            )?.let {
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.startHour =  0
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.startMinute =  0
            }
        }
    }
}
