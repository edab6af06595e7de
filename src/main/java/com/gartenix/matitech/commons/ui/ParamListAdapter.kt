/*
 * Shows a list of editable parameters, where each row is either a free-text input or a select
 * field that is tapped to choose a value. On each bind, onBindViewHolder works out the row's
 * margins from its position and passes the item to EditParamVH.bind. bind resets the shared
 * EditText for the item's subtype and shows or hides its error. Typing writes straight back into
 * the InputParamItem through a TextWatcher. Taps go to itemClick, and rows with certain ids also
 * call refreshValue and getProps, either on focus changes or during bind.
 */
package com.gartenix.matitech.commons.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderEditParamBinding
import com.gartenix.matitech.feature.edit_params.models.InputParamItem
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.feature.edit_params.models.SelectParamItem
import com.gartenix.matitech.utils.extension.dpToPx

class ParamListAdapter(private val itemClick: (ParamItem) -> Unit, private val getProps: (ParamItem, String) -> Unit, private val refreshValue:() -> Unit): ListAdapter<ParamItem, ParamListAdapter.EditParamVH>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<ParamItem>() {
        /**
         * Rows are matched only by id, so a moved item reuses its row instead of being treated as
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ParamItem, newItem: ParamItem): Boolean {
            return  oldItem.id == newItem.id
        }

        /**
         * Only the shown value counts as content, so a change to description or error alone does
         * not rebind the row. Mixed subtypes, or any other ParamItem subtype, always compare as
         * changed.
         */
        override fun areContentsTheSame(oldItem: ParamItem, newItem: ParamItem): Boolean {
            return if(oldItem is SelectParamItem && newItem is SelectParamItem)
                oldItem.optionSelected == newItem.optionSelected
            else if (oldItem is InputParamItem && newItem is InputParamItem){
                oldItem.selectedValue == newItem.selectedValue
            }
            else     false
        }
    }

    class EditParamVH(private val binding: HolderEditParamBinding, itemClick: (ParamItem) -> Unit, getProps: (ParamItem, String) -> Unit, refreshValue:() -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in bind and read by the listeners created in init, so those listeners always act on
         * the item most recently bound to this recycled holder.
         */
        private lateinit var item : ParamItem

        /**
         * A holder can be reused for either subtype, so every branch sets hint, end drawable,
         * padding and focusability again rather than relying on earlier values.
         */
        fun bind(item: ParamItem, marginBottom: Int, marginTop: Int, getProps: (ParamItem, String) -> Unit, refreshValue:() -> Unit) {
            this.item = item

            setHolderMargin(marginBottom, marginTop)

            binding.txtParamDesc.text = item.description
            hideError()

            if(item is InputParamItem) {
                // setText fires the TextWatcher, which copies the same text back into this item's
                // selectedValue. That works only because this.item was already replaced above.
                binding.edtParam.setText(item.selectedValue)
                binding.edtParam.setHint(R.string.hint_insert)
                binding.edtParam.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                binding.edtParam.apply {
                    // The padding is 12 dp turned into pixels, for example 24 px on a density-2.0
                    // screen.
                    val scale = binding.root.context.resources.displayMetrics.density
                    val padding = (12 * scale).toInt()
                    setPadding(padding, padding, padding, padding)
                }

                if(item.number)
                    // Both keyboard choices keep the multi-line flag; a number item gets the phone
                    // keypad.
                    binding.edtParam.inputType = EditorInfo.TYPE_CLASS_PHONE or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
                else
                    binding.edtParam.inputType = EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
                setEditFocusable(true)
            }
            else if(item is SelectParamItem) {
                // The chevron at the end of the field marks this row as a picker, not a text
                // field.
                binding.edtParam.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mp_chevron_right_icon, 0)
                binding.edtParam.setHint(R.string.hint_select)
                val text = item.optionSelected?.value ?: ""
                binding.edtParam.setText(text)

                // Select rows get 20 dp of padding, for example 60 px at density 3.0.
                binding.edtParam.apply {
                    val scale = binding.root.context.resources.displayMetrics.density
                    val padding = (20 * scale).toInt()
                    setPadding(padding, padding, padding, padding)
                }

                // Select rows are not focusable, so a tap reaches the click listener and itemClick
                // without opening the keyboard.
                setEditFocusable(false)

                // This runs on every bind, for example after scrolling back or after updateItem,
                // so refreshValue and getProps can fire many times for the same selection.
                // getProps gets valueToSend, or an empty string when that is null.
                if(item.id == "ENG_MODEL_COD") {
                    refreshValue()
                    if (binding.edtParam.text.isNotEmpty()) {
                        getProps(item, item.valueToSend ?: "")
                    }
                }
            }
            // When there is an error, the error background takes the place of the normal
            // background for each subtype.
            if(item.error != null) {
                binding.txtParamError.text = item.error
                binding.edtParam.setBackgroundResource(R.drawable.bg_flat_error)
                binding.txtParamError.isVisible = true
            }else {
                binding.txtParamError.text = ""
                if(item is InputParamItem)
                    binding.edtParam.setBackgroundResource(R.drawable.bg_flat_semi_white)
                else if(item is SelectParamItem) {
                    binding.edtParam.setBackgroundResource(R.drawable.bg_flat_semi_grey_for_select_param)
                }
                binding.txtParamError.isVisible = false
            }
        }

        init {
            binding.root.setOnClickListener {
                itemClick(item)
            }
            binding.edtParam.setOnClickListener {
                itemClick(item)
            }
            binding.edtParam.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit is written into the item object itself, so the list already holds the
                // typed value without any callback. Select items fail the cast and are skipped.
                override fun afterTextChanged(s: Editable?) {
                    (item as? InputParamItem)?.apply{
                        selectedValue = s.toString()
                    }
                }

            })
            // For the three listed ids, refreshValue runs when focus is gained and when it is
            // lost. getProps gets the typed text only when focus is lost and the field is not
            // empty. Any other id ignores focus changes.
            binding.edtParam.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when(item.id){
                    "SERIAL_NUMBER_EM" -> {
                        refreshValue()
                        if (!hasFocus) {
                            if (binding.edtParam.text.isNotEmpty()) {
                                if (binding.edtParam.text.isNotEmpty()) {
                                    getProps(item, binding.edtParam.text.toString())
                                }
                            }
                        }
                    }
                    "SERIAL_NUMBER_IM" -> {
                        refreshValue()
                        if (!hasFocus) {
                            if (binding.edtParam.text.isNotEmpty()) {
                                if (binding.edtParam.text.isNotEmpty()) {
                                    getProps(item, binding.edtParam.text.toString())
                                }
                            }
                        }
                    }
                    "ENG_MODEL_COD" -> {
                        refreshValue()
                        if (!hasFocus) {
                            if (binding.edtParam.text.isNotEmpty()) {
                                if (binding.edtParam.text.isNotEmpty()) {
                                    getProps(item, binding.edtParam.text.toString())
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Margins arrive in dp and are turned into pixels. Setting layoutParams again makes the
         * view lay itself out with the new values.
         */
        private fun setHolderMargin(marginBottom: Int, marginTop: Int) {
            (binding.containerHolder.layoutParams as MarginLayoutParams).apply {
                bottomMargin = dpToPx(itemView.context, marginBottom)
                topMargin = dpToPx(itemView.context, marginTop)
                binding.containerHolder.layoutParams = this
            }
        }

        /**
         * One flag controls focus, touch focus and long-press together, so a select row cannot be
         * edited or pasted into.
         */
        private fun setEditFocusable (enabled: Boolean) {
            binding.edtParam.isFocusable = enabled
            binding.edtParam.isFocusableInTouchMode = enabled
            binding.edtParam.isLongClickable = enabled
        }

        private fun hideError() {
            binding.txtParamError.isVisible = false
        }
    }

    /**
     * Finds the item with equals, and does nothing if it is not in currentList. This rebinds the
     * row without a diff, for an item that was changed in place.
     */
    fun updateItem(item: ParamItem) {
        val position = currentList.indexOf(item)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditParamVH {
        val binding = HolderEditParamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditParamVH(binding, itemClick, getProps, refreshValue)
    }

    /**
     * Margins are in dp. In a one-item list, position 0 is also the last position, so that row
     * gets a 10 top margin and a 95 bottom margin.
     */
    override fun onBindViewHolder(holder: EditParamVH, position: Int) {
        val marginBottom: Int
        val marginTop: Int
        // margem inferior maior no último item, margem superior maior no primeiro
        if(position == itemCount -1) {
            marginBottom = 95
        }
        else {
            marginBottom = 9
        }
        marginTop = if (position == 0) 10 else 2

        holder.bind(getItem(position), marginBottom, marginTop, getProps, refreshValue)
    }
}
