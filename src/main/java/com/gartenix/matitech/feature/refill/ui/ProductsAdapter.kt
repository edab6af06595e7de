/*
 * Shows product rows with a code, an image, a description and a supplier, and passes the row's
 * ProductItem to one of the two callbacks on a tap or a long press. getItemViewType marks position
 * 0 as SUB_HEADER and every other position as BODY. onCreateViewHolder turns both into a
 * ProductVH, with the semiBg view shown only for SUB_HEADER, while a HEADER type would build a
 * HeaderRefillVH. ListAdapter diffs each submitted list with DiffCallback, and onBindViewHolder
 * binds a holder only when the item's type matches that holder.
 */
package com.gartenix.matitech.feature.refill.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderAssociateTagsHeaderBinding
import com.gartenix.matitech.databinding.HolderLinkTagsItemBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.ProductItem
import com.gartenix.matitech.utils.extension.dpToPx

class ProductsAdapter(
    private val itemClick: (ProductItem) -> Unit,
    private val itemLongClick: (ProductItem) -> Unit
) : ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        private const val HEADER = 35
        private const val BODY = 896
        private const val SUB_HEADER = 71
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> {
                val binding = HolderAssociateTagsHeaderBinding.inflate(inflater, parent, false)
                HeaderRefillVH(binding)
            }

            else -> {
                val binding = HolderLinkTagsItemBinding.inflate(inflater, parent, false)
                // The semiBg flag is fixed when the holder is created. RecyclerView reuses holders
                // only within the same view type, so the look of position 0 never carries over
                // into body rows.
                ProductVH(binding, itemClick, itemLongClick, viewType == SUB_HEADER)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ProductVH ->
                if (item is ProductItem) holder.bind(item, isLast(position))
            is HeaderRefillVH ->
                if (item is HeaderRefillItem) holder.bind(item)
        }
    }

    private fun isLast(position: Int): Boolean = position == itemCount - 1

    /**
     * In a three-item list, position 0 is SUB_HEADER and positions 1 and 2 are BODY. Position 2 is
     * also the last row for margin purposes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> SUB_HEADER
            else -> {
                BODY
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {
        override fun areItemsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            if (oldItem is ProductItem && newItem is ProductItem) {
                // Products are matched by description alone. Two products with equal descriptions,
                // or both with null, count as the same item and are then compared by
                // areContentsTheSame.
                return oldItem.description == newItem.description
            }
            if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                return oldItem.button == newItem.button
            }
            return false
        }

        override fun areContentsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return if (oldItem is ProductItem && newItem is ProductItem) {
                oldItem == newItem
            } else if (oldItem is HeaderRefillItem && newItem is HeaderRefillItem) {
                oldItem == newItem
            } else {
                false
            }
        }
    }

    class HeaderRefillVH(
        private val binding: HolderAssociateTagsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: HeaderRefillItem

        fun bind(item: HeaderRefillItem) {
            this.item = item
        }
    }

    class ProductVH(
        private val binding: HolderLinkTagsItemBinding,
        itemClick: (ProductItem) -> Unit,
        itemLongClick: (ProductItem) -> Unit,
        semiBg: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in bind. The listeners set in init read it at click time, so a recycled holder
         * reports the product it currently shows.
         */
        private lateinit var item: ProductItem

        init {
            itemView.isLongClickable = true
            binding.containerHolder.setOnClickListener { itemClick(item) }
            binding.containerHolder.setOnLongClickListener {
                itemLongClick(item)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
            binding.semiBg.visibility = if (semiBg) View.VISIBLE else View.GONE
        }

        private fun setHolderMargin(isLast: Boolean) {
            // The last row gets 15 dp below it and the others get 9. Both cases are set because
            // recycled holders keep earlier margins.
            val bottomMargin = itemView.context.dpToPx(if (isLast) 15 else 9)
            val layoutParams = binding.containerHolder.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMargin
            binding.containerHolder.layoutParams = layoutParams
        }

        fun bind(item: ProductItem, isLast: Boolean) {
            this.item = item

            setHolderMargin(isLast)

            val resources = itemView.resources

            binding.txtSelection.text = resources.getString(R.string.refill_code_format, item.productCode)

            // A null or empty URL loads the bundled placeholder. Starting a new Glide load into
            // the same ImageView replaces any earlier request for it, so a recycled row does not
            // show a previous product's image.
            if(item.imageUrl.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(R.drawable.mp_product_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            } else {
                Glide.with(itemView.context)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            }

            // Without a description, the row shows the refill_quantity_format string, used with no
            // arguments.
            if(item.description.isNullOrEmpty()) {
                binding.txtDescription.text = resources.getString(R.string.refill_quantity_format)
            } else {
                binding.txtDescription.text = item.description
            }

            // When productSupplier is null, txtSupplier is cleared.
            if (item.productSupplier != null) {
                binding.txtSupplier.text =
                    resources.getString(R.string.supplier_code_format, item.productSupplier)
            } else {
                // Clearing is needed because the TextView may still hold the supplier of the
                // product this holder showed before.
                binding.txtSupplier.text = ""
            }
        }
    }
}
