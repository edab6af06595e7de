/*
 * Describes one entry in the machine action list: a string label, a drawable icon, an action type
 * code and an optional access rule that defaults to null. The type codes are plain Int constants,
 * and the ActionType annotation limits which values the type field may take.
 */
package com.gartenix.matitech.feature.vm_action.models

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import com.gartenix.matitech.utils.AclRules
import kotlin.annotation.AnnotationRetention

data class VmActionItem(
    @StringRes val label: Int,
    @DrawableRes val icon: Int,
    @ActionType val type: Int,
    val rule: AclRules? = null
) {

    companion object {
        /**
         * SOURCE retention keeps the annotation out of compiled classes, so only lint checks these
         * values and nothing checks them at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            DOWNLOAD_FIRMWARE,
            CHECK_STATUS,
            REFILL,
            SEND_COMMAND,
            EDIT_PARAMS,
            DISABLE_MODULE,
            CAPTURE_REFILL,
            REFILL_FRIDGE,
            STATUS_FRIDGE,
            SELECTION_PRICE,
            CUSTOM_PRICE,
            HISTORY_OPERATION,
            OVERVIEW,
            OCS_SUPPLY,
            OCS_MOVEMENTS,
            OCS_RECIPES
        )
        annotation class ActionType

        /**
         * Codes run from 0 to 15 with no gaps. VmActionAdapter's DiffCallback matches items by
         * this code, so two items with the same code in one list count as the same item.
         */
        const val DOWNLOAD_FIRMWARE = 0
        const val CHECK_STATUS      = 1
        const val REFILL            = 2
        const val SEND_COMMAND      = 3
        const val EDIT_PARAMS       = 4
        const val DISABLE_MODULE    = 5
        const val CAPTURE_REFILL    = 6
        const val REFILL_FRIDGE     = 7
        const val STATUS_FRIDGE     = 8
        const val SELECTION_PRICE   = 9
        const val CUSTOM_PRICE      = 10
        const val HISTORY_OPERATION = 11
        const val OVERVIEW          = 12
        const val OCS_SUPPLY        = 13
        const val OCS_MOVEMENTS     = 14
        const val OCS_RECIPES       = 15
    }

}
