/*
 * A selectable command: the label shown, the code it stands for, and an optional image URL.
 */
package com.gartenix.matitech.feature.marte.common.commands

import com.gartenix.matitech.feature.send_command.models.BaseCommandItem

data class MarteCommandItem(
    val interactionType: Int? = 0,
    val label: String,
    val code: String,
    val imgUrl: String? = null,

    ) : BaseCommandItem()
