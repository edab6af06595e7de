/*
 * One command row: the label is shown, the code identifies it, and the icon URL is optional.
 */
package com.gartenix.matitech.feature.send_command.models

data class CommandItem(
    val label: String,
    val code: String,
    val iconUrl: String?,
) : BaseCommandItem()
