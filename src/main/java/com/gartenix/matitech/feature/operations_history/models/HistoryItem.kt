/*
 * Holds the text fields of one history entry, and any of them may be null.
 */
package com.gartenix.matitech.feature.operations_history.models

data class HistoryItem(
    val dateTime: String?,
    val serialNumber: String?,
    val serialNumberIm: String?,
    val serialNumberEm: String?,
    val description: String?,
    val webUser: String?
)
