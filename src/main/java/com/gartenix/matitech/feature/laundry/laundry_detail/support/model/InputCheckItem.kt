/*
 * Mutable pair of a form id and whether that input is completed.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.model

data class InputCheckItem(var id: String, var completed: Boolean)
