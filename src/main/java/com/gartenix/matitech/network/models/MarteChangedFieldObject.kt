/*
 * Records one changed field with its old and new values, either of which may be null.
 */
package com.gartenix.matitech.network.models

data class MarteChangedFieldObject(
    val field: String,
    val oldValue: String?,
    val newValue: String?
)
