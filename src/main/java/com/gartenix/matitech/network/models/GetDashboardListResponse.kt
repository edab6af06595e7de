/*
 * Maps the dashboard detail reply: the "response" object's detailsList becomes a list of
 * SalePointItem, one per sale point, while BaseResponse keeps the result code and error text.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetDashboardListResponse(responseCode: Int, errorDescription:String?,
                               @SerializedName("response") val response: DetailsItem
): BaseResponse(responseCode, errorDescription) {
    class DetailsItem(
        @SerializedName("detailsList") val detailsList: List<SalePointItem>
    )

    /**
     * Every field defaults to null, so an item can be built from any subset of keys; the six Long
     * fields hold raw numbers whose unit this file does not fix.
     */
    class SalePointItem(
        @SerializedName("serialNumberMht") val serialNumberMht: String? = null,
        @SerializedName("serialNumber") val serialNumber: String? = null,
        @SerializedName("serialNumberEng") val serialNumberEng: String? = null,
        @SerializedName("office") val office: String? = null,
        @SerializedName("lastCommunication") val lastCommunication: Long? = null,
        @SerializedName("lastCashTime") val lastCashTime: Long? = null,
        @SerializedName("lastCashlessTime") val lastCashlessTime: Long? = null,
        @SerializedName("lastOtherCashlessTime") val lastOtherCashlessTime: Long? = null,
        @SerializedName("lastRealTimeEventTime") val lastRealTimeEventTime: Long? = null,
        @SerializedName("lastAppCCTime") val lastAppCCTime: Long? = null,
    )
}
