/*
 * Binds LaundryStatData items into single-layout stat cards through ListAdapter, diffing lists
 * with whole-object equality. Every row uses view type 0 and one holder class, StatItem, which
 * copies machine, product and value into the card.
 */
package com.gartenix.matitech.feature.laundry.sales_details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderStatsAllMovementsBinding

class LaundryStatListAdapter:ListAdapter<LaundryStatData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Ids are positions, so an item's id changes when rows move.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Always returns type 0, the type the fragment's recycled-view pool limit targets.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position)
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderStatsAllMovementsBinding.inflate(inflater,parent,false)
        return StatItem(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is StatItem -> {
                holder.bind(item)
            }
        }

    }

    class StatItem(private val binding: HolderStatsAllMovementsBinding) : RecyclerView.ViewHolder(binding.root) {
        private var item: LaundryStatData? = null

        fun bind(item:LaundryStatData){
            this.item = item
            with(binding) {
                txtMachine.text = item.machineName
                // The date field always shows a fixed dash string, since the model carries no
                // date.
                txtDateValue.text = "---"
                txtProductValue.text = item.productName
                txtQuantityValue.text = item.value.toString()
            }
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<LaundryStatData>() {
        /**
         * Both checks use data-class equality, so any field change is treated as a different item
         * rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: LaundryStatData, newItem: LaundryStatData) = oldItem == newItem
        override fun areContentsTheSame(oldItem: LaundryStatData, newItem: LaundryStatData) = oldItem == newItem
    }
}
