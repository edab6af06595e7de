/*
 * Dashboard heading entry holding only an optional label, null by default.
 */
package com.gartenix.matitech.feature.dashboard.models

data class HeaderDashboardItem(
    val label: String? = null
): DashboardItem()
