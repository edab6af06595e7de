/*
 * Dashboard entry holding a counter that defaults to 0, a label, a colour and a list of nullable
 * sub-items.
 */
package com.gartenix.matitech.feature.dashboard.models

data class BodyDashboardItem(
    val counter: Int = 0,
    val label: String? = null,
    val imageUnicode: String? = null,
    val items: List<SubBodyDashboardItem?>,
    val layoutColor: String? = null
) : DashboardItem()
