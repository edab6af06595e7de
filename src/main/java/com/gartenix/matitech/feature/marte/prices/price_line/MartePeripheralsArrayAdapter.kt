/*
 * Shows MarteLinePriceItemDropDown entries as single text rows in a spinner-style list. The closed
 * view and the drop-down rows go through the same builder, and the font marks whether each entry
 * is selected. It reads isSelected when it binds a row, so rows pick up a changed flag only when
 * they are rebound. The selection helpers read the list given to the constructor.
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

class MartePeripheralsArrayAdapter(
    context: Context,
    resource: Int,
    private val items: List<MarteLinePriceItemDropDown>
) : ArrayAdapter<MarteLinePriceItemDropDown>(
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
     * Inflates a row only when there is no recycled view; otherwise it reuses the binding stored
     * in the view's tag.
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
            // This cast holds only if every recycled view passed in was built by this method.
            binding = view.getTag() as HolderDropDownItemBinding
        }
        val textView = binding.text1
        val item = getItem(position)

        // getItem returns a nullable value, so the position must be inside the list.
        textView.text = item!!.text
        if (item.isSelected) {
            textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_semi_bold)
        } else {
            textView.typeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_regular)
        }

        return view
    }

    /**
     * Returns the selected entries in list order, and an empty list when none are selected.
     */
    fun getSelectedItems() = items.filter { it.isSelected }

    fun getSelectedItemsText(): String {
        val items = getSelectedItems().map { it.text }
        // For example, selected entries "A" and "B" give "A, B", and no selection gives the
        // marte_select prompt string.
        return if (items.isEmpty()) MatiTechApplication.appContext.getString(R.string.marte_select) else items.joinToString(", ")
    }
}
