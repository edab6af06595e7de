/*
 * Names the chart kinds that decide how parseVendGraph fills its columns.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs

enum class ChartType {
    VEND, MONTHLY, CHANNEL, RECHARGE
}
