/*
 * Maps the operation history reply: "response" holds a list of history items. Each item records a
 * numeric dateTime, three serial numbers, a description and the web user.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetOperationHistoryResponse(responseCode: Int, errorDescription: String?,
                                  @SerializedName("response") val response: HistoryList):
    BaseResponse(responseCode, errorDescription) {

    /**
     * The list is typed non-null, while every field of each item is nullable.
     */
    class HistoryList(
        @SerializedName("historyItems") val historyItems: List<HistoryItem>
    )

    class HistoryItem(
        @SerializedName("dateTime") val dateTime: Long?,
        @SerializedName("serialNumber") val serialNumber: String?,
        @SerializedName("serialNumberIm") val serialNumberIm: String?,
        @SerializedName("serialNumberEm") val serialNumberEm: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("webUser") val webUser: String?
    )
}
