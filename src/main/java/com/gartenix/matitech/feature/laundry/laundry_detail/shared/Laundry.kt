/*
 * A laundry location with its machines; sheets and toString show its name, or an empty string when
 * the name is null.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import android.content.res.Resources
import com.gartenix.matitech.commons.models.SheetItem

data class Laundry(
    val id: String? = "",
    val name: String? = "",
    val city: String? = "",
    val address: String? = "",
    val machines: List<LaundryItem>? = emptyList()
): SheetItem {
    override fun getSheetText(res: Resources): String {
        return name ?: ""
    }

    override fun toString(): String {
        return name ?: ""
    }
}
