/*
 * Lets an item supply its own display text, resolved from Android Resources when shown.
 */
package com.gartenix.matitech.commons.models

import android.content.res.Resources

interface SheetItem {
    fun getSheetText(res: Resources): String
}
