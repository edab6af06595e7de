/*
 * Renders MartePriceLineArrayItem entries as single text rows, following the same pattern as
 * MartePeripheralsArrayAdapter. The closed view and the drop-down rows share one builder that uses
 * semi-bold text for selected items and regular text otherwise. The selection helpers filter the
 * constructor's list by isSelected and join the texts for display.
 */
package com.gartenix.matitech.feature.marte.prices.price_line

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.content.res.ResourcesCompat

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderDropDownItemBinding

class MartePriceLineArrayAdapter(
    context: Context,
    resource: Int,
    private val items: List<MartePriceLineArrayItem>
) : ArrayAdapter<MartePriceLineArrayItem>(
    context,
    resource,
    items
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent, true)
    }

    /**
     * Inflates a row only when no recycled view is passed in; otherwise it takes the binding back
     * from the view's tag.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup, isDropdown: Boolean): View {
        val view: View
        val binding: HolderDropDownItemBinding

        if (convertView == null) {
            binding = HolderDropDownItemBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.getRoot()
            // The binding itself is kept as the tag for view recycling
            view.setTag(binding)
        } else {
            view = convertView
            // The cast assumes every recycled view was inflated here with its binding stored as
            // the tag.
            binding = view.getTag() as HolderDropDownItemBinding
        }
        val textView = binding.text1
        val item = getItem(position)

        // getItem returns a nullable value, so the position must index an existing item.
        textView.text = item!!.text
        // The font is looked up again on every bind, so a changed isSelected shows up the next
        // time the row is rebound.
        if (item.isSelected) {
            textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_semi_bold)
        } else {
            textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_regular)
        }

        return view
    }

    /**
     * Keeps list order, and returns an empty list when nothing is selected.
     */
    fun getSelectedItems() = items.filter { it.isSelected }

    fun getSelectedItemsText(): String {
        val items = getSelectedItems().map { it.text }
        // For example, the texts "X", "Y" and "Z" give "X, Y, Z", and an empty selection gives the
        // marte_select prompt.
        return if (items.isEmpty()) MatiTechApplication.appContext.getString(R.string.marte_select) else items.joinToString(", ")
    }
}
