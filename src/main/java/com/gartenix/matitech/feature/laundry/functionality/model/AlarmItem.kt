/*
 * Describes one alarm entry, where only alarmContact can be reassigned after creation.
 */
package com.gartenix.matitech.feature.laundry.functionality.model

data class AlarmItem(
    val alarmCod: String,
    val alarmTitle: String,
    var alarmContact: String?,
    val alarmNotes: String?,
)
