/*
 * Limits how many entries of the fragment's newTimerList appear in its timerListAdapter, based on
 * a count the user types. The allowed range depends on which of four radio buttons in the binding
 * is checked. A count inside that range shows that many leading entries. Any other count, and
 * empty or non-numeric text, shows the whole list. Every update is skipped while newTimerList is
 * null or empty, and each submitList is followed by notifyDataSetChanged so all rows are redrawn.
 * The fragment's list and adapter are read on every edit, so they must be set up before any text
 * changes.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.databinding.MarteTimedPageFragmentBinding

class TimerCountTextWatcher(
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
        // Show only the entered number of timers while it is within the range of the selected type
        if (s!!.isNotEmpty() && s.toString().toIntOrNull() != null) {
            val factorInt = s.toString().toInt()
            // The radio buttons are tested in this order and only the first checked one counts. If
            // none is checked, the shown list is left unchanged.
            if (binding.RadioBtnNone.isChecked) {
                // The None type accepts 0 to 2: typing 1 shows only the first timer, and typing 0
                // submits an empty list.
                if (factorInt in 0..2) {
                    if (!context.newTimerList.isNullOrEmpty()){
                        // subList takes the first factorInt elements of newTimerList as a view
                        // over that same list.
                        context.timerListAdapter.submitList(context.newTimerList?.subList(0, factorInt))
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Counts outside 0 to 2, such as 5 or -1, fall back to showing every timer.
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList)
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                }
            } else if (binding.RadioBtnKPM.isChecked) {
                // The KPM type accepts 0 to 16, so 10 shows ten timers while 20 shows the whole
                // list.
                if (factorInt in 0..16) {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList?.subList(0, factorInt))
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList)
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                }
            } else if (binding.RadioBtnMiniKPD.isChecked) {
                // MiniKPD uses the same 0 to 2 limit as the None type.
                if (factorInt in 0..2) {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList?.subList(0, factorInt))
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList)
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                }
            } else if (binding.RadioBtnRIO.isChecked) {
                // RIO has the widest range, 0 to 32.
                if (factorInt in 0..32) {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList?.subList(0, factorInt))
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (!context.newTimerList.isNullOrEmpty()){
                        context.timerListAdapter.submitList(context.newTimerList)
                        context.timerListAdapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // Cleared or non-numeric text shows every timer again instead of leaving the last cut.
            if (!context.newTimerList.isNullOrEmpty()){
                context.timerListAdapter.submitList(context.newTimerList)
                context.timerListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
