/*
 * Shows a list of SheetItem values as laundry rows in a RecyclerView and passes row taps to the
 * caller's itemClick callback. Lists given to the ListAdapter are diffed with DiffCallback, each
 * ItemVH inflates HolderLaundrySheetBinding, and onBindViewHolder hands the item at each position
 * to ItemVH.bind. The holder keeps the last bound item, so its one click listener reports whatever
 * item the row shows now.
 */
package com.gartenix.matitech.commons.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.SheetItem
import com.gartenix.matitech.databinding.HolderLaundrySheetBinding
import com.gartenix.matitech.network.models.LaundryInfoAdapter

class SheetLaundryItemListAdapter<T: SheetItem>(
    private val itemClick: (T) -> Unit
) : ListAdapter<T, SheetLaundryItemListAdapter.ItemVH<T>>(DiffCallback<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH<T> {
        return ItemVH(
            HolderLaundrySheetBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClick
        )
    }

    /**
     * Every row is bound with lightBackground set to true, so the rows get the white background.
     */
    override fun onBindViewHolder(holder: ItemVH<T>, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            true
        )
    }

    class ItemVH<T: SheetItem>(private val binding: HolderLaundrySheetBinding, itemClick: (T) -> Unit): RecyclerView.ViewHolder(binding.root) {

        /**
         * Kotlin lateinit: a click that arrives before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var item: T

        init {
            // The listener is set once for each holder and reads item only when clicked, so a
            // recycled holder reports the item bound to it most recently.
            binding.root.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(item: T, lightBackground: Boolean) {
            this.item = item

            binding.actionIcon.setImageDrawable(binding.root.context.getDrawable(R.drawable.bl_laundry_home))

            binding.actionIcon.isVisible = true

            binding.txtLaundryName.text = item.getSheetText(itemView.resources)

            // Only LaundryInfoAdapter items fill the address line, which is the address and the
            // city joined by a comma and a space.
            if (item is LaundryInfoAdapter) {
                binding.txtLaundryAddress.text = item.laundryAddress + ", " + item.laundryCity
            }

            binding.root.setBackgroundResource(if (lightBackground) android.R.color.white else R.color.list_divider)
        }
    }

    class DiffCallback<T: SheetItem> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Row identity compares toString output, so two items whose strings match are treated
            // as the same row, while content equality uses equals.
            return oldItem.toString() == newItem.toString()
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
}
