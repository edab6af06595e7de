/*
 * Holds one parsed chart: legend names, x-axis labels and up to four series of indexed points, all
 * nullable and mutable.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs

import com.patrykandpatrick.vico.core.entry.FloatEntry

data class GraphData(
    var legend: List<String>? = null,
    var xAxis: List<String?>? = null,
    var firstColumnEntries: List<FloatEntry>? = null,
    var secondColumnEntries: List<FloatEntry>? = null,
    var thirdColumnEntries: List<FloatEntry>? = null,
    var fourthColumnEntries: List<FloatEntry>? = null
)
