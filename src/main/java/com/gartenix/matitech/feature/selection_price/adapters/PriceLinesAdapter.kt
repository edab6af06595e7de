/*
 * Shows a list of price lines in a RecyclerView, where each row gives an identifier and up to six
 * prices stored as cent strings, with the wallet's currency symbol added. The adapter creates one
 * holder type for every position and passes it the click and long-click callbacks. Each holder
 * remembers the item it last bound so its listeners can report that item. DiffUtil compares items
 * by plain equality, so the list updates when a new list is submitted.
 */
package com.gartenix.matitech.feature.selection_price.adapters

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderSelectionPriceBinding
import com.gartenix.matitech.feature.selection_price.models.CustomPriceItem
import com.gartenix.matitech.feature.selection_price.models.ExeMdbPriceItem
import com.gartenix.matitech.feature.selection_price.models.PriceLineItem
import com.gartenix.matitech.managers.SessionManager

class PriceLinesAdapter(
    private val itemClick: (PriceLineItem) -> Unit,
    private val longItemClick: (PriceLineItem) -> Unit,
    private val context: Context
) : ListAdapter<PriceLineItem, PriceLinesAdapter.PriceLineVH>(DiffCallback()) {

    /**
     * Distinct ids for the view types; only their being different from one another matters here.
     */
    companion object {
        private const val BODY = 896
        private const val SUB_HEADER = 71
        private const val HEADER = 35
    }

    /**
     * Every view type inflates the same layout and gets the same callbacks, so header rows and
     * body rows differ only in which view pool RecyclerView keeps them in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceLineVH {
        return PriceLineVH(
            HolderSelectionPriceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClick,
            longItemClick
        )
    }

    override fun onBindViewHolder(holder: PriceLineVH, position: Int) {
        holder.bind(getItem(position), context)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 and 1 always count as header rows whatever item sits there; every later
        // position is a body row.
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    class PriceLineVH(
        private val binding: HolderSelectionPriceBinding,
        itemClick: (PriceLineItem) -> Unit,
        longItemClick: (PriceLineItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind, which RecyclerView calls before the row is shown, so the click listeners
         * read the item currently in this row.
         */
        private lateinit var item: PriceLineItem
        val res: Resources = itemView.resources
        /**
         * Read once when the holder is created, so a recycled holder keeps the symbol that was
         * current at that time.
         */
        var symbol: String = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""

        init {
            // Listeners are set once per holder in init, not on each bind, and use the latest item
            // through the field.
            binding.mainLinePricesContainer.setOnClickListener {
                itemClick.invoke(item)
            }
            binding.mainLinePricesContainer.setOnLongClickListener {
                longItemClick.invoke(item)
                // Returning true consumes the long press, so no normal click fires after it.
                true
            }
        }

        fun bind(item: PriceLineItem, context: Context) {
            this.item = item
            if(item is ExeMdbPriceItem) {
                binding.linePricesText.text = item.id
                binding.cashPriceText.text = convertedValue(item.priceCash)
                binding.appPriceText.text = convertedValue(item.priceApp)
                binding.nfcPriceText.text = convertedValue(item.priceNfc)
                binding.ccPriceText.text = convertedValue(item.priceCC)
                binding.ext1PriceText.text = convertedValue(item.priceExt1)
                binding.ext2PriceText.text = convertedValue(item.priceExt2)
            }else if(item is CustomPriceItem){
                binding.linePricesText.text = item.id
                binding.cashPriceText.text = convertedValue(item.priceCash)
            }

            // The single-line limit is applied only on Android O and newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.cashPriceText.maxLines=1
                binding.appPriceText.maxLines=1
                binding.nfcPriceText.maxLines=1
                binding.ccPriceText.maxLines=1
                binding.ext1PriceText.maxLines=1
                binding.ext2PriceText.maxLines=1
            }

        }

        // Prices are stored in cents; shows "--" when no price is set
        private fun convertedValue(price:String?):String{
            if (!price.isNullOrEmpty()){
                // "150" becomes 1.5 and is shown as "1.5" plus the symbol; a Float drops trailing
                // zeros, so it is not "1.50". A string that is not a number throws
                // NumberFormatException.
                val priceInFormat = price.toFloat() / 100

                return "$priceInFormat $symbol"
            }
            return "--"
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<PriceLineItem>() {
        /**
         * Identity and contents use the same equality, so any field change makes DiffUtil treat
         * the row as a different item, not as the same item with changed contents.
         */
        override fun areItemsTheSame(oldItem: PriceLineItem, newItem: PriceLineItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PriceLineItem, newItem: PriceLineItem): Boolean =
            oldItem == newItem
    }
}
