/*
 * Holds one transaction's details as an immutable value with no behaviour of its own: amounts,
 * times, product and payment labels, and the state of its ERP and fiscal submissions.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.models

/**
 * Every property is nullable and defaults to null except fiscalResultCode, which defaults to 0, so
 * an omitted code reads as 0 and only an explicit null gives null.
 */
data class TransactionDetailModel(
    val discountPer: Double? = null,
    val erpMessageId: String? = null,
    val erpSentTime: Long? = null,
    val erpSystem: String? = null,
    val fiscalAmount: Double? = null,
    val fiscalBillStatus: String? = null,
    val fiscalCheckQueueId: String? = null,
    val fiscalRequestId: String? = null,
    val fiscalResultCode: Int? = 0,
    val fiscalService: String? = null,
    val isExec: Boolean? = null,
    val methodOfPaymentLabel: String? = null,
    val iconUrl: String? = null,
    val productCode: String? = null,
    val productDes: String? = null,
    val pvCod: String? = null,
    val sentToErp: Boolean? = null,
    val transactionAmount: Double? = null,
    val transactionId: Long? = null,
    val transactionRegTime: Long? = null,
    val transactionTime: Long? = null,
    val transactionTypeLabel: String? = null,
    val userId: String? = null,
    val vmSelectionConverted: String? = null,
    val vmSerialNumber: String? = null
)
