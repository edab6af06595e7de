package com.gartenix.matitech.utils

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

/**
 * Formats an expiration timestamp (in milliseconds) to a localized date string
 * respecting the user's device locale automatically.
 *
 * @param context The current context to get the system-level DateFormat.
 * @return A formatted date string like "31/07/2030" or "07/31/2030" depending on device settings.
 */
fun Long?.formatExpireDateForProduct(context: Context): String {
    if (this == null) return ""
    val dateFormat = DateFormat.getDateFormat(context)
    return dateFormat.format(this)
}

/**
 * Formats a timestamp (in milliseconds) as a short date and time.
 * Örn: "03/01/2026 14:35"
 */
fun Long?.formatTransactionDateTime(): String {
    if (this == null) return ""
    val dateFormat = java.text.DateFormat.getDateTimeInstance(
        java.text.DateFormat.SHORT,
        java.text.DateFormat.SHORT
    )
    return dateFormat.format(Date(this))
}
