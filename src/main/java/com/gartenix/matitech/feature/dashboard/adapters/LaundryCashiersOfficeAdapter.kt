/*
 * Shows the cash points from a dashboard response as a list of cards, each with its serial number,
 * an error banner and an online or offline status. The adapter has a single row type.
 * onCreateViewHolder gives each holder the navigateToCashiersDeck callback, and onBindViewHolder
 * fills the holder through bind. Tapping a card passes that card's CashPointItem back to the
 * caller.
 */
package com.gartenix.matitech.feature.dashboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderCashierOfficeBinding
import com.gartenix.matitech.network.models.GetDashboardInfoResponse

class LaundryCashiersOfficeAdapter(
    private val navigateToCashiersDeck: (GetDashboardInfoResponse.CashPointItem) -> Unit
) : ListAdapter<GetDashboardInfoResponse.CashPointItem, LaundryCashiersOfficeAdapter.LaundryCashiersOfficeModel>(
    DiffCallback()
) {

    /**
     * Identity and content checks both use equals, so a cash point whose fields change is treated
     * as removed and re-added rather than updated.
     */
    class DiffCallback : DiffUtil.ItemCallback<GetDashboardInfoResponse.CashPointItem>() {
        override fun areItemsTheSame(
            oldItem: GetDashboardInfoResponse.CashPointItem,
            newItem: GetDashboardInfoResponse.CashPointItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: GetDashboardInfoResponse.CashPointItem,
            newItem: GetDashboardInfoResponse.CashPointItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaundryCashiersOfficeModel {
        return LaundryCashiersOfficeModel(
            HolderCashierOfficeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            , navigateToCashiersDeck
        )
    }


    override fun onBindViewHolder(holder: LaundryCashiersOfficeModel, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Returns the same code for every position, since all rows use the one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    class LaundryCashiersOfficeModel(
        private val binding: HolderCashierOfficeBinding,
        private val navigateToCashiersDeck: (GetDashboardInfoResponse.CashPointItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: GetDashboardInfoResponse.CashPointItem? = null
        val res = itemView.resources

        /**
         * Strings, colours and drawables come from the application context rather than from the
         * row's view.
         */
        fun bind(item: GetDashboardInfoResponse.CashPointItem) {
            this.item = item

            binding.cashierDeckValue.text = item.serialNumber

            // inError and isOnline are nullable and only true counts, so null hides the error
            // container and shows the offline state.
            if(item.inError == true){
                binding.errorContainer.visibility = View.VISIBLE
            }else {
                binding.errorContainer.visibility = View.GONE
            }

            // Each branch sets text, colour, icon and background together, so a recycled card
            // never keeps part of the other state.
            if(item.isOnline == true) {
                binding.statusChip.text  = MatiTechApplication.appContext.getString(R.string.vm_online_title)
                binding.statusChip.setTextColor(MatiTechApplication.appContext.getColor(R.color.green_success))
                binding.statusImage.setImageDrawable(MatiTechApplication.appContext.getDrawable(R.drawable.check))
                binding.statusContainer.setBackgroundResource(R.drawable.round_green_transparent_light)
            }else {
                binding.statusChip.text  = MatiTechApplication.appContext.getString(R.string.vm_offline_title)
                binding.statusChip.setTextColor(MatiTechApplication.appContext.getColor(R.color.white))

                binding.statusImage.setImageDrawable(MatiTechApplication.appContext.getDrawable(R.drawable.xmark))
                binding.statusContainer.setBackgroundResource(R.drawable.round_semi_transparent_red)

            }

            // The listener is replaced on every bind and captures this item, so a tap reports the
            // cash point currently shown.
            binding.card.setOnClickListener {
                navigateToCashiersDeck(item)
            }
        }
    }
}
