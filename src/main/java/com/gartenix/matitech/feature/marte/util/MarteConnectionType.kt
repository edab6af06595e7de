/*
 * Lists connection methods as SheetItem entries, each tied to a string resource whose text
 * getSheetText returns. Only REMOTE reformats its text: it lowercases it, then title-cases the
 * first character, so "SERIAL PORT" reads "Serial port". The other three return the string
 * unchanged.
 */
package com.gartenix.matitech.feature.marte.util

import android.content.res.Resources
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.models.SheetItem
import java.util.Locale

enum class MarteConnectionType(
    val resTitle: Int
) : SheetItem {
    REMOTE(R.string.marte_serial_connection) {
        override fun getSheetText(res: Resources): String = res.getString(resTitle)
            .lowercase(Locale.ROOT)
            .replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
    },
    BLE(R.string.marte_connection_method_ble) {
        override fun getSheetText(res: Resources): String =
            res.getString(resTitle)
    },
    LAN(R.string.marte_connection_method_lan) {
        override fun getSheetText(res: Resources): String =
            res.getString(resTitle)
    },
    USB(R.string.marte_connection_method_usb) {
        override fun getSheetText(res: Resources): String =
            res.getString(resTitle)
    },
}
