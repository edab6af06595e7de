/*
 * Writes the end time typed in editTextFine into the selected time zone's endHour and endMinute
 * after every text change. The text is read from the binding, not from the Editable argument. The
 * zone is found in the configuration's timeZones list by the index derived from timeZoneSelected.
 * If the selection, its n, vmi, the configuration or the list is null, nothing is written.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.databinding.FragmentMarteDiscountTimeZonesDetailBinding

class MarteDiscountTimeZonesDetailEndTimeWatcher(
    private val binding: FragmentMarteDiscountTimeZonesDetailBinding,
    private val fragment: MarteDiscountTimeZonesDetailFragment
): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Text that is blank or has no colon resets the end to 0:00. Otherwise the text is split on
     * ':' and only the first two parts are used, so "18:45:10" gives 18 and 45.
     */
    override fun afterTextChanged(s: Editable?) {
        // The selected zone's number is 1-based; it is turned into a list index here
        if (binding.editTextFine.text.toString().trim() != "" && binding.editTextFine.text.toString().trim().contains(":")) {
            fragment.viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(
                1
            )?.let {
                // If either part fails to parse, both stored values stay unchanged. For example
                // "9:" splits into "9" and "", the minute is null, and the let block exits before
                // any write.
                val hour = binding.editTextFine.text.toString().trim().split(":")[0].trim().toIntOrNull() ?: return@let
                val minute = binding.editTextFine.text.toString().trim().split(":")[1].trim().toIntOrNull() ?: return@let
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.endHour =  hour
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.endMinute =  minute
            }
        }

        else{
            fragment.viewModel.marteSessionUtils.timeZoneSelected?.n?.minus(
                1
            )?.let {
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.endHour =  0
                fragment.viewModel.marteSessionUtils.vmi?.configuration?.timeZones?.get(it)?.endMinute =  0
            }

        }
    }
}
