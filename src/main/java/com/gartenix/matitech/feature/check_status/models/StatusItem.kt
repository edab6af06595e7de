/*
 * Holds one status entry's title and description, plus an icon URL that may be absent.
 */
package com.gartenix.matitech.feature.check_status.models

data class StatusItem(
    val title: String,
    val description: String,
    val iconUrl: String?
)
