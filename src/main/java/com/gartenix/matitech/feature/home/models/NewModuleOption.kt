/*
 * Pairs a string resource with a module type code so each option can be listed as a sheet item,
 * with the allowed codes gathered in a source-only annotation.
 */
package com.gartenix.matitech.feature.home.models

import android.content.res.Resources
import androidx.annotation.StringDef
import androidx.annotation.StringRes
import com.gartenix.matitech.commons.models.SheetItem

data class NewModuleOption(@StringRes val textResId: Int, val type: String) : SheetItem {

    companion object {

        const val COMPLETE_DEVICE = "COMPLETE"
        const val META_MASTER = "META_MASTER"
        const val META_CC = "META_CC"
        const val META_MASTER_CC = "META_MASTER_CC"
        const val ONLY_TELEMETRY = "ONLY_TELEMETRY"
        const val MASTER_TELEMETRY = "MASTER_TELEMETRY"
        const val MARTE = "MARTE"

        /**
         * Source retention means it only lets lint flag annotated Strings that are not one of the
         * seven constants and leaves no trace at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(MARTE, COMPLETE_DEVICE, META_MASTER, META_CC, META_MASTER_CC, ONLY_TELEMETRY, MASTER_TELEMETRY)
        annotation class ModuleType
    }

    /**
     * Resolves the label from the Resources passed at display time.
     */
    override fun getSheetText(res: Resources): String = res.getString(textResId)
}
