/*
 * Shows log items in a RecyclerView, one row per item with its event type, formatted time and
 * content. ListAdapter diffs each submitted list through Diff.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.databinding.HolderLaundryLogItemBinding
import com.gartenix.matitech.feature.laundry.functionality.logs.LogItem
import java.text.SimpleDateFormat
import java.util.Locale

class LaundryLogsAdapter : ListAdapter<LogItem, LaundryLogsAdapter.VH>(Diff) {

  inner class VH(val b: HolderLaundryLogItemBinding) :
    RecyclerView.ViewHolder(b.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    val b = HolderLaundryLogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return VH(b)
  }

  override fun onBindViewHolder(holder: VH, position: Int) {
    val item = getItem(position)
    holder.b.apply {
      tvEventType.text = item.eventType

      // A new formatter is built on each bind, so it uses whatever locale is the default at bind
      // time.
      val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
      // DateFormat.format takes the Long as epoch milliseconds and renders it in the device's
      // default zone on a 24-hour clock. An event without a timestamp shows an empty time.
      tvTimestamp.text = item.timestamp?.let { formatter.format(it) }.orEmpty()

      tvContentSource.setText(item.content)
    }
  }

  /**
   * Every row uses the same view type, so any holder can be reused for any position.
   */
  override fun getItemViewType(position: Int): Int = 0

  object Diff : DiffUtil.ItemCallback<LogItem>() {
    /**
     * Item identity uses all three fields, so a change to any field shows up as a removal plus an
     * insertion, and two equal entries count as the same item.
     */
    override fun areItemsTheSame(a: LogItem, b: LogItem) =
      (a.timestamp == b.timestamp && a.eventType == b.eventType && a.content == b.content)

    override fun areContentsTheSame(a: LogItem, b: LogItem) = a == b
  }
}
