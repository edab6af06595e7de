/*
 * Shows refill tags in a RecyclerView, each row with the tag text, a numbered label and a Codabar
 * barcode built from part of the tag. Submitted lists are diffed with DiffCallback, and each
 * TagDetailItem is bound into a RefillVH together with whether it is the last row. Taps and long
 * presses go back through the two constructor lambdas, which each holder applies to the item it
 * last bound.
 */
package com.gartenix.matitech.feature.refill.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderTagItemBinding
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.feature.refill.models.TagDetailItem
import com.gartenix.matitech.utils.extension.dpToPx
import timber.log.Timber

class TagsDetailAdapter(
    private val itemClick: (TagDetailItem) -> Unit,
    private val itemLongClick: (TagDetailItem) -> Unit
) : ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Every view type gets the same RefillVH layout, so the values from getItemViewType only
     * separate the holder pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderTagItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RefillVH(binding, itemClick, itemLongClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // An item that is not a TagDetailItem leaves the holder with whatever content and item
            // it last bound.
            holder is RefillVH && item is TagDetailItem -> holder.bind(item, isLast(position))
        }
    }

    /**
     * With itemCount 5, only position 4 counts as last and gets the larger bottom margin.
     */
    private fun isLast(position: Int): Boolean = (position == itemCount - 1)

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    companion object {
        private const val HEADER = 35
        private const val SUB_HEADER = 'G'.code
        private const val BODY = 896
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {
        /**
         * Only RefilledItem (by description) and HeaderRefillItem (by button) can match; any other
         * pair, mixed types included, is never the same item, so DiffUtil treats it as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return when {
                oldItem is RefilledItem && newItem is RefilledItem -> oldItem.description == newItem.description
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem -> oldItem.button == newItem.button
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return when {
                oldItem is RefilledItem && newItem is RefilledItem -> oldItem == newItem
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem -> oldItem == newItem
                else -> false
            }
        }
    }

    class RefillVH(
        private val binding: HolderTagItemBinding,
        itemClick: (TagDetailItem) -> Unit,
        itemLongClick: (TagDetailItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.isLongClickable = true
            // The listeners read item when the event fires, so they act on the latest bind; before
            // the first bind item is null and the event is ignored.
            itemView.setOnClickListener { item?.let(itemClick) }
            itemView.setOnLongClickListener {
                item?.let(itemLongClick)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        private var item: TagDetailItem? = null

        private fun setHolderMargin(isLast: Boolean) {
            // Set on every bind because holders are recycled: a holder that was once last keeps 15
            // dp until it is reset to 9.
            val bottomMargin = if (isLast) 15 else 9
            (binding.containerHolder.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.bottomMargin = itemView.context.dpToPx(bottomMargin)
                binding.containerHolder.layoutParams = it
            }
        }

        fun bind(item: TagDetailItem, isLast: Boolean) {
            this.item = item
            setHolderMargin(isLast)

            val res = itemView.resources

            binding.txtTagDescription.text = item.tag
            binding.txtTag.text = res.getString(R.string.refill_tag_format, item.index)
            try {
                val barcodeEncoder = BarcodeEncoder()
                // The first six characters of tag are dropped, so tag "ABCDEF1234" encodes "1234"
                // into a 60 by 48 dp bitmap; a tag shorter than six characters, or one the Codabar
                // writer rejects, throws into the catch.
                val barcodeBitmap = barcodeEncoder.encodeBitmap(
                    item.tag.substring(6),
                    BarcodeFormat.CODABAR,
                    itemView.context.dpToPx(60),
                    itemView.context.dpToPx(48)
                )
                Glide.with(itemView.context)
                    .load(barcodeBitmap)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            } catch (exc: Exception) {
                Timber.d(exc)
                // Clearing the image keeps a recycled holder from showing the previous row's
                // barcode.
                binding.imgBarcode.setImageDrawable(null)
            }
        }
    }
}
