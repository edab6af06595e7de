/*
 * Flat laundry record that implements SheetItem, so a laundry can be listed in a sheet by its
 * name.
 */
package com.gartenix.matitech.network.models

import android.content.res.Resources

import com.gartenix.matitech.commons.models.SheetItem

data class LaundryInfoAdapter(
    val laundryId: String?,
    val laundryName: String?,
    val laundryCity: String?,
    val laundryAddress: String?,
    val mhtSerialNumber: String?
) : SheetItem {
    /**
     * Returns laundryName, or an empty string when the name is null, so the sheet text is never
     * null.
     */
    override fun getSheetText(res: Resources): String {
        return laundryName?:""
    }
}
