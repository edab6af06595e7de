/*
 * One stat card: title, machine, product and an integer quantity.
 */
package com.gartenix.matitech.feature.laundry.sales_details

data class LaundryStatData(
    val title: String,
    val machineName: String,
    val productName: String,
    val value: Int,
)
