/*
 * Exposes a fingerprint option as a sheet row: its text is the string resource textResId, resolved
 * against the given Resources.
 */
package com.gartenix.matitech.feature.settings.models

import android.content.res.Resources

import com.gartenix.matitech.commons.models.SheetItem

data class FingerprintStateItem(
    val textResId: Int,
    val enabled: Boolean
) : SheetItem {
    override fun getSheetText(res: Resources): String {
        return res.getString(textResId)
    }
}
