/*
 * Dashboard entry with an integer counter and optional label, icon, colour and type strings.
 */
package com.gartenix.matitech.feature.dashboard.models

data class SmallBodyDashboardItem(
    val counter: Int = 0,
    val label: String? = null,
    val imageUnicode: String? = null,
    val layoutColor: String? = null,
    val type: String? = null
) : DashboardItem()
