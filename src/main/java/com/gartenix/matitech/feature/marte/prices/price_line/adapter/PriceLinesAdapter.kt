/*
 * Shows a list of price lines, one row per line, with a cash price, three card prices and an N
 * value. The adapter takes submitted lists and diffs them by equality, creates one row holder per
 * view, and passes each item to the holder's bind. Bind formats each value or shows "---" when it
 * is missing, disabled or equals the MAXN value, then sets the row's colours from those results. A
 * tap on a row sends its current item to the click callback given to the adapter.
 */
package com.gartenix.matitech.feature.marte.prices.price_line.adapter

import Utilities.VMI
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderMarteSelectionPriceBinding
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.utils.extension.getCurrencySymbolAsString
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import java.text.NumberFormat
import java.util.Locale

/**
 * The click callback and VMI given here are handed unchanged to every holder this adapter creates.
 */
class PriceLinesAdapter (
    private val itemClick: (MartePriceLineItem) -> Unit,
    private val vmi: VMI
) : ListAdapter<MartePriceLineItem, PriceLinesAdapter.PriceLineVH>(DiffCallback())
{

    /**
     * View type codes returned by getItemViewType, one for each of the first two positions and one
     * shared by all later rows.
     */
    companion object {
        private const val HEADER = 35
        private const val SUB_HEADER = 71
        private const val BODY = 896
    }

    /**
     * Both checks use ==, so identity and content are the same test: when equality covers every
     * field, any changed field makes DiffUtil treat the row as removed and re-added rather than
     * updated in place.
     */
    class DiffCallback(): DiffUtil.ItemCallback<MartePriceLineItem>() {

        override fun areItemsTheSame(
            oldItem: MartePriceLineItem,
            newItem: MartePriceLineItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MartePriceLineItem,
            newItem: MartePriceLineItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds one row's binding and re-fills it on every bind, because RecyclerView reuses holders
     * for different items.
     */
    class PriceLineVH(
        private val binding: HolderMarteSelectionPriceBinding,
        val itemClick: (MartePriceLineItem) -> Unit,
        private var vmi: VMI
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind before the row can be tapped; a tap that reached the listener before the
         * first bind would fail on this uninitialized property.
         */
        private lateinit var item: MartePriceLineItem
        val res: Resources = itemView.resources
        var symbol: String? = NumberFormat.getCurrencyInstance().currency?.symbol?.let { it.getCurrencySymbolAsString() }

        init {
            // The listener is set once per holder and reads the item field when tapped, so a
            // reused holder reports the item most recently bound.
            binding.mainLinePricesContainer.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(item: MartePriceLineItem) {
            this.item = item

            // The N field is visible only when the price configuration reads "mdb item" (ignoring
            // case and surrounding spaces) or "mdb item ph" (ignoring case). Both branches set
            // visibility so a reused row does not keep an earlier row's state.
            if(vmi.configuration.vmc.priceConf.trim().toString().lowercase(Locale.ROOT) != "mdb item") {
                if (vmi.configuration.vmc.priceConf.lowercase(Locale.ROOT) != "mdb item ph") {
                    binding.itemNText.visibility = View.GONE
                } else { binding.itemNText.visibility = View.VISIBLE }
            } else {
                binding.itemNText.visibility = View.VISIBLE
            }

            binding.linePricesText.text = item.id
            // Each flag records whether its value is missing and stays a var because the disabled
            // and MAXN checks below can set it to true. A present value is formatted by
            // marteNumericParamWithSymbol with its own text as the fallback, or "0.00" if the
            // value is null.
            var cashIsNotFounded = if (item.priceCash != null) {
                binding.cashPriceText.text = item.priceCash?.value.toString().marteNumericParamWithSymbol(vmi, item.priceCash?.value?.toString() ?: "0.00")
                false
            } else {
                binding.cashPriceText.text = "---"
                true
            }

            var cc1IsNotFounded = if (item.priceCard1 != null) {
                binding.ccPriceText.text = item.priceCard1?.value.toString().marteNumericParamWithSymbol(vmi, item.priceCard1?.value?.toString() ?: "0.00")
                false
            } else {
                binding.ccPriceText.text = "---"
                true
            }

            var cc2IsNotFounded = if (item.priceCard2 != null) {
                binding.ccPrice2.text = item.priceCard2?.value.toString().marteNumericParamWithSymbol(vmi, item.priceCard2?.value?.toString() ?: "0.00")
                false
            } else {
                binding.ccPrice2.text = "---"
                true
            }

            var cc3IsNotFounded = if (item.priceCard3 != null) {
                binding.ccPrice3.text = item.priceCard3?.value.toString().marteNumericParamWithSymbol(vmi, item.priceCard3?.value?.toString() ?: "0.00")
                false
            } else {
                binding.ccPrice3.text = "---"
                true
            }

            // N is shown as its raw value after "N: ", with no currency formatting; a missing N
            // also shows "---".
            var nIsNotFounded = if (item.itemN != null) {
                binding.itemNText.text = "N: ${item.itemN?.value.toString()}"
                false
            } else {
                binding.itemNText.text = "---"
                true
            }

            val mask = listOf("OnTimeZone", "NotTimeZone")
            val setYes = listOf("Yes")
            val discountSetting = setYes + mask

            // A disabled price or the value 65535 is shown as missing
            if (item.priceCash?.option?.disabled == "true") {
                binding.cashPriceText.text = "---"
                cashIsNotFounded = true
            } else {
                // Runs only when the option is not disabled, because the disabled check already
                // marks the value as missing. MAXN is parsed again on each comparison, and a null
                // price compares as not equal.
                if (item.priceCash?.value == Integer.parseInt(MarteConnectionRepository.MAXN)) {
                    binding.cashPriceText.text = "---"
                    cashIsNotFounded = true
                }
            }

            if (item.priceCard1?.option?.disabled == "true") {
                binding.ccPriceText.text = "---"
                cc1IsNotFounded = true
            } else {
                if (item.priceCard1?.value == Integer.parseInt(MarteConnectionRepository.MAXN)) {
                    binding.ccPriceText.text = "---"
                    cc1IsNotFounded = true
                }
            }

            if (item.priceCard2?.option?.disabled == "true") {
                binding.ccPrice2.text = "---"
                cc2IsNotFounded = true
            } else {
                if (item.priceCard2?.value == Integer.parseInt(MarteConnectionRepository.MAXN)) {
                    binding.ccPrice2.text = "---"
                    cc2IsNotFounded = true
                }
            }
            if (item.priceCard3?.option?.disabled == "true") {
                binding.ccPrice3.text = "---"
                cc3IsNotFounded = true
            } else {
                if (item.priceCard3?.value == Integer.parseInt(MarteConnectionRepository.MAXN)) {
                    binding.ccPrice3.text = "---"
                    cc3IsNotFounded = true
                }
            }

            // N has no disabled option, so only the MAXN comparison can mark it as missing here.
            if (item.itemN?.value == Integer.parseInt(MarteConnectionRepository.MAXN)) {
                binding.itemNText.text = "---"
                nIsNotFounded = true
            }

            // Cash counts as unavailable when its disabled or discount option is "OnTimeZone" or
            // "NotTimeZone", or when discControlledFull or subsidyRecharge is true. A null option
            // fails every test. This only changes the row background below and does not hide the
            // cash price.
            val cashIsNotAvailable = (item.priceCash?.option?.disabled in mask ||
                    item.priceCash?.option?.discount in mask ||
                    item.priceCash?.option?.discControlledFull == true ||
                    item.priceCash?.option?.subsidyRecharge == true)

            val creditCardIsNotAvailable1 =
                (item.priceCard1?.option?.disabled in mask ||
                        item.priceCard1?.option?.discount in mask ||
                        item.priceCard1?.option?.controlled in discountSetting ||
                        item.priceCard2?.option?.disabled in mask ||
                        item.priceCard2?.option?.discount in mask ||
                        item.priceCard2?.option?.controlled in discountSetting ||
                        item.priceCard3?.option?.disabled in mask ||
                        item.priceCard3?.option?.discount in mask ||
                        item.priceCard3?.option?.controlled in discountSetting ||
                        item.priceCard1?.option?.cloud == true ||
                        item.priceCard1?.option?.discControlledFull == true ||
                        item.priceCard1?.option?.subsidyRecharge == true)

            val creditCardIsNotAvailable2 =
                (item.priceCard2?.option?.cloud == true ||
                        item.priceCard2?.option?.discControlledFull == true ||
                        item.priceCard2?.option?.subsidyRecharge == true)

            val creditCardIsNotAvailable3 =
                (item.priceCard3?.option?.cloud == true ||
                        item.priceCard3?.option?.discControlledFull == true ||
                        item.priceCard3?.option?.subsidyRecharge == true)

            // True only when all four prices have disabled set to the string "true" and N is
            // missing.
            val allPricesDisabled = ((item.priceCash?.option?.disabled == "true" &&
                    item.priceCard1?.option?.disabled == "true" &&
                    item.priceCard2?.option?.disabled == "true" &&
                    item.priceCard3?.option?.disabled == "true" && nIsNotFounded))

            // The line is greyed out only when every value is missing
            val allPricesNotAvailable = allPricesDisabled ||
                    (nIsNotFounded && cashIsNotFounded && cc1IsNotFounded && cc2IsNotFounded && cc3IsNotFounded)

            // A fully unavailable row blanks every value and greys the label and background.
            // INVISIBLE hides the navigator but keeps its space, so the row layout does not shift.
            if (allPricesNotAvailable) {
                binding.cashPriceText.text = "---"
                binding.ccPriceText.text = "---"
                binding.ccPrice2.text = "---"
                binding.ccPrice3.text = "---"
                binding.itemNText.text = "---"
                binding.navigator.visibility = View.INVISIBLE
                binding.linePricesText.setTextColor(res.getColor(R.color.darkGrey))
                binding.mainLinePricesContainer.setBackgroundResource(R.drawable.bg_flat_semi_grey_disable)
            } else {
                // The navigator, label colour and background are set in every case because a
                // reused holder may carry the grey state of a previous row.
                binding.navigator.visibility = View.VISIBLE
                binding.linePricesText.setTextColor(res.getColor(R.color.colorPrimary))
                // For example, cash with discount "OnTimeZone" and a valid card price is still
                // drawn normally but on the yellow background.
                if (cashIsNotAvailable) {
                    binding.mainLinePricesContainer.setBackgroundResource(
                        R.drawable.bg_flat_yellow)
                } else {
                    binding.mainLinePricesContainer.setBackgroundResource(
                        R.drawable.bg_flat_semi_grey_for_select_param)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceLineVH {
        // Inflated with attachToParent false, because RecyclerView adds the row view itself.
        val binding = HolderMarteSelectionPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PriceLineVH(binding, itemClick, vmi)
    }

    override fun onBindViewHolder(holder: PriceLineVH, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, position 0 gives HEADER, position 1 gives SUB_HEADER, and positions 2 and
        // later all give BODY.
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }
}
