/*
 * Describes one command by its code and description, with an optional icon.
 */
package com.gartenix.matitech.network.models

data class Cmd (
    val cmdCode: String,
    val cmdDescription: String,
    val cmdIcon: String?
)
