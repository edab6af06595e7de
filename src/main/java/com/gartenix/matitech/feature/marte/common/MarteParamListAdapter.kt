/*
 * Shows a list of parameter items in a RecyclerView, with header rows and editable body rows.
 * Items are diffed by DiffCallback. getItemViewType gives header items their own layout,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder works out the row margins
 * and binds the item. Each EditMarteParamVH writes typed text straight into the bound
 * MarteInputParamItem, so the items are mutable state shared with the caller. Clicks on a row, its
 * edit field or its button are passed to itemClick with the bound item.
 */
package com.gartenix.matitech.feature.marte.common

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderEditParamBinding
import com.gartenix.matitech.databinding.HolderHeaderDashboardBinding
import com.gartenix.matitech.feature.marte.common.params.MarteDummyItem
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.utils.extension.dpToPx

class MarteParamListAdapter(
    private val itemClick: (MarteParamItem) -> Unit,
    private val refreshValue: () -> Unit
) : ListAdapter<MarteParamItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Lets a caller redraw one row after changing an item it already holds, without submitting a
     * new list. The row is found with the item's equals, and an item not in the current list is
     * ignored.
     */
    fun updateItem(item: MarteParamItem) {
        val index = currentList.indexOf(item)
        if (index != -1) notifyItemChanged(index)
    }

    /**
     * Only MarteHeaderParamItem gets the header layout. Every other kind, dummy items included,
     * uses the body layout and is styled per type in EditMarteParamVH.bind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MarteHeaderParamItem -> HEADER
            else -> BODY
        }
    }

    /**
     * The else branch builds a body holder for any view type other than the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding =
                    HolderHeaderDashboardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HeaderMarteParamVH((binding))
            }

            BODY -> {
                val binding =
                    HolderEditParamBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                EditMarteParamVH(binding, itemClick, refreshValue)
            }

            else -> EditMarteParamVH(
                HolderEditParamBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClick, refreshValue
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These margins are in dp and are converted to pixels in setHolderMargin. For three items,
        // position 0 gets top 10 and bottom 9, and position 2 gets top 2 and bottom 95. A single
        // item gets top 10 and bottom 95. Header holders take no margins.
        val bottomMargin = if (position == itemCount - 1) {
            95
        } else {
            9
        }
        val topMargin = if (position == 0) {
            10
        } else {
            2
        }
        val item = getItem(position)
        // The cast holds because a HeaderMarteParamVH is only created for the HEADER type, and
        // that type is only returned for MarteHeaderParamItem.
        when (holder) {
            is HeaderMarteParamVH -> holder.bind(item as MarteHeaderParamItem)
            is EditMarteParamVH -> holder.bind(item, bottomMargin, topMargin)
        }
    }

    /**
     * Ids follow the position, so an item gets a new id whenever rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class HeaderMarteParamVH(private val binding: HolderHeaderDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: MarteHeaderParamItem


        fun bind(item: MarteHeaderParamItem) {
            this.item = item
            binding.headerTitle.setText(item.paramName)
        }

    }

    class EditMarteParamVH(
        private val binding: HolderEditParamBinding,
        itemClick: (MarteParamItem) -> Unit,
        refreshValue: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind. The listeners created in init read this at event time, so after recycling
         * they act on the item bound now, not the one the holder was created for.
         */
        private lateinit var item: MarteParamItem

        /**
         * Holds the layout's own background so that read-only and dummy rows can get it back after
         * an error background was set on this view for an earlier item.
         */
        private val defaultEditBackground = binding.edtParam.background

        /**
         * The listeners are attached once per holder, not on every bind, so they don't pile up
         * when the holder is recycled.
         */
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // This also runs when bind calls setText. bind sets item first, so the value is
                // written back to the new item and not to the row's previous one. Read-only,
                // select and dummy items ignore text changes.
                override fun afterTextChanged(s: Editable?) {
                    when (item) {
                        is MarteInputParamItem -> (item as MarteInputParamItem).selectedValue = s.toString()
                        else -> {}
                    }
                }
            })
            binding.btnDummyItem.setOnClickListener {
                itemClick(item)
            }

            binding.edtParam.setOnFocusChangeListener { _, _ -> }
        }

        /**
         * Converts dp to pixels through the application context. The cast assumes containerHolder
         * sits in a parent whose layout params are MarginLayoutParams. Reassigning layoutParams
         * makes the view lay itself out again.
         */
        private fun setHolderMargin(bottomMarginInDp: Int, topMarginInDp: Int) {
            val params = binding.containerHolder.layoutParams
            val marginLayoutParams = params as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin =
                MatiTechApplication.appContext.dpToPx(bottomMarginInDp)
            marginLayoutParams.topMargin = MatiTechApplication.appContext.dpToPx(topMarginInDp)
            binding.containerHolder.layoutParams = marginLayoutParams
        }

        /**
         * Order matters here: the item is stored before any setText so the text watcher updates
         * the right item, and the error block runs last so it overrides the visibility set above.
         */
        fun bind(item: MarteParamItem, bottomMarginInDp: Int, topMarginInDp: Int) {
            this.item = item
            setHolderMargin(bottomMarginInDp, topMarginInDp)
            binding.txtParamDesc.text = item.paramDesc
            val isDummyItem = item is MarteDummyItem
            // Dummy rows hide the description and error and show only the button, which carries
            // the parameter name. Other rows reset these views because the holder may have shown a
            // dummy item before.
            if (isDummyItem) {
                binding.linearLayoutDesc.visibility = View.GONE
                binding.txtParamError.visibility = View.GONE
                binding.btnDummyItem.text = item.paramName
                binding.btnDummyItem.visibility = View.VISIBLE
            } else {
                binding.linearLayoutDesc.visibility = View.VISIBLE
                binding.txtParamError.visibility = View.VISIBLE
                binding.btnDummyItem.visibility = View.GONE
            }
            hideError()
            when (item) {
                is MarteReadOnlyParamItem -> {
                    // Read-only rows show paramValue as text and are made non-focusable, so the
                    // keyboard never opens for them.
                    binding.edtParam.setText(item.paramValue.toString())
                    binding.edtParam.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    // A 12 dp padding is scaled by screen density, so a density of 2.0 gives 24 px
                    // on each side.
                    binding.edtParam.setPadding(
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt()
                    )
                    binding.edtParam.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    setEditFocusable(false)
                }

                is MarteInputParamItem -> {
                    // Restores the value typed earlier, so a recycled row shows what the user
                    // entered for this item.
                    binding.edtParam.setText(item.selectedValue)
                    binding.edtParam.setHint(R.string.hint_insert)
                    binding.edtParam.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    binding.edtParam.setPadding(
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt()
                    )
                    setEditFocusable(true)
                    // The number type wins over password. paramIsPassword is compared with true,
                    // so a null value is treated as false and gives plain text.
                    if (item.paramIsNumber) {
                        binding.edtParam.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    } else if (item.paramIsPassword == true) {
                        binding.edtParam.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    } else {
                        binding.edtParam.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    }
                }

                is MarteSelectParamItem -> {
                    // Select rows show a trailing chevron and use 20 dp padding. An empty string
                    // is set when nothing is selected, so the hint shows instead.
                    binding.edtParam.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.mp_chevron_right_icon,
                        0
                    )
                    binding.edtParam.setHint(R.string.hint_select)
                    binding.edtParam.setText(item.optionSelected?.value ?: "")
                    binding.edtParam.setPadding(
                        (20 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (20 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (20 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (20 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt()
                    )
                    binding.edtParam.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    setEditFocusable(false)
                }

                is MarteDummyItem -> {
                    binding.linearLayoutDesc.visibility = View.GONE
                    binding.txtParamError.visibility = View.GONE
                    binding.btnDummyItem.text = item.paramName
                    binding.btnDummyItem.visibility = View.VISIBLE
                    binding.edtParam.setPadding(
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt(),
                        (12 * MatiTechApplication.appContext.resources.displayMetrics.density).toInt()
                    )
                    setEditFocusable(false)
                }
            }
            // A non-null error shows the message and the error background, even for dummy rows
            // that were hidden above. Without an error, input and select rows get their own
            // backgrounds and every other kind gets defaultEditBackground.
            if (item.error != null) {
                binding.txtParamError.text = item.error
                binding.edtParam.setBackgroundResource(R.drawable.bg_flat_error)
                binding.txtParamError.visibility = View.VISIBLE
            } else {
                binding.txtParamError.text = ""
                when(item) {
                    is MarteInputParamItem -> binding.edtParam.setBackgroundResource(R.drawable.bg_flat_semi_white)
                    is MarteSelectParamItem -> binding.edtParam.setBackgroundResource(R.drawable.bg_flat_semi_grey_for_select_param)
                    else -> binding.edtParam.background = defaultEditBackground
                }
                binding.txtParamError.visibility = View.GONE
            }
        }

        /**
         * A non-focusable field won't take focus or open the keyboard, but taps still reach the
         * click listener set in init and so go to itemClick.
         */
        private fun setEditFocusable(isFocusable: Boolean) {
            binding.edtParam.isFocusable = isFocusable
            binding.edtParam.isFocusableInTouchMode = isFocusable
            binding.edtParam.isLongClickable = isFocusable
        }

        private fun hideError() {
            binding.txtParamError.visibility = View.GONE
        }
    }

    /**
     * Rows match by paramId. Contents count as equal only for two select items with equal
     * optionSelected or two input items with equal selectedValue. Any other pair, including
     * headers, read-only and dummy items, is reported as changed and is rebound on every submitted
     * list. If a caller mutates an item in place, the old and new entries may be the same object,
     * so they compare equal and the row is not rebound; updateItem covers that case.
     */
    class DiffCallback : DiffUtil.ItemCallback<MarteParamItem>() {
        override fun areItemsTheSame(oldItem: MarteParamItem, newItem: MarteParamItem): Boolean {
            return oldItem.paramId == newItem.paramId
        }

        override fun areContentsTheSame(oldItem: MarteParamItem, newItem: MarteParamItem): Boolean {
            return if (oldItem is MarteSelectParamItem && newItem is MarteSelectParamItem)
                oldItem.optionSelected == newItem.optionSelected
            else if (oldItem is MarteInputParamItem && newItem is MarteInputParamItem)
                oldItem.selectedValue == newItem.selectedValue
            else false
        }
    }

    /**
     * These values only need to differ from each other. Any other view type falls through to the
     * body holder.
     */
    companion object {
        private const val HEADER = 35
        private const val BODY = 896
    }
}
