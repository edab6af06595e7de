/*
 * Shows VmActionItem entries as clickable rows and passes the tapped row's item to the callback
 * given to the constructor. ListAdapter diffs each submitted list with DiffCallback. It matches
 * items by type and redraws a row when any field differs, including the rule. Each ViewHolder sets
 * its click listener once and reads whichever item it was last bound to.
 */
package com.gartenix.matitech.feature.vm_action.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderActionBinding
import com.gartenix.matitech.feature.vm_action.models.VmActionItem

class VmActionAdapter(private val itemClick: (VmActionItem) -> Unit) :
    ListAdapter<VmActionItem, VmActionAdapter.ActionVH>(DiffCallback()) {

    // CREATE VIEW HOLDER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionVH {
        val binding: HolderActionBinding =
            HolderActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionVH(binding, itemClick)
    }

    // BIND VIEW HOLDER
    override fun onBindViewHolder(holder: ActionVH, position: Int) {
        holder.bind(getItem(position))
    }

    class ActionVH(
        private val binding: HolderActionBinding,
        itemClick: (VmActionItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * onBindViewHolder always calls bind before a row is shown, so the click listener reads
         * the item currently on screen.
         */
        private lateinit var item: VmActionItem

        init {
            binding.root.setOnClickListener { itemClick(item) }
        }

        fun bind(item: VmActionItem) {
            this.item = item
            binding.txtAction.setText(item.label)
            binding.imgAction.setImageResource(item.icon)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<VmActionItem>() {
        override fun areItemsTheSame(
            oldItem: VmActionItem, newItem: VmActionItem
        ): Boolean = oldItem.type == newItem.type


        override fun areContentsTheSame(
            oldItem: VmActionItem, newItem: VmActionItem
        ): Boolean = oldItem == newItem
    }
}
