/*
 * One choice of a select parameter: key is submitted, while value is what the sheet and toString
 * show.
 */
package com.gartenix.matitech.feature.edit_params.models

import android.content.res.Resources
import com.gartenix.matitech.commons.models.SheetItem

data class OptionItem(
    val selectId: String,
    val key: String,
    val value: String
): SheetItem {
    override fun getSheetText(res: Resources): String = value

    override fun toString(): String {
        return value
    }
}
