/*
 * Lists alarms in a RecyclerView, and each row shows the alarm's title, its notes with a bold
 * label and its contact state. A card click calls itemClick with the bound item. The contact icons
 * call editAlarm with the action string "set" or "delete". Each holder keeps its last bound item,
 * so bind has to run before a card click can use it. ListAdapter diffs lists through DiffCallback.
 */
package com.gartenix.matitech.feature.laundry.functionality.model

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderLaundryAlarmItemBinding

class AlarmAdapter(
    private val itemClick: (AlarmItem) -> Unit,
    private val editAlarm: (AlarmItem, String) -> Unit,
    private val context: Context
) : ListAdapter<AlarmItem, AlarmAdapter.ServicesAlarm>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesAlarm {
        val binding = HolderLaundryAlarmItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The callbacks go to the holder, which sets the card listener once in its init block.
        return ServicesAlarm(binding, itemClick, editAlarm)

    }

    override fun onBindViewHolder(holder: ServicesAlarm, position: Int) {
        val item = getItem(position)
        holder.bind(item,context)
    }

    class ServicesAlarm(
        private val binding: HolderLaundryAlarmItemBinding,
        itemClick: (AlarmItem) -> Unit,
        private val editAlarm: (AlarmItem, String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * This is assigned by bind, and a click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var item:AlarmItem
        val res: Resources = itemView.resources

        init {
            binding.cardviewAlarmItem.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(item: AlarmItem,context : Context) {
            this.item = item
            binding.textViewAlarmTitle.text = item.alarmTitle
            // Null notes fall back to "--", joined to the label by one space.
            val fulltext = "${res.getString(R.string.laundry_alarms_notes)}" + " ${item.alarmNotes ?: "--"}"
            // Bold the label part up to the colon
            val endIndex = fulltext.indexOf(":")
            // For a text such as "Label: x", indexOf returns 5, so characters 0 to 4 are bold. A
            // text with no colon past index 0 skips this block and leaves textViewAlarmNotes as it
            // was.
            if (endIndex > 0){
                val str = SpannableStringBuilder(fulltext).apply {
                    setSpan(StyleSpan(Typeface.BOLD),0, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.textViewAlarmNotes.text = SpannableString(str)
            }

            // With a contact, the row shows it in normal type with only the delete icon. Without
            // one, it shows an italic placeholder with only the set icon.
            if (item.alarmContact != null){
                binding.textViewAlarmMail.text = item.alarmContact
                binding.textViewAlarmMail.setTypeface(null,Typeface.NORMAL)
                binding.imageViewAlarmSetContact.visibility = View.GONE
                binding.imageViewAlarmDeleteContact.visibility = View.VISIBLE
            }
            else{
                binding.textViewAlarmMail.text = context.getText(R.string.laundry_alarms_no_contact)
                binding.textViewAlarmMail.setTypeface(null,Typeface.ITALIC)
                binding.imageViewAlarmSetContact.visibility = View.VISIBLE
                binding.imageViewAlarmDeleteContact.visibility = View.GONE
            }

            // These listeners are set again on each bind, so the lambdas capture the current item
            // and not one from a recycled row.
            binding.imageViewAlarmSetContact.setOnClickListener {
                editAlarm(item, "set")
            }

            binding.imageViewAlarmDeleteContact.setOnClickListener {
                editAlarm(item, "delete")
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<AlarmItem>(){
        override fun areItemsTheSame(oldItem: AlarmItem, newItem: AlarmItem): Boolean {
            // Rows match by title alone, so the diff treats two alarms with the same title as one
            // row.
            return oldItem.alarmTitle == newItem.alarmTitle
        }

        override fun areContentsTheSame(oldItem: AlarmItem, newItem: AlarmItem): Boolean {
            return oldItem == newItem
        }
    }
}
