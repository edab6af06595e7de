/*
 * Sub-entry whose counter is text; colour defaults to COLOR_RED.
 */
package com.gartenix.matitech.feature.dashboard.models

data class SubBodyDashboardItem(
    val label: String? = null,
    val counter: String? = null,
    val layoutColor: LayoutColor = LayoutColor.COLOR_RED,

    )
