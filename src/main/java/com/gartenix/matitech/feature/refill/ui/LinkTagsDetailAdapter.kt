/*
 * Shows a list of product detail rows. Each row has an expiry date, a price labelled with the
 * current wallet's currency symbol, and buttons that pass the row's ProductDetailItem to the three
 * callbacks given to the constructor. ListAdapter diffs each submitted list with DiffCallback.
 * onCreateViewHolder builds a LinkTagVH for every view type, and onBindViewHolder fills it only
 * when the item at that position is a ProductDetailItem. The holder keeps the last bound item, so
 * its click listeners, set once at creation, report the row currently shown.
 */
package com.gartenix.matitech.feature.refill.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderExpireItemBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.extension.dpToPx

class LinkTagsDetailAdapter(
    private val addTagClick: (ProductDetailItem) -> Unit,
    private val showTagClick: (ProductDetailItem) -> Unit,
    private val modifyPriceClick: (ProductDetailItem) -> Unit
) : ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val HEADER = 35
        private const val BODY = 896
        private const val SUB_HEADER = 71
    }

    /**
     * The when has only an else branch, so HEADER, SUB_HEADER and BODY from getItemViewType all
     * yield the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            else -> {
                val binding = HolderExpireItemBinding.inflate(inflater, parent, false)
                LinkTagVH(binding, addTagClick, showTagClick, modifyPriceClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is LinkTagVH ->
                if (item is ProductDetailItem) holder.bind(item, isLast(position))
        }
    }

    /**
     * With 5 items, only position 4 counts as last and gets the wider bottom margin.
     */
    private fun isLast(position: Int): Boolean = position == itemCount - 1

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> {
                BODY
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {
        override fun areItemsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            if (oldItem is ProductDetailItem && newItem is ProductDetailItem) {
                // Full equality here means a ProductDetailItem whose fields change is handled as
                // one removed item and one inserted item rather than as an update.
                return oldItem == newItem
            }
            if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                return oldItem.button == newItem.button
            }
            return false
        }

        override fun areContentsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return if (oldItem is ProductDetailItem && newItem is ProductDetailItem) {
                oldItem == newItem
            } else if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                oldItem == newItem
            } else {
                false
            }
        }
    }

    class LinkTagVH(
        private val binding: HolderExpireItemBinding,
        addTagClick: (ProductDetailItem) -> Unit,
        showTagClick: (ProductDetailItem) -> Unit,
        modifyPriceClick: (ProductDetailItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in bind before the row is shown, and read by the listeners when a button is clicked
         * rather than when the listener is attached.
         */
        private lateinit var item: ProductDetailItem

        init {
            itemView.isLongClickable = true
            binding.btnLinkTag.setOnClickListener { addTagClick(item) }
            binding.btnTagList.setOnClickListener { showTagClick(item) }
            binding.txtPrice.setOnClickListener { modifyPriceClick(item) }
        }

        private fun setHolderMargin(isLast: Boolean) {
            // The last row gets 15 dp below it and the others get 9. Both cases are written
            // because a recycled holder keeps the margin of its previous position.
            val bottomMargin = itemView.context.dpToPx(if (isLast) 15 else 9)
            val layoutParams = binding.containerHolder.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            // Reassigning the params makes the view request a new layout, so the changed margin
            // takes effect.
            binding.containerHolder.layoutParams = layoutParams
        }

        fun bind(item: ProductDetailItem, isLast: Boolean) {
            this.item = item

            setHolderMargin(isLast)

            val resources = itemView.resources

            binding.txtExpire.text = item.expireDate
            // A null price becomes an empty string and a missing wallet becomes a single space, so
            // the format always receives two string arguments.
            binding.txtPrice.text = resources.getString(
                R.string.price_tags_format_string,
                item.price?.toString() ?: "",
                SessionManager.currentWallet?.getCurrencySymbolAsString() ?: " "
            )
        }
    }
}
