/*
 * Gson models for a detail response. The outer class passes responseCode and errorDescription to
 * BaseResponse and keeps the decoded payload in response, which wraps a flag and a list of
 * per-transaction records. Each property is bound to its JSON key by @SerializedName, so renaming
 * a Kotlin property leaves the wire format unchanged, while editing an annotation string changes
 * which key is read.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetPvDetailsResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("response")
    val response: PvList

) : BaseResponse(responseCode, errorDescription) {
    /**
     * Every parameter has a default, so Kotlin also emits a parameterless constructor. A key
     * missing from the JSON keeps its default; for example, an absent showExecTransaction reads as
     * false, while an explicit JSON null gives null.
     */
    class PvList(
        @SerializedName("showExecTransaction")
        val showExecTransaction: Boolean? = false,
        @SerializedName("transactionList")
        val transactionList: List<TransactionDetail>? = null,
    )

    /**
     * The same defaults rule as PvList applies: an absent fiscalResultCode reads as 0 and every
     * other absent key reads as null. Times are held as Long, and amounts and discountPer as
     * Double.
     */
    class TransactionDetail(
        @SerializedName("discountPer")
        val discountPer: Double? = null,
        @SerializedName("erpMessageId")
        val erpMessageId: String? = null,
        @SerializedName("erpSentTime")
        val erpSentTime: Long? = null,
        @SerializedName("erpSystem")
        val erpSystem: String? = null,
        @SerializedName("fiscalAmount")
        val fiscalAmount: Double? = null,
        @SerializedName("fiscalBillStatus")
        val fiscalBillStatus: String? = null,
        @SerializedName("fiscalCheckQueueId")
        val fiscalCheckQueueId: String? = null,
        @SerializedName("fiscalRequestId")
        val fiscalRequestId: String? = null,
        @SerializedName("fiscalResultCode")
        val fiscalResultCode: Int? = 0,
        @SerializedName("fiscalService")
        val fiscalService: String? = null,
        @SerializedName("isExec")
        val isExec: Boolean? = null,
        @SerializedName("methodOfPaymentLabel")
        val methodOfPaymentLabel: String? = null,
        @SerializedName("productCode")
        val productCode: String? = null,
        @SerializedName("productDes")
        val productDes: String? = null,
        @SerializedName("pvCod")
        val pvCod: String? = null,
        @SerializedName("sentToErp")
        val sentToErp: Boolean? = null,
        @SerializedName("transactionAmount")
        val transactionAmount: Double? = null,
        @SerializedName("transactionId")
        val transactionId: Long? = null,
        @SerializedName("transactionRegTime")
        val transactionRegTime: Long? = null,
        @SerializedName("transactionStatus")
        val transactionStatus: String? = null,
        @SerializedName("transactionTime")
        val transactionTime: Long? = null,
        @SerializedName("transactionTypeLabel")
        val transactionTypeLabel: String? = null,
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("vmSelectionConverted")
        val vmSelectionConverted: String? = null,
        @SerializedName("vmSerialNumber")
        val vmSerialNumber: String? = null,
        @SerializedName("transactionMop")
        val transactionMop: String? = null,
        @SerializedName("transactionIconUrl")
        val transactionIconUrl: String? = null,
    )
}
