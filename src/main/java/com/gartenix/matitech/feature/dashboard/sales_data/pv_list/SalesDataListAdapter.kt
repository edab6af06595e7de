/*
 * Shows paged PvItem entries in a RecyclerView and reports taps through the onItemClick callback.
 * Paging compares entries with DiffCallback, which is keyed on serialNumberVm. Each holder keeps
 * the item it last bound, so its click listener, set once at creation, passes on the current
 * entry. The isLaundry flag is fixed per adapter; it picks the label strings and hides the code
 * row.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderPvItemBinding

class SalesDataListAdapter(
    private val onItemClick: (PvItem) -> Unit,
    private val isLaundry: Boolean,
) : PagingDataAdapter<PvItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * attachToParent is false because RecyclerView adds the holder view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderPvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PvVh(binding, onItemClick)
    }

    /**
     * Null items, which PagingDataAdapter returns for placeholders, are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PvVh -> {
                val item = getItem(position)
                if (item != null) {
                    holder.bind(item, isLaundry)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PvItem>() {
        /**
         * Identity is serialNumberVm alone, so two entries that both lack it count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: PvItem, newItem: PvItem): Boolean {
            return oldItem.serialNumberVm == newItem.serialNumberVm
        }

        override fun areContentsTheSame(oldItem: PvItem, newItem: PvItem): Boolean {
            // Data class equality compares all four fields.
            return oldItem == newItem
        }
    }

    class PvVh(
        private val binding: HolderPvItemBinding,
        private val onItemClick: (PvItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on each bind, since recycled holders show different entries over time.
         */
        private lateinit var item: PvItem
        val res: Resources = itemView.resources

        init {
            binding.containerHolder.setOnClickListener {
                onItemClick(item)
            }
        }

        fun bind(item: PvItem, isLaundry: Boolean) = with(binding) {
            this@PvVh.item = item

            // Each row is set VISIBLE explicitly when filled, because a recycled holder may still
            // carry GONE from an earlier entry. Empty strings hide the row just as null does.
            if (!item.serialNumberVm.isNullOrEmpty()) {
                if (isLaundry) {
                    binding.serialNumber.text =
                        res.getString(
                            R.string.laundry_cashier_office_serial_number,
                            item.serialNumberVm
                        )
                    binding.serialNumber.visibility = View.VISIBLE
                } else {
                    binding.serialNumber.text =
                        res.getString(R.string.vm_serial_number, item.serialNumberVm)
                    binding.serialNumber.visibility = View.VISIBLE
                }

            } else {
                binding.serialNumber.visibility = View.GONE
            }

            if (!item.officeDes.isNullOrEmpty()) {
                if (isLaundry) {
                    binding.officeDescription.text =
                        res.getString(R.string.laundry_name, item.officeDes)
                    binding.officeDescription.visibility = View.VISIBLE
                } else {
                    binding.officeDescription.text =
                        res.getString(R.string.office_name, item.officeDes)
                    binding.officeDescription.visibility = View.VISIBLE
                }

            } else {
                binding.officeDescription.visibility = View.GONE
            }


            // The code row is hidden in laundry mode even when pvCod is present.
            if (!item.pvCod.isNullOrEmpty() && !isLaundry) {
                binding.pvCode.text = res.getString(R.string.office_cod, item.pvCod)
                binding.pvCode.visibility = View.VISIBLE
            } else {
                binding.pvCode.visibility = View.GONE
            }
        }

    }

}
