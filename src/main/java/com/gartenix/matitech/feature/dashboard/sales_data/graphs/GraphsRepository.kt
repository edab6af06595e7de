/*
 * Fetches sales graphs through the base repository's apiCall wrapper and turns each graph item
 * into chart series. parseVendGraph fills two columns, or four for CHANNEL charts. Parsing a VEND
 * chart overwrites vendLabel with that chart's x-axis labels.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs

import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetGraphsResponse
import com.gartenix.matitech.repo.BaseRepository
import com.patrykandpatrick.vico.core.entry.entryOf
import javax.inject.Inject

class GraphsRepository @Inject constructor() : BaseRepository() {

    /**
     * Holds the x-axis labels of the last VEND graph parsed, and stays null until one is parsed.
     */
    var vendLabel: List<String?>? = null

    /**
     * currentMonth is sent as a query value, and leaving it out sends null.
     */
    suspend fun getGraphs(currentMonth: String? = null): ResultWrapper<GetGraphsResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getGraphs(
                composeBaseQueryParam(),
                currentMonth
            )
        }
    }

    fun parseVendGraph(vendGraph: GetGraphsResponse.GraphItem, type: ChartType): GraphData {
        val legend = vendGraph.chartLegend ?: listOf("")
        val entry = vendGraph.entries
        val xAxis = entry?.map { it.label }
        if (type == ChartType.VEND) {
            vendLabel = xAxis
        }
        // x is the entry index and y is that column's value, or 0 when values or the element is
        // null. Values [4, null] at index 2 give (2, 4.0) here and (2, 0) in the second column.
        val firstColumn = entry?.map { it.values?.get(0)?.toDouble() ?: 0 }?.mapIndexed { x, y ->
            entryOf(x, y)
        }
        val secondColumn = entry?.map { it.values?.get(1)?.toDouble() ?: 0 }?.mapIndexed { x, y ->
            entryOf(x, y)
        }
        // The third and fourth columns are only used by the channel chart
        val thirdColumn =
            if (type != ChartType.CHANNEL) null
            else entry?.map { it.values?.get(2)?.toDouble() ?: 0 }?.mapIndexed { x, y ->
                entryOf(x, y)
            }
        val fourthColumn =
            if (type != ChartType.CHANNEL) null
            else entry?.map {
                // An entry with fewer than four values gets 0 here instead of an index lookup.
                it.values?.takeIf { it.size >= 4 }?.get(3) ?: 0
            }?.mapIndexed { x, y ->
                entryOf(x, y)
            }

        return GraphData(
            legend,
            xAxis,
            firstColumn,
            secondColumn,
            thirdColumn,
            fourthColumn,
        )
    }
}
