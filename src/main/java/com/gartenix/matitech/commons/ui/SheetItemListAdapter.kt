/*
 * Shows a generic list of SheetItem rows, each with the item's sheet text and an icon when the
 * item is an ActionOption. Each holder ignores clicks that come within one second of its last
 * accepted click before calling itemClick. Separately, the adapter can store a map from the first
 * letter of each wallet name to that wallet's first index, so that a letter can be turned into a
 * scroll position.
 */
package com.gartenix.matitech.commons.ui

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.SheetItem
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.databinding.HolderSheetBinding
import com.gartenix.matitech.feature.selection_price.models.ActionOption

class SheetItemListAdapter<T : SheetItem>(
    private val itemClick: (T) -> Unit
) : ListAdapter<T, SheetItemListAdapter.ItemVH<T>>(DiffCallback<T>()) {

    class DiffCallback<T : SheetItem> : DiffUtil.ItemCallback<T>() {
        /**
         * Identity is the toString text, so two items whose strings are equal are treated as the
         * same row.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }

    class ItemVH<T : SheetItem>(
        private val binding: HolderSheetBinding,
        itemClick: (T) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: T
        /**
         * Kept per holder, so quick taps on different rows are never blocked by each other.
         */
        private var mLastClickTime: Long = 0

        /**
         * onBindViewHolder always passes true, so rows are always white.
         */
        fun bind(item: T, lightBackground: Boolean) {
            this.item = item

            if (item is ActionOption) {
                binding.actionIcon.setImageDrawable(binding.root.context.getDrawable(item.iconResId))
                binding.actionIcon.isVisible = true
            } else {
                binding.actionIcon.isVisible = false
            }

            binding.txtItem.text = item.getSheetText(itemView.resources)
            binding.root.setBackgroundResource(
                if (lightBackground) android.R.color.white
                else R.color.list_divider
            )
        }

        init {
            // ignora cliques repetidos em menos de 1 segundo
            binding.root.setOnClickListener {
                // The time window starts from the last accepted click. For example, an accepted
                // click at 5000 ms causes one at 5600 to be dropped, while one at 6100 is
                // accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnClickListener
                mLastClickTime = SystemClock.elapsedRealtime()
                itemClick(item)
            }
        }
    }


    /**
     * Maps a first character, with its case as stored, to the index of the first wallet in the
     * list that starts with it.
     */
    private val sectionPositions = mutableMapOf<Char, Int>()

    /**
     * Indexes refer to walletList, not currentList. Each name must be non-empty, because first()
     * throws on an empty string.
     */
    fun populateSectionPositions(walletList: List<Wallet>) {
        sectionPositions.clear()
        walletList.forEach { wallet ->
            val firstChar = wallet.name.first()
            if (!sectionPositions.containsKey(firstChar)) {
                sectionPositions[firstChar] = walletList.indexOf(wallet)
            }
        }
    }

    /**
     * The letter is uppercased, and a missing key falls back to the next higher stored key. With
     * A→0, C→4 and F→9, 'b' gives 4, and 'z' finds no key and gives 0.
     */
    fun getPositionForLetter(letter: Char): Int {
        val upperLetter = letter.uppercaseChar()
        return sectionPositions[upperLetter]
            ?: sectionPositions.keys.sortedBy { key -> key }
                .firstOrNull { letterKey ->
                    letterKey > upperLetter
                }?.let { sectionPositions[it] } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH<T> {
        val binding = HolderSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ItemVH<T>, position: Int) {
        holder.bind(
            getItem(position),
            true
        )
    }
}
