package com.gartenix.matitech.feature.dashboard.models

/**
 * DashboardAdapter items
 */
data class AssociateTagItem(
    val label: String? = null
): DashboardItem()
