/*
 * Groups three integer values for background, text and icon with a list of status items.
 */
package com.gartenix.matitech.feature.check_status.models

data class Status(
    val background: Int,
    val text: Int,
    val icon: Int,
    val items: List<StatusItem>
)
