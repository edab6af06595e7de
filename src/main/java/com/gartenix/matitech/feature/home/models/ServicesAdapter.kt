/*
 * Shows ServiceItem entries in a RecyclerView, each as a button whose label and icon come from its
 * ServiceType, and reports taps through the itemClick callback. DiffCallback compares submitted
 * lists by service type alone. getItemViewType splits positions into three view types, and
 * onCreateViewHolder turns that type into a boolean for the holder, while every holder inflates
 * the same layout.
 */
package com.gartenix.matitech.feature.home.models

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderServicesBinding
import com.gartenix.matitech.utils.AwesomeFontManager
import java.util.Locale

class ServicesAdapter(
    private val itemClick: (item: ServiceItem) -> Unit,
    private val context: Context
) : ListAdapter<ServiceItem, ServicesAdapter.ServicesVH>(DiffCallback()) {

    class ServicesVH(
        private val binding: HolderServicesBinding,
        itemClick: (item: ServiceItem) -> Unit,
        semiBg: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind, so the listener registered in init sends whichever item this recycled
         * holder currently shows.
         */
        private lateinit var item: ServiceItem
        val res: Resources = itemView.resources
        private var fontManager = AwesomeFontManager()

        fun bind(item: ServiceItem, context: Context) {

            this.item = item
            // Types not matched below reach the empty branch and change nothing, leaving the text
            // and icon from any earlier bind of this view.
            when (item.serviceType) {
                ServiceType.SERVICE_ADD_MODULE -> {
                    // Lowercases the whole label and then capitalises only its first character, so
                    // a resource reading "ADD MODULE" is shown as "Add module".
                    binding.txtTypeSerialBtn.text =
                        res.getString(R.string.home_add_new_module).lowercase().replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.ROOT
                            ) else it.toString()
                        }
                    binding.icTypeSerialBtn.setImageDrawable(binding.root.context.getDrawable(R.drawable.mp_drive_icon))
                }

                ServiceType.SERVICE_ACCEPT_RECHARGES -> {
                    binding.txtTypeSerialBtn.text =
                        res.getString(R.string.home_accept_recharge_button)
                    binding.icTypeSerialBtn.setImageDrawable(binding.root.context.getDrawable(R.drawable.mp_wallet_icon))
                }

                ServiceType.SERVICE_ACCEPT_PAYMENTS -> {
                    binding.txtTypeSerialBtn.text =
                        res.getString(R.string.home_accept_payments_button)
                    binding.icTypeSerialBtn.setImageDrawable(binding.root.context.getDrawable(R.drawable.mp_donation_icon))
                }

                ServiceType.SERVICE_ASSOCIATE_TAGS -> {
                    binding.txtTypeSerialBtn.text = res.getString(R.string.action_anag_fridge)
                    binding.icTypeSerialBtn.setImageDrawable(binding.root.context.getDrawable(R.drawable.mp_fnfc_signal_icon))
                }
                else -> {}
            }
        }

        /**
         * Attached once per holder rather than on each bind, and it reads the item only at tap
         * time.
         */
        init {
            binding.typeSerialBtn.setOnClickListener {
                itemClick.invoke(this.item)
            }
        }
    }

    companion object {
        /**
         * These values serve only as distinct view type ids, and RecyclerView keeps a separate
         * recycle pool for each id.
         */
        private const val HEADER = 35
        private const val SUB_HEADER = 71
        private const val BODY = 896
    }

    /**
     * Identity and content are both the service type, so two items of the same type count as the
     * same entry with nothing to rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<ServiceItem>() {
        override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean =
            oldItem.serviceType == newItem.serviceType

        override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean =
            oldItem.serviceType == newItem.serviceType
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesVH {
        val binding: HolderServicesBinding = HolderServicesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The third argument is true only for BODY, which means positions from index 2 onward.
        return ServicesVH(binding, itemClick, (viewType == BODY))
    }

    override fun onBindViewHolder(holder: ServicesVH, position: Int) {
        holder.bind(getItem(position), context)
    }

    /**
     * For a five-item list this yields HEADER, SUB_HEADER, BODY, BODY, BODY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER
        else if (position == 1) SUB_HEADER
        else BODY
    }
}
