/*
 * Shows a list of TimeZone items as rows, each displaying its n value as text, and reports a
 * tapped row's item through the itemClick callback. ListAdapter holds the submitted list and uses
 * DiffCallback to work out row changes. onCreateViewHolder inflates one row binding and hands it
 * the callback. onBindViewHolder passes the item at that position to the holder's bind, which
 * stores it for the click listener.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.adapter

import Utilities.VMI
import RenmeTor.TimeZone
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderDiscountTimeZoneBinding

class MarteTimeZoneAdapter(
    private val itemClick: (TimeZone) -> Unit,
    private val vmi: VMI
) : ListAdapter<TimeZone, MarteTimeZoneAdapter.MarteTimeZoneVH>(DiffCallback()) {

    class MarteTimeZoneVH(
        private val binding: HolderDiscountTimeZoneBinding,
        private val itemClick: (TimeZone) -> Unit,
        private val vmi: VMI
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind before the row is shown. The listener set up in init reads it at click time,
         * so a reused holder reports the item it was last bound to.
         */
        private lateinit var item: TimeZone
        val res: Resources = itemView.resources

        init {
            binding.containerHolder.setOnClickListener { itemClick(item) }
        }

        fun bind(item: TimeZone) {
            this.item = item

            binding.txtPriceLine.text = item.n.toString()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarteTimeZoneVH {
        val itemBinding = HolderDiscountTimeZoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarteTimeZoneVH(
            itemBinding,
            itemClick,
            vmi
        )
    }

    override fun onBindViewHolder(holder: MarteTimeZoneVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Both checks use TimeZone equality, so an item whose equality changes counts as a removed and
     * inserted item, not an updated one.
     */
    class DiffCallback : DiffUtil.ItemCallback<TimeZone>() {

        override fun areItemsTheSame(oldItem: TimeZone, newItem: TimeZone): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TimeZone, newItem: TimeZone): Boolean {
            return oldItem == newItem
        }
    }
}
