/*
 * Shows a list of CstFaqObject rows, each with a code, a description and an optional category
 * chip, and reports taps through the itemClick callback. ListAdapter diffs each submitted list
 * with DiffCallback, and onBindViewHolder hands each row to FaqCstVH.bind. The holder keeps the
 * last bound object, so its single click listener reports the row it currently shows.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gartenix.matitech.databinding.HolderFaqCstAdapterBinding
import com.gartenix.matitech.network.models.CstFaqResponse.CstFaqObject

class FaqCstAdapter(private val itemClick: (CstFaqObject) -> Unit) :
    ListAdapter<CstFaqObject, FaqCstAdapter.FaqCstVH>(DiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqCstVH =
        FaqCstVH(
            HolderFaqCstAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClick
        )

    override fun onBindViewHolder(holder: FaqCstVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class FaqCstVH(
        private val binding: HolderFaqCstAdapterBinding,
        itemClick: (CstFaqObject) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: CstFaqObject

        /**
         * The listener is attached once per holder and reads item at tap time, so a recycled
         * holder reports the object it was last bound to.
         */
        init {
            binding.root.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(item: CstFaqObject) {
            this.item = item
            binding.cashierDeckText.text = this.item.typeCod
            binding.cashierDeckValue.text = this.item.typeDesc
            // Only null hides the chip; an empty category string still shows the container with an
            // empty chip.
            if (item.typeCategoryDesc != null) {
                binding.statusContainer.visibility = View.VISIBLE
                binding.statusChip.text = item.typeCategoryDesc
            } else {
                binding.statusContainer.visibility = View.GONE
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CstFaqObject>() {
        /**
         * Rows are matched by typeId, and contents compare only the three displayed fields, so
         * changes to other fields of the object do not rebind a row.
         */
        override fun areItemsTheSame(oldItem: CstFaqObject, newItem: CstFaqObject) =
            oldItem.typeId == newItem.typeId

        override fun areContentsTheSame(oldItem: CstFaqObject, newItem: CstFaqObject) =
            oldItem.typeCod == newItem.typeCod && oldItem.typeDesc == newItem.typeDesc && oldItem.typeCategoryDesc == newItem.typeCategoryDesc
    }
}
