/*
 * Holds one transaction's details as an immutable data class. Every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields. Equality, hashing, copy
 * and toString come from the data class and cover all the properties.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

/**
 * The times are Long values, the amounts are Double values and the transaction id is an Int. The
 * code gives no unit, scale or format for any of them.
 */
data class TransactionDetailItem(

    val discountPer: Double? = null,
    val erpMessageId: String? = null,
    val erpSentTime: Long? = null,
    val erpSystem: String? = null,
    val fiscalAmount: Double? = null,
    val fiscalBillStatus: String? = null,
    val fiscalCheckQueueId: String? = null,
    val fiscalRequestId: String? = null,
    val fiscalResultCode: String? = null,
    val fiscalService: String? = null,
    val isExec: Boolean? = null,
    val methodOfPaymentLabel: String? = null,
    val mopIcon: String? = null,
    val productCode: String? = null,
    val productDes: String? = null,
    val pvCod: String? = null,
    val sentToErp: Boolean? = null,
    val transactionAmount: Double? = null,
    val transactionId: Int? = null,
    val transactionRegTime: Long? = null,
    val transactionStatusIcon: String? = null,
    val transactionTime: Long? = null,
    val transactionTypeIcon: String? = null,
    val transactionTypeLabel: String? = null,
    val userId: String? = null,
    val vmSelectionConverted: String? = null,
    val vmSerialNumber: String? = null
)
