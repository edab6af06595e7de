/*
 * Shows a list of SubBodyDashboardItem rows in a RecyclerView, each with a title and a formatted
 * counter. Lists arrive through ListAdapter's submitList, where DiffCallback decides which rows
 * changed. onCreateViewHolder inflates a holder binding, and onBindViewHolder passes the current
 * item to the holder's bind, which fills both text views.
 */
package com.gartenix.matitech.feature.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderSubBodyDashboardBinding
import com.gartenix.matitech.feature.dashboard.models.SubBodyDashboardItem
import com.gartenix.matitech.utils.extension.thousandsSeparator

class SubBodyDashboardAdapter :
    ListAdapter<SubBodyDashboardItem, SubBodyDashboardAdapter.SubBodyDashboardVH>(DiffCallback()) {

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubBodyDashboardVH {
        val binding =
            HolderSubBodyDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubBodyDashboardVH(binding)
    }

    override fun onBindViewHolder(holder: SubBodyDashboardVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class SubBodyDashboardVH(private val binding: HolderSubBodyDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var item: SubBodyDashboardItem? = null

        fun bind(item: SubBodyDashboardItem) {
            this.item = item

            item.label?.let { binding.title.setText(it) } ?: binding.title.setText(R.string.dashboard_counter)
            // A null label or counter gets the layout's default text, so a recycled holder does
            // not keep whatever text it showed before.
            item.counter?.let { binding.headerTitle.setText(it.toInt().thousandsSeparator()) }
                ?: binding.headerTitle.setText(R.string.generic_none)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SubBodyDashboardItem>() {
        /**
         * Items match only when fully equal, so an item whose counter or label changes is reported
         * as removed and reinserted, not updated in place; areContentsTheSame is then reached only
         * for equal items and is always true.
         */
        override fun areItemsTheSame(oldItem: SubBodyDashboardItem, newItem: SubBodyDashboardItem) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: SubBodyDashboardItem, newItem: SubBodyDashboardItem) = oldItem == newItem
    }
}
