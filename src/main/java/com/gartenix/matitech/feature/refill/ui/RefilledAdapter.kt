/*
 * Shows a refill list in a RecyclerView, drawing position 0 with the header layout and every later
 * position with the product-row layout. getItemViewType picks the type by position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it only when the
 * holder and the item at that position have matching types. Product rows keep their bound item, so
 * the click and long-click callbacks given to the adapter receive that row's current item.
 * DiffCallback lets ListAdapter work out which rows changed when a new list is submitted.
 */
package com.gartenix.matitech.feature.refill.ui

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderRefilledBinding
import com.gartenix.matitech.databinding.HolderRefilledHeaderBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.utils.extension.dpToPx
import com.gartenix.matitech.utils.formatExpireDateForProduct
import timber.log.Timber

/**
 * Both callbacks are handed to each product-row holder when it is created, not on each bind.
 */
class RefilledAdapter(
    private val itemClick: (RefilledItem) -> Unit,
    private val itemLongClick: (BaseRefillItem) -> Unit
) :
    ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder.
     */
    companion object {
        private const val HEADER = 0x23
        private const val SUB_HEADER = 0x47
        private const val BODY = 0x380
    }

    /**
     * Only HEADER gets the header layout. SUB_HEADER and BODY both get the product-row layout, and
     * the last constructor argument is true only for SUB_HEADER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            return HeaderRefillVH(
                HolderRefilledHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return RefillVH(
            HolderRefilledBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick,
            itemLongClick,
            viewType == SUB_HEADER
        )
    }

    /**
     * Nothing is bound when the holder type and item type disagree. For example, a RefilledItem at
     * position 0 lands in a HeaderRefillVH, and that row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is RefillVH && item is RefilledItem) {
            holder.bind(item, isLast(position))
        } else {
            if (holder is HeaderRefillVH && item is HeaderRefillItem) {
                holder.bind(item)
            }
        }
    }

    /**
     * True only for the final adapter position, e.g. position 4 when there are 5 items; the row at
     * that position gets the larger bottom margin.
     */
    private fun isLast(position: Int): Boolean {
        return position == itemCount - 1
    }

    /**
     * The type depends only on position, not on the item class, so the submitted list must start
     * with its header item for the header to be drawn.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    class HeaderRefillVH(private val binding: HolderRefilledHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: HeaderRefillItem

        /**
         * The number card is hidden first and shown only when listSize is non-null, so a recycled
         * holder does not keep a count from an earlier bind. A null flag counts as false:
         * noPriceMsg == null hides the no-price card.
         */
        fun bind(item: HeaderRefillItem) {
            binding.cardRefillNumItem.visibility = View.GONE

            this.item = item
            binding.cardNoPriceMsg.visibility =
                if (item.noPriceMsg == true) View.VISIBLE else View.GONE
            binding.cardExpireMsg.visibility =
                if (item.expireMsg == true) View.VISIBLE else View.GONE
            if (item.listSize != null) {
                binding.cardRefillNumItem.visibility = View.VISIBLE
                // The count is inserted into the string resource as text, so a listSize of 0 still
                // shows the card, reading 0.
                binding.numItemText.text = String.format(
                    itemView.resources.getString(R.string.view_refilled_number_inserted_title),
                    item.listSize.toString()
                )
            } else {
                binding.cardRefillNumItem.visibility = View.GONE
            }
        }
    }

    class RefillVH(
        private val binding: HolderRefilledBinding,
        itemClick: (RefilledItem) -> Unit,
        itemLongClick: (RefilledItem) -> Unit,
        semiBg: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind and read by the listeners at click time, so a click reports the latest
         * bound item. A click before the first bind would fail because the lateinit is still
         * unset.
         */
        private lateinit var item: RefilledItem

        /**
         * The listeners are attached once per holder and reused across every rebind.
         */
        init {
            itemView.isLongClickable = true
            binding.containerHolder.setOnClickListener {
                itemClick(item)
            }
            binding.containerHolder.setOnLongClickListener {
                itemLongClick(item)
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
        }

        private fun setHolderMargin(isLast: Boolean) {
            binding.containerHolder.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The last row gets 15 dp and every other row 9 dp, converted to pixels for the
                // current display.
                bottomMargin = binding.root.context.dpToPx(if (isLast) 15 else 9)
            }
        }

        fun bind(item: RefilledItem, isLast: Boolean) {
            this.item = item

            setHolderMargin(isLast)

            val res = itemView.resources

            binding.txtSelection.text =
                res.getString(R.string.refill_code_format, item.productCode)
            binding.txtExpire.text = res.getString(
                R.string.refill_expire_format,
                item.fridgeProductExpireTime.formatExpireDateForProduct(itemView.context)
            )

            // The expiry time is compared with System.currentTimeMillis, so it is treated as epoch
            // milliseconds. The warning shows only once that instant has passed.
            binding.expireMessage.visibility = if (item.fridgeProductExpireTime < System.currentTimeMillis()) View.VISIBLE else View.GONE

            // Fades containerSelected from its current alpha to 1 when selected, or to 0 when not,
            // over 100 ms. The alpha checks skip the animation when the view is already at its
            // target. A recycled holder left at 0.4 animates from 0.4 to 1 instead of jumping.
            if (item.selected) {
                if (binding.containerSelected.alpha < 1.0f) {
                    ValueAnimator.ofFloat(binding.containerSelected.alpha, 1f).apply {
                        duration = 100
                        addUpdateListener { valueAnimator ->
                            binding.containerSelected.alpha =
                                valueAnimator.animatedValue as Float
                        }
                        start()
                    }
                }
            } else {
                if (binding.containerSelected.alpha > 0f) {
                    ValueAnimator.ofFloat(binding.containerSelected.alpha, 0f).apply {
                        duration = 100
                        addUpdateListener { valueAnimator ->
                            binding.containerSelected.alpha =
                                valueAnimator.animatedValue as Float
                        }
                        start()
                    }
                }

                // substring(3) throws for a code shorter than three characters, and the encoder
                // can throw for content it rejects. In either case the error is logged at debug
                // level and the barcode image is cleared.
                try {
                    // Barcode built from the product code without its first three characters
                    val barcodeEncoder = BarcodeEncoder()
                    // The 60 dp width and 48 dp height are converted to pixels before encoding.
                    val bitmap: Bitmap = barcodeEncoder.encodeBitmap(
                        item.productCode.substring(3),
                        BarcodeFormat.CODABAR,
                        itemView.context.dpToPx(60),
                        itemView.context.dpToPx(48)
                    )
                    Glide
                        .with(itemView.context)
                        .load(bitmap)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imgBarcode)

                } catch (e: Exception) {
                    Timber.d(e)
                    binding.imgBarcode.setImageDrawable(null)
                }
            }

            // A null or empty imageUrl falls back to the bundled placeholder drawable.
            if (item.imageUrl.isNullOrEmpty()) {

                Glide
                    .with(itemView.context)
                    .load(R.drawable.mp_product_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            } else {
                Glide
                    .with(itemView.context)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            }

            // Without a description only the quantity is shown; otherwise the description and
            // quantity go into one formatted string.
            if (item.description.isNullOrEmpty()) {
                binding.txtDescription.text =
                    res.getString(R.string.refill_quantity_format, item.quantity)
            } else {
                binding.txtDescription.text = res.getString(
                    R.string.refill_description_format,
                    item.description,
                    item.quantity
                )
            }
        }
    }

    /**
     * Tells ListAdapter how to match rows between the old and new lists and when a matched row
     * needs rebinding.
     */
    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {

        override fun areItemsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {

            // Product rows count as the same entry when their descriptions match, and headers when
            // their button values match. Any mixed pair counts as different, so a type change at a
            // position is handled as a removal plus an insertion.
            return if (oldItem is RefilledItem && newItem is RefilledItem) {
                oldItem.description == newItem.description
            } else
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem && oldItem.button == newItem.button
        }

        override fun areContentsTheSame(
            oldItem: BaseRefillItem,
            newItem: BaseRefillItem
        ): Boolean {

            // Contents are compared with ==, so whatever the item classes' equals compares decides
            // whether a matched row is rebound. Mixed pairs are always unequal.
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
