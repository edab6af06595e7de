/*
 * Describes the JSON body of a graphs reply for Gson: the "response" object holds up to four named
 * charts, and each chart is a legend plus a list of labelled points with double values. The status
 * code and error text go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetGraphsResponse(responseCode: Int, errorDescription: String?,
                        @SerializedName("response") val response: GraphsList): BaseResponse(responseCode, errorDescription) {

    class GraphsList(
        @SerializedName("vendGraph") val vendGraph: GraphItem? = null,
        @SerializedName("monthlyVendGraphs") val monthlyVendGraphs: GraphItem? = null,
        @SerializedName("channelVendsGraph") val channelVendsGraph: GraphItem? = null,
        @SerializedName("rechargeGraphs") val rechargeGraphs: GraphItem? = null
    )

    /**
     * Either list may be missing, so code that reads a chart must handle a null legend or null
     * entries.
     */
    class GraphItem(
        @SerializedName("chartLegend") val chartLegend: List<String>? = null,
        @SerializedName("entries") val entries: List<Point>? = null
    )

    class Point(
        @SerializedName("label") val label: String? = null,
        @SerializedName("values") val values: List<Double>? = null
    )
}
