/*
 * Turns a number of seconds, typed into whatever field this watcher is attached to, into a
 * readable label on pauseTimeCount. The minute and second words come from the fragment's plural
 * resources. Only onTextChanged does any work, so the label follows every edit.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.text.Editable
import android.text.TextWatcher
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.MarteTimedPageFragmentBinding

class PauseTimeTextWatcher(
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
        // Empty or non-numeric text shows the "___" placeholder; otherwise the text is read as a
        // whole number of seconds.
        if (s!!.isNotEmpty() && s.toString().toIntOrNull() != null) {
            // The check above guarantees that the parse succeeds, so this non-null assertion
            // cannot fail.
            val sellTimeSeconds =
                s.toString().toIntOrNull()!!
            // Integer division splits the value into whole minutes and leftover seconds: 125 gives
            // 2 and 5, while 45 gives 0 and 45.
            val sellTimeMinutes = sellTimeSeconds?.div(60)
            val rest = sellTimeSeconds?.rem(
                60)
            // With at least one minute, both parts are shown. For example, 125 shows 2 with the
            // minute plural and 5 with the second plural. The seconds part stays even when it is
            // 0, as with 120.
            if (sellTimeMinutes!! > 0) {
                binding.pauseTimeCount.text =
                    ("$sellTimeMinutes "
                            + context.resources.getQuantityString(
                        R.plurals.marte_minute,
                        sellTimeMinutes,
                        sellTimeMinutes)
                            + " "
                            + rest + " "
                            + context.resources.getQuantityString(
                        R.plurals.marte_second,
                        rest!!, rest))
            } else {
                // For 0 to 59 seconds, rest equals the whole value, so using sellTimeSeconds as
                // the plural quantity picks the same form.
                binding.pauseTimeCount.text =
                    ("$rest "
                            + context.resources.getQuantityString(
                        R.plurals.marte_second,
                        sellTimeSeconds,
                        sellTimeSeconds))
            }
        } else {
            binding.pauseTimeCount.text = "___"
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
