/*
 * A sheet entry that shows the given text unchanged and carries the price line it refers to.
 */
package com.gartenix.matitech.feature.selection_price.models

import android.content.res.Resources
import com.gartenix.matitech.commons.models.SheetItem

data class RemoveItemOption(val text: String, val item: PriceLineItem) : SheetItem {
    override fun getSheetText(res: Resources): String = text
}
