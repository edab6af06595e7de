/*
 * Maps the dashboard reply: BaseResponse keeps the result code and error text, and the "response"
 * object becomes a DashboardItem. A DashboardItem groups single counters, multi-value counters,
 * cash points and two display flags. Each cash point nests a PaymentMethod, which in turn nests up
 * to two CashlessItemLaundry entries. MultiCounterItem extends CounterItem, so both counter lists
 * share the same five base fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetDashboardInfoResponse(responseCode: Int,
                               errorDescription: String?,
                               @SerializedName("response") val response: DashboardItem
) : BaseResponse(responseCode,errorDescription) {

    /**
     * One cash point with its online and error flags, serial numbers and payment setup; every
     * field is nullable, so absent keys leave null.
     */
    open class CashPointItem(@SerializedName("serialNumber") val serialNumber: String?,
                             @SerializedName("isOnline") val isOnline: Boolean?,
                             @SerializedName("inError") val inError: Boolean?,
                             @SerializedName("mhtSerialNumber") val mhtSerialNumber: String?,
                             @SerializedName("softwareVersion") val softwareVersion: String?,
                             @SerializedName("paymentMethods") val paymentMethods: PaymentMethod?,
                              @SerializedName("vmSerialNumber") val vmSerialNumber: String?,
                             @SerializedName("pvCod") val pvCod: String?)
    /**
     * A single dashboard counter; counterValue is a nullable Int, and imageUnicode and
     * operatorCounterLayoutColor stay raw strings that are not parsed here.
     */
    open class CounterItem(@SerializedName("counterType") val counterType: String?,
                           @SerializedName("counterDescription") val counterDescription: String?,
                           @SerializedName("counterValue") val counterValue: Int?,
                           @SerializedName("imageUnicode") val imageUnicode: String?,
                           @SerializedName("operatorCounterLayoutColor") val operatorCounterLayoutColor: String?
    )
    /**
     * shouldShowGraphs and shouldShowVendData fall back to false when the constructor is called
     * without them; cashPointList is the only list declared non-nullable.
     */
    class DashboardItem(@SerializedName("counterList") val counterList: List<CounterItem>?,
                             @SerializedName("multiCounterList") val multiCounterList: List<MultiCounterItem>?,
                             @SerializedName("shouldShowGraphs") val shouldShowGraphs: Boolean? = false,
                             @SerializedName("shouldShowVendData") val shouldShowVendData: Boolean? = false,
                             @SerializedName("cashPointList") val cashPointList: List<CashPointItem>
    )
    /**
     * type is kept as a raw Int code, with no mapping to named values in this file.
     */
    open class CashlessItemLaundry(@SerializedName("enabled") val enabled: Boolean?,
                             @SerializedName("type") val type: Int?
    )
    open class PaymentMethod(
        @SerializedName("alwaysIdle") val alwaysIdle: Boolean?,
        @SerializedName("cashless1") val cashless1: CashlessItemLaundry?,
        @SerializedName("cashless2") val cashless2: CashlessItemLaundry?
        )
    /**
     * Its constructor arguments are passed straight to CounterItem, with imageUrl filling the
     * imageUnicode slot; multiCounterValues adds a nullable string-to-string map of extra values.
     */
    class MultiCounterItem(counterType: String?,
                              counterDescription: String?,
                             counterValue: Int?,
                             imageUrl: String?,
                             operatorCounterLayoutColor: String?,
                             @SerializedName("multiCounterValues") val multiCounterValues: Map<String,String>?
                           ) : CounterItem(counterType, counterDescription, counterValue, imageUrl, operatorCounterLayoutColor,)
}
