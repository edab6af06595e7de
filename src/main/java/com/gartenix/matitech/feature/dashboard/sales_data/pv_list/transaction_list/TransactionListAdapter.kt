/*
 * Shows paged transaction rows in a RecyclerView, with every row built and filled by PvVh.
 * PagingDataAdapter feeds in the items, and DiffCallback tells it which rows are the same
 * transaction and which have changed. Each holder keeps the item it last bound, so its single
 * click listener always reports the row currently shown. Rows whose isExec is exactly false show
 * an icon loaded by Glide and a type label, and all other rows hide both. The amount is rounded to
 * two decimals, and a null time is passed on as 0 before formatting.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderTransactionItemBinding
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.models.TransactionDetailModel
import com.gartenix.matitech.utils.formatTransactionDateTime
import com.gartenix.matitech.utils.extension.toFormattedAmount

import java.math.BigDecimal
import java.math.RoundingMode

class TransactionListAdapter(
    private val onItemClick: (TransactionDetailModel) -> Unit
) : PagingDataAdapter<TransactionDetailModel, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HolderTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // No view type is checked, so every holder created here is a PvVh.
        return PvVh(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PvVh -> {
                // getItem can return null for a placeholder position, and in that case the holder
                // is not rebound and keeps whatever it showed before.
                getItem(position)?.let {
                    holder.bind(it)
                }
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<TransactionDetailModel>() {
        override fun areItemsTheSame(
            oldItem: TransactionDetailModel,
            newItem: TransactionDetailModel
        ): Boolean {
            // Identity rests on transactionId alone, so a row whose other fields change is treated
            // as the same row and updated in place, not removed and reinserted.
            return oldItem.transactionId == newItem.transactionId
        }

        override fun areContentsTheSame(
            oldItem: TransactionDetailModel,
            newItem: TransactionDetailModel
        ): Boolean {
            // Whether a change is found depends on the model's equals, so a difference it does not
            // compare will not rebind the row.
            return oldItem == newItem
        }
    }

    class PvVh(
        private val binding: HolderTransactionItemBinding,
        onItemClick: (TransactionDetailModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind; the click listener reads it, so a click before the first bind
         * would throw UninitializedPropertyAccessException.
         */
        private lateinit var item: TransactionDetailModel

        init {
            // Set once per holder and reads item only when clicked, so a recycled holder reports
            // the item it was most recently bound to.
            binding.containerHolder.setOnClickListener { onItemClick(item) }
        }

        val res = itemView.resources

        @SuppressLint("SetTextI18n")
        fun bind(item: TransactionDetailModel) {
            this.item = item
            // The comparison is with false, so a null isExec takes the else branch and hides the
            // icon, just as true does.
            if (item.isExec == false) {
                binding.mainIc.visibility = View.VISIBLE
                Glide.with(itemView.context)
                    .load(item.iconUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.transactionIcon)
            } else {
                binding.mainIc.visibility = View.GONE
            }
            binding.transId.text =
                "${binding.root.context.getString(R.string.trans_id)} ${item.transactionId}"
            // Same test as the icon branch, so the icon and the type label are always shown or
            // hidden together.
            if (item.isExec == false) {
                binding.typeLabel.visibility = View.VISIBLE
                binding.typeLabel.text =
                    "${item.transactionTypeLabel}, ${item.methodOfPaymentLabel}"
            } else {
                binding.typeLabel.visibility = View.GONE
            }
            // A null amount shows 0.00. BigDecimal.valueOf uses the double's shortest decimal form,
            // so 1.005 rounds HALF_UP to 1.01.
            binding.amount.text =
                "${binding.root.context.getString(R.string.trans_amount)} ${
                    (BigDecimal.valueOf(item.transactionAmount ?: 0.0)).setScale(2, RoundingMode.HALF_UP).toFormattedAmount()
                }"
            // A null transactionTime is formatted as 0 instead of being left blank.
            binding.transactionTime.text =
                "${binding.root.context.getString(R.string.trans_date)} ${
                    (item.transactionTime ?: 0).formatTransactionDateTime()
                }"
            binding.transactionRegTime.text =
                "${binding.root.context.getString(R.string.reg_time)} ${
                    (item.transactionRegTime ?: 0).formatTransactionDateTime()
                }"
        }
    }

}
