package com.gartenix.matitech.feature.dashboard.models

/**
 * DashboardAdapter items
 */
data class SalesDataItem(
    val label: String? = null
): DashboardItem()
