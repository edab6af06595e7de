/*
 * Shows one row per LaundryMachinePrice slot, each with a radio button and a label giving the slot
 * id and its duration, and reports the chosen slot through itemSelected. The adapter holds
 * machineAvailable and selectedItem, and every bind reads both. A row click writes selectedItem,
 * calls the callback, then redraws all rows so only the matching slot stays checked. Set
 * machineAvailable before rows bind, because while it is false rows disable their radio button and
 * ignore clicks.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderLaundrySlotToggleBinding
import com.gartenix.matitech.network.models.LaundryMachinePrice

class LaundryToggleSlotAdapter(
    private val itemSelected: (LaundryMachinePrice) -> Unit
) : ListAdapter<LaundryMachinePrice, LaundryToggleSlotAdapter.LaundryToggleModel>(
    DiffCallback()
) {

    /**
     * Passed to each row at bind time, so rows already on screen keep the old value until they are
     * rebound.
     */
    var machineAvailable = false
    /**
     * machineSlotId of the checked row; null means no row is checked.
     */
    var selectedItem: Long? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaundryToggleModel {
        val binding = HolderLaundrySlotToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LaundryToggleModel(binding)
    }

    override fun onBindViewHolder(holder: LaundryToggleModel, position: Int) {
        val item = getItem(position)
        holder.bind(item, itemSelected, machineAvailable, selectedItem)
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    class DiffCallback : DiffUtil.ItemCallback<LaundryMachinePrice>() {

        override fun areItemsTheSame(
            oldItem: LaundryMachinePrice,
            newItem: LaundryMachinePrice
        ): Boolean {
            // Both checks use equality, so an item whose content changes counts as a new item and
            // is removed and inserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LaundryMachinePrice,
            newItem: LaundryMachinePrice
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class LaundryToggleModel(private val binding: HolderLaundrySlotToggleBinding) : RecyclerView.ViewHolder(binding.root) {

        val res: Resources = itemView.resources
        private var item: LaundryMachinePrice? = null

        //Binds the data in the LaundryMachinePrice element to the view. Clicking the row selects its slot.
        fun bind(
            item: LaundryMachinePrice,
            itemSelected: (LaundryMachinePrice) -> Unit,
            machineAvailable: Boolean,
            selected: Long?
        ) {
            this.item = item
            selected?.let {
                // A row with a null slot id never matches. For the matching row, callOnClick fires
                // any listener set on the radio button itself on every bind.
                if (item.machineSlotId != null && item.machineSlotId == it) {
                    binding.radioButton.callOnClick()
                    binding.radioButton.isChecked = true
                } else {
                    binding.radioButton.isChecked = false
                }
            } ?: kotlin.run {
                // Holders are recycled, so this clears a check that may be left over from an
                // earlier item.
                binding.radioButton.isChecked = false
            }

            binding.root.setOnClickListener {
                // Clicking an already-checked row, or any row while unavailable, does nothing. A
                // full redraw is used because the position of the previously checked row is not
                // tracked.
                if (!binding.radioButton.isChecked && machineAvailable) {
                    selectedItem = item.machineSlotId
                    itemSelected(item)
                    notifyDataSetChanged()
                }
            }

            binding.radioButton.isEnabled = machineAvailable

            // For example, slot id 3 with time 45 gives the slot label, then "3 | 45", then the
            // plural of minute chosen for quantity 45; a null time uses quantity 0 for the plural.
            binding.slotTxt.text = "${MatiTechApplication.appContext.getString(R.string.generic_slot)} ${item.machineSlotId} | ${item.machineSlotTime} ${
                MatiTechApplication.appContext.resources
                    .getQuantityString(
                        R.plurals.minute,
                        item.machineSlotTime?.toInt() ?: 0,
                        item.machineSlotTime ?: 0L
                    )
            }"
        }
    }
}
