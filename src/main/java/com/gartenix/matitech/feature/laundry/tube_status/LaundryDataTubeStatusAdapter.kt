/*
 * Shows each LaundryTubeObject as a row with its coin count and, when present, its coin value
 * formatted as money. The ListAdapter diffs submitted lists with DiffCallback, inflates one holder
 * per row and binds the item at each position.
 */
package com.gartenix.matitech.feature.laundry.tube_status

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderLaundryTubeStatusBinding
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.models.LaundryTubeObject
import java.math.BigDecimal

class LaundryDataTubeStatusAdapter :
    ListAdapter<LaundryTubeObject, LaundryDataTubeStatusAdapter.LaundryTubeModel>(DiffCallback()) {

    class LaundryTubeModel(private val binding: HolderLaundryTubeStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: LaundryTubeObject? = null

        val res: Resources = itemView.resources

        fun bind(item: LaundryTubeObject) {
            this.item = item

            binding.quantityText.text = item.tubesStatusCoinCount.toString()

            // Holders are recycled, so the value is cleared first; otherwise a row with a null
            // value would keep the previous item's text.
            binding.valueText.text = ""
            // The value is in hundredths: 250 becomes 250 / 100 = 2.5, shown as "2,50" plus the
            // wallet's currency symbol.
            item.tubesStatusCoinValue?.let { signedCoinValue ->
                val coinValue = BigDecimal.valueOf(signedCoinValue.toLong())
                    .divide(BigDecimal(100))
                    .toDouble()
                binding.valueText.text = StringBuilder().apply {
                    // String.format uses the default locale, and any dot separator is then
                    // replaced so the decimal mark is a comma.
                    append(String.format("%.2f", coinValue).replace(".", ","))
                    append(' ')
                    // With no current wallet the symbol is empty, so the text ends with the space.
                    append(SessionManager.currentWallet?.getCurrencySymbolAsString() ?: "")
                }.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaundryTubeModel {
        return LaundryTubeModel(
            HolderLaundryTubeStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LaundryTubeModel, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Every position reports the same type, so all rows share one holder layout.
     */
    override fun getItemViewType(position: Int): Int = 1

    class DiffCallback : DiffUtil.ItemCallback<LaundryTubeObject>() {

        override fun areContentsTheSame(
            oldItem: LaundryTubeObject,
            newItem: LaundryTubeObject
        ) = oldItem == newItem

        /**
         * Identity uses full equality, so an item whose fields change counts as a different item
         * rather than an update.
         */
        override fun areItemsTheSame(
            oldItem: LaundryTubeObject,
            newItem: LaundryTubeObject
        ) = oldItem == newItem
    }

}
