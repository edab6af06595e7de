/*
 * Shows command items as rows you can tap, binding each label into a shared row layout and handing
 * the tapped item to the itemClick callback. New lists go through ListAdapter, whose DiffCallback
 * matches rows by command code and compares contents by equality to decide which rows to rebind.
 */
package com.gartenix.matitech.feature.send_command.ui

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderCommandsBinding
import com.gartenix.matitech.feature.marte.common.commands.MarteCommandItem
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.models.CommandItem
import com.gartenix.matitech.utils.svg.SvgSoftwareLayerSetter

class CommandAdapter(
    private val itemClick: (BaseCommandItem) -> Unit,
    context: Context
) : ListAdapter<BaseCommandItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Built once from the constructor's context: requests decode to PictureDrawable, cross-fade
     * in, show ic_status_pending on error and report to SvgSoftwareLayerSetter.
     */
    private val requestBuilder: RequestBuilder<PictureDrawable> =
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(R.drawable.ic_status_pending)
            .listener(SvgSoftwareLayerSetter())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HolderCommandsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommandVH(binding, itemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val serialItem = getItem(position)
        // Only CommandItem and MarteCommandItem rows are bound; any other item, such as
        // HeaderCommandItem, matches no branch and leaves the row as it was.
        when {
            holder is CommandVH && serialItem is CommandItem -> {
                holder.bind(serialItem)
            }
            holder is CommandVH && serialItem is MarteCommandItem -> {
                holder.bind(serialItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first two positions get their own codes and every later one shares BODY, so position
        // 5 returns BODY whatever item sits there.
        return when (position) {
            0 -> HEADER
            1 -> SUB_HEADER
            else -> BODY
        }
    }

    class CommandVH(
        private val binding: HolderCommandsBinding,
        itemClick: (BaseCommandItem) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: BaseCommandItem

        /**
         * Registered once per holder, it reads the item field at click time, so a recycled holder
         * reports whatever bind last stored.
         */
        init {
            binding.root.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(item: BaseCommandItem) {
            this.item = item
            when (item) {
                is CommandItem -> {
                    binding.txtTypeSerialBtn.setText(item.label)
                }
                is MarteCommandItem -> {
                    binding.txtTypeSerialBtn.setText(item.label)
                }
            }
        }
    }

    companion object {
        private const val HEADER = 0x23
        private const val SUB_HEADER = 0x47
        private const val BODY = 0x380
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseCommandItem>() {
        /**
         * Two rows count as the same item only when both are the same command class with an equal
         * code; mixed classes and header items never match, so they are removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: BaseCommandItem,
            newItem: BaseCommandItem
        ): Boolean {
            return when {
                oldItem is CommandItem && newItem is CommandItem -> {
                    oldItem.code == newItem.code
                }
                oldItem is MarteCommandItem && newItem is MarteCommandItem -> {
                    oldItem.code == newItem.code
                }
                else -> {
                    false
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: BaseCommandItem,
            newItem: BaseCommandItem,
        ): Boolean {
            // Same-class items compare by equals, which for CommandItem covers label, code and
            // iconUrl, so CommandItem("Start","A1",null) against CommandItem("Go","A1",null) keeps
            // the row but rebinds it.
            return when {
                oldItem is CommandItem && newItem is CommandItem -> {
                    oldItem == newItem
                }
                oldItem is MarteCommandItem && newItem is MarteCommandItem -> {
                    oldItem == newItem
                }
                else -> {
                    false
                }
            }
        }
    }
}
