/*
 * Shows the session's timers as clickable rows, each giving its n and a label chosen from its
 * mode. ListAdapter diffs new lists through DiffCallback: rows match by n and rebind when n or
 * mode changes. Each row holder keeps the timer from its latest bind. A click passes that timer's
 * n to lineClickCallback, and clicks closer than one second apart are dropped.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Timer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderMarteTimerBinding

class MarteTimerListAdapter(
    private val lineClickCallback: (n : Int) -> Unit,
) : ListAdapter<Timer, RecyclerView.ViewHolder>(DiffCallback())
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarteTimer(
            HolderMarteTimerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
            lineClickCallback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = getItem(position)
        when(holder) {
            is MarteTimer -> holder.bind(current)
        }
    }

    /**
     * Ids follow row position, not the timer, so a timer that moves to another row gets a
     * different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class DiffCallback : DiffUtil.ItemCallback<Timer>() {
        /**
         * Rows are the same item whenever n matches, whatever the other fields hold.
         */
        override fun areItemsTheSame(oldItem: Timer, newItem: Timer): Boolean {
            return oldItem.n == newItem.n
        }

        /**
         * Contents count as equal when both n and mode match, so a change in mode rebinds
         * the row.
         */
        override fun areContentsTheSame(oldItem: Timer, newItem: Timer): Boolean {
            return oldItem.n == newItem.n && oldItem.mode == newItem.mode
        }
    }

    class MarteTimer(
        private val binding: HolderMarteTimerBinding,
        private val lineClickCallback: (n : Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root){

        private lateinit var item : Timer
        /**
         * Milliseconds on the elapsedRealtime clock at the last accepted click. Starting at 0 lets
         * the first click through.
         */
        private var mLastClickTime: Long = 0

        init {
            binding.root.setOnClickListener {
                // Ignore clicks arriving within a second of the previous one
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return@setOnClickListener
                }
                // Only accepted clicks move the timestamp, so the window is measured from the last
                // accepted click. Clicks at 5000, 5600 and 6100 ms fire at 5000 and 6100.
                mLastClickTime = SystemClock.elapsedRealtime()
                // Uses the item from the latest bind, so a recycled holder reports the timer it
                // currently shows.
                lineClickCallback(item.n)
            }
        }

        fun bind(item: Timer){
            this.item = item
            val text = MatiTechApplication.appContext.getString(R.string.refill_selection_format)
            // The format string is filled with n turned into text.
            binding.linePricesText.text = String.format(text, item.n.toString())
            // Each mode from 0 to 6 picks its own label, while any other value shows the same text
            // as mode 0.
            when(item.mode){
                0 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_volume_disabled)
                1 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_free_settings)
                2 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_totalizer)
                3 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_timed_mode)
                4 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_impulse_totalizer)
                5 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_keycard)
                6 -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_timed_token)
                else -> binding.ccPriceText.text = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_volume_disabled)
            }
        }
    }
}
