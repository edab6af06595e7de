/*
 * Shows the detail list of a refill, where every row at any position uses the same detail layout
 * and displays one RefilledDetailItem's index and tag. getItemViewType still splits positions into
 * three types. Because onCreateViewHolder ignores the type, the split only keeps position 0,
 * position 1 and the remaining rows in separate recycle pools. ListAdapter with DiffCallback
 * decides which rows change when a new list is submitted, and onBindViewHolder binds a row only
 * when its item is a RefilledDetailItem.
 */
package com.gartenix.matitech.feature.refill.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderRefilledDetailBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledDetailItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.utils.extension.dpToPx

class RefilledDetailAdapter(
    private val itemClick: (RefilledItem) -> Unit,
    private val itemLongClick: (BaseRefillItem) -> Unit
) :
    ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val HEADER = 0x23
        private const val SUB_HEADER = 0x47
        private const val BODY = 0x380
    }

    /**
     * viewType is not read, so every position gets the same holder class and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RefillVH(
            HolderRefilledDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick,
            itemLongClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Items of any other class are left unbound, so their rows show whatever the recycled view
        // last held.
        if (holder is RefillVH && item is RefilledDetailItem) {
            holder.bind(item, isLast(position))
        }
    }

    /**
     * True only for the final position, e.g. position 2 when there are 3 items.
     */
    private fun isLast(position: Int): Boolean {
        return position == itemCount - 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    class RefillVH(
        private val binding: HolderRefilledDetailBinding,
        itemClick: (RefilledItem) -> Unit,
        itemLongClick: (RefilledItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: RefilledDetailItem

        init {
            itemView.isLongClickable = true
        }

        /**
         * The bottom margin is 15 dp for the last row and 9 dp otherwise, converted to pixels.
         */
        private fun setHolderMargin(isLast: Boolean) {
            binding.containerHolder.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    binding.root.context.dpToPx(if (isLast) 15 else 9)
            }
        }

        /**
         * item.index goes into the tag label, and item.tag goes into the code-format string that
         * is also used for product codes in the refill list.
         */
        fun bind(item: RefilledDetailItem, isLast: Boolean) {
            this.item = item

            setHolderMargin(isLast)

            val res = itemView.resources

            binding.txtTag.text =
                res.getString(R.string.refill_tag_format, item.index)
            binding.txtTagDescription.text =
                res.getString(R.string.refill_code_format, item.tag)
        }
    }

    /**
     * Uses the same matching rules as RefilledAdapter: RefilledItem by description,
     * HeaderRefillItem by button, and any other pair never matches.
     */
    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {

        override fun areItemsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {

            return if (oldItem is RefilledItem && newItem is RefilledItem) {
                oldItem.description == newItem.description
            } else
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem && oldItem.button == newItem.button
        }

        override fun areContentsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {

            // Equality of the whole item decides whether a matched row is rebound; pairs of any
            // other types always compare unequal.
            return when {
                oldItem is RefilledItem && newItem is RefilledItem -> {
                    oldItem == newItem
                }
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem -> {
                    oldItem == newItem
                }
                else -> false
            }
        }
    }
}
