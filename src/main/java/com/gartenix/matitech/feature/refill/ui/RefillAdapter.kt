/*
 * Shows refill entries in a RecyclerView list, each with a selection highlight and labels for
 * capacity, price line, quantity and last supply. ListAdapter diffs each submitted list through
 * DiffCallback, which matches refill entries by priceLine and header entries by button.
 * onCreateViewHolder builds a RefillVH for every view type, and onBindViewHolder passes each
 * RefillItem, whether it sits at the final position, and vmType into bind. The click and
 * long-click callbacks are attached once per holder and act on the item that holder last bound.
 * updateItem lets callers redraw a single entry after it changes in place.
 */
package com.gartenix.matitech.feature.refill.ui

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderRefillBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefillItem
import com.gartenix.matitech.utils.extension.dpToPx

/**
 * vmType is handed to every holder, where the value 1 switches off click handling and hides the
 * quantity description.
 */
class RefillAdapter(
    private val itemClick: (BaseRefillItem) -> Unit,
    private val itemLongClick: (BaseRefillItem) -> Unit,
    private val vmType: Int
) : ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        /**
         * View type codes. getItemViewType decides them by position alone, not by the item's
         * class.
         */
        private const val HEADER = 35
        private const val SUB_HEADER = 71
        private const val BODY = 896
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every branch, including the fallback, inflates the same HolderRefillBinding and builds a
        // RefillVH. The fourth argument is true only when viewType is SUB_HEADER.
        return when (viewType) {
            HEADER -> {
                val binding = HolderRefillBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RefillVH(binding, itemClick, itemLongClick, viewType == SUB_HEADER, vmType)
            }

            SUB_HEADER -> {
                val binding = HolderRefillBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RefillVH(binding, itemClick, itemLongClick, viewType == SUB_HEADER, vmType)
            }

            BODY -> {
                val binding = HolderRefillBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RefillVH(binding, itemClick, itemLongClick, viewType == SUB_HEADER, vmType)
            }

            else -> {
                val binding = HolderRefillBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RefillVH(binding, itemClick, itemLongClick, viewType == SUB_HEADER, vmType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding happens only for RefillItem entries. Any other BaseRefillItem at this position
        // leaves the holder's views as they were.
        val item = getItem(position)
        when (holder) {
            is RefillVH -> {
                if (item is RefillItem) {
                    holder.bind(item, isLast(position), vmType)
                }
            }
        }
    }

    /**
     * Compares against itemCount, so with 5 items only position 4 counts as last and gets the
     * larger bottom margin.
     */
    private fun isLast(position: Int): Boolean = position == itemCount - 1

    fun updateItem(item: BaseRefillItem) {
        // indexOf returns the first entry equal to item, or -1 if there is none. In that case
        // nothing is notified.
        val newPosition = currentList.indexOf(item)
        if (newPosition != -1) {
            notifyItemChanged(newPosition)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, positions 0 and 1 give HEADER and SUB_HEADER, and positions 2 onward give
        // BODY.
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {
        override fun areItemsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {
            // Identity is the priceLine for refill entries and the button for header entries. A
            // refill entry compared with a header entry is never the same item, so DiffUtil treats
            // the change as a removal plus an insertion.
            return if (oldItem is RefillItem && newItem is RefillItem) {
                oldItem.priceLine == newItem.priceLine
            } else if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                oldItem.button == newItem.button
            } else false
        }

        override fun areContentsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {
            // Contents are compared with equals, but only once both sides are of the same subtype.
            return if (oldItem is RefillItem && newItem is RefillItem) {
                oldItem == newItem
            } else if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                oldItem == newItem
            } else false
        }
    }

    class RefillVH(
        private val binding: HolderRefillBinding,
        itemClick: (BaseRefillItem) -> Unit,
        itemLongClick: (RefillItem) -> Unit,
        semiBg: Boolean,
        vmType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * bind must run before any click reaches the listeners below, because they read this
         * property.
         */
        private lateinit var item: RefillItem

        init {
            itemView.isLongClickable = true
            // vmType 1 disables click handling
            binding.containerHolder.setOnClickListener {
                if (vmType != 1)
                    itemClick(item)
            }
            // Returns true even when vmType is 1, so the long press is consumed either way.
            binding.containerHolder.setOnLongClickListener {
                if (vmType != 1)
                    itemLongClick(item)
                true
            }
        }

        private fun setHolderMargin(isLast: Boolean) {
            // Values are in dp and converted with dpToPx. The last row gets 95 and every other row
            // gets 9.
            val bottomMargin = if (isLast) 95 else 9
            val lp = binding.containerHolder.layoutParams
            (lp as ViewGroup.MarginLayoutParams).bottomMargin =
                itemView.context.dpToPx(bottomMargin)
            binding.containerHolder.layoutParams = lp
        }

        fun bind(item: RefillItem, isLast: Boolean, vmType: Int) {
            this.item = item
            setHolderMargin(isLast)

            val resources = itemView.resources

            binding.txtTitle.text = item.title
            // The capacity label is filled only when both capacity and remaining are above zero,
            // and cleared otherwise.
            if (item.capacity != null && item.remaining != null &&
                item.capacity!! > 0 && item.remaining!! > 0) {
                binding.txtUnderValue.text = "${resources.getString(R.string.refill_capacity)}: ${item.capacity.toString()}"
            } else {
                binding.txtUnderValue.text = ""
            }
            binding.txtPriceLine.text = item.priceLine.toString()
            val animatorRemove = ValueAnimator()
            val animatorSet = ValueAnimator()

            // Fades containerSelected from its current alpha over 100 ms, and only when it is not
            // already at the target. For example, a selected item at alpha 0.4 animates from 0.4
            // to 1.
            if (item.selected) {
                if (binding.containerSelected.alpha < 1f) {
                    animatorSet.setFloatValues(binding.containerSelected.alpha, 1f)
                    animatorSet.duration = 100
                    animatorSet.addUpdateListener {
                        binding.containerSelected.alpha = it.animatedValue as Float
                    }
                    animatorSet.start()
                }
            } else {
                // The image load, price visibility and background below are refreshed only for
                // unselected items. A selected item keeps what its view last showed.
                if (binding.containerSelected.alpha > 0f) {
                    animatorRemove.setFloatValues(binding.containerSelected.alpha, 0f)
                    animatorRemove.duration = 100
                    animatorRemove.addUpdateListener {
                        binding.containerSelected.alpha = it.animatedValue as Float
                    }
                    animatorRemove.start()
                }
                // The image is loaded only for a non-empty URL. Otherwise imgBarcode keeps its
                // previous drawable.
                if (!item.imageUrl.isNullOrEmpty())
                    Glide
                        .with(itemView.context)
                        .load(item.imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imgBarcode)
                // A null productAvailable counts as unavailable, which hides the price line and
                // uses the yellow background.
                if (item.productAvailable?.availability == true){
                    binding.txtPriceLine.visibility = View.VISIBLE
                    binding.containerHolder.setBackgroundResource(R.drawable.bg_flat_semi_grey_for_select_param)
                }else{
                    binding.txtPriceLine.visibility = View.GONE
                    binding.containerHolder.setBackgroundResource(R.drawable.bg_flat_yellow)
                }
            }

            if (item.title.isNullOrEmpty())
                binding.txtDescription.text = "${resources.getString(R.string.refill_quantity_format, item.quantity)}"
            else
                binding.txtDescription.text = "${resources.getString(R.string.refill_quantity_format, item.quantity)}"
            // bind sets the description to GONE when vmType is 1 and does not set its visibility
            // in any other case.
            if (vmType == 1)
                binding.txtDescription.visibility = View.GONE
            // The last-supply label is shown only when the quantity is non-null and is hidden
            // otherwise.
            if (item.layoutLastSupplyQuantity != null) {
                binding.lastSupplyAmount.text = "${resources.getString(R.string.last_supply_amount)}: ${item.layoutLastSupplyQuantity}"
                binding.lastSupplyAmount.visibility = View.VISIBLE
            } else binding.lastSupplyAmount.visibility = View.GONE
        }
    }
}
