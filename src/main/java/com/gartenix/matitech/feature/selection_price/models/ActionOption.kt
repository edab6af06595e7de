/*
 * Describes one action-sheet entry as an icon resource, a text resource and an action type string
 * that lint limits to the five constants below.
 */
package com.gartenix.matitech.feature.selection_price.models

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringDef
import androidx.annotation.StringRes
import com.gartenix.matitech.commons.models.SheetItem

data class ActionOption(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    @ActionType val type: String
) : SheetItem {
    /**
     * Looks the label up in the given Resources on each call, so it follows the current
     * configuration.
     */
    override fun getSheetText(res: Resources): String = res.getString(textResId)

    companion object {

        // SOURCE retention means only lint checks the type values at build time; at run time any
        // String is accepted.
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            IMPORT_CSV,
            EXPORT_CSV,
            SEND_TO_SERVER,
            CONFIGURE_LINES,
            CONFIGURE_BLOCKS
        )
        annotation class ActionType

        const val IMPORT_CSV = "IMPORT_CSV"
        const val EXPORT_CSV = "EXPORT_CSV"
        const val SEND_TO_SERVER = "SEND_TO_SERVER"
        const val CONFIGURE_LINES = "CONFIGURE_LINES"
        const val CONFIGURE_BLOCKS = "CONFIGURE_BLOCKS"
    }
}
