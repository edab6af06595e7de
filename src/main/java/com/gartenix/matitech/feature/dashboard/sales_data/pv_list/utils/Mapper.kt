/*
 * Copies paging and transaction response objects field by field into new instances and turns one
 * transaction detail into the screen's `TransactionDetailModel`. The two list methods share one
 * rule: a null or empty input yields a fresh empty list, so callers such as `PvItemsDataSource`
 * can test `isNotEmpty()` without a null check. The private helpers match exact, case-sensitive
 * strings to `MethodOfPayment` or `TransactionStatus` values and give null for anything else.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.models.TransactionDetailModel
import com.gartenix.matitech.network.models.GetPvDetailsResponse
import com.gartenix.matitech.network.models.GetPvResponse

object Mapper {

    /**
     * Each result item is a new `PvItem` built from the four fields listed below, in the same
     * order as the input. The copy is shallow, so the field values themselves are reused.
     */
    fun pvItemToResponse(pvList: List<GetPvResponse.PvItem>?): List<GetPvResponse.PvItem> {
        if (pvList.isNullOrEmpty()) {
            return listOf()
        }

        return pvList.map { pvItemResponse ->
            GetPvResponse.PvItem(
                serialNumberVm = pvItemResponse.serialNumberVm,
                officeDes = pvItemResponse.officeDes,
                pvCod = pvItemResponse.pvCod,
                serialNumberMht = pvItemResponse.serialNumberMht
            )
        }
    }

    /**
     * Works like `pvItemToResponse`: null or empty gives an empty list, and otherwise each item is
     * rebuilt from the listed fields in input order. A field left out of the constructor call
     * below would not be copied from the source.
     */
    fun transactionDetailsToResponse(transactionList: List<GetPvDetailsResponse.TransactionDetail>?): List<GetPvDetailsResponse.TransactionDetail> {
        if (transactionList.isNullOrEmpty()) {
            return listOf()
        }

        return transactionList.map { transactionDetailResponse ->
            GetPvDetailsResponse.TransactionDetail(
                discountPer = transactionDetailResponse.discountPer,
                erpMessageId = transactionDetailResponse.erpMessageId,
                erpSentTime = transactionDetailResponse.erpSentTime,
                erpSystem = transactionDetailResponse.erpSystem,
                fiscalAmount = transactionDetailResponse.fiscalAmount,
                fiscalBillStatus = transactionDetailResponse.fiscalBillStatus,
                fiscalCheckQueueId = transactionDetailResponse.fiscalCheckQueueId,
                fiscalRequestId = transactionDetailResponse.fiscalRequestId,
                fiscalResultCode = transactionDetailResponse.fiscalResultCode,
                fiscalService = transactionDetailResponse.fiscalService,
                isExec = transactionDetailResponse.isExec,
                methodOfPaymentLabel = transactionDetailResponse.methodOfPaymentLabel,
                productCode = transactionDetailResponse.productCode,
                productDes = transactionDetailResponse.productDes,
                pvCod = transactionDetailResponse.pvCod,
                sentToErp = transactionDetailResponse.sentToErp,
                transactionAmount = transactionDetailResponse.transactionAmount,
                transactionId = transactionDetailResponse.transactionId,
                transactionRegTime = transactionDetailResponse.transactionRegTime,
                transactionTime = transactionDetailResponse.transactionTime,
                transactionTypeLabel = transactionDetailResponse.transactionTypeLabel,
                userId = transactionDetailResponse.userId,
                vmSelectionConverted = transactionDetailResponse.vmSelectionConverted,
                vmSerialNumber = transactionDetailResponse.vmSerialNumber,
                transactionIconUrl = transactionDetailResponse.transactionIconUrl
            )
        }
    }

    /**
     * Converts a single, non-null detail. Every field keeps its name except `transactionIconUrl`,
     * which lands in the model's `iconUrl`. Values pass through unchanged, so nulls in the
     * response stay null in the model.
     */
    fun parseTransactionResponseToModel(detail: GetPvDetailsResponse.TransactionDetail) : TransactionDetailModel {
        return TransactionDetailModel(
            discountPer = detail.discountPer,
            erpMessageId = detail.erpMessageId,
            erpSentTime = detail.erpSentTime,
            erpSystem = detail.erpSystem,
            fiscalAmount = detail.fiscalAmount,
            fiscalBillStatus = detail.fiscalBillStatus,
            fiscalCheckQueueId = detail.fiscalCheckQueueId,
            fiscalRequestId = detail.fiscalRequestId,
            fiscalResultCode = detail.fiscalResultCode,
            fiscalService = detail.fiscalService,
            isExec = detail.isExec,
            methodOfPaymentLabel = detail.methodOfPaymentLabel,
            iconUrl = detail.transactionIconUrl,
            productCode = detail.productCode,
            productDes = detail.productDes,
            pvCod = detail.pvCod,
            sentToErp = detail.sentToErp,
            transactionAmount = detail.transactionAmount,
            transactionId = detail.transactionId,
            transactionRegTime = detail.transactionRegTime,
            transactionTime = detail.transactionTime,
            transactionTypeLabel = detail.transactionTypeLabel,
            userId = detail.userId,
            vmSelectionConverted = detail.vmSelectionConverted,
            vmSerialNumber = detail.vmSerialNumber
        )
    }

    /**
     * Only exact uppercase matches are recognised: "cash" or null both give null, and
     * "CC_CASHLESS" gives `CC_CASHLESS`.
     */
    private fun transactionMopMapper(transactionMop: String?) : MethodOfPayment? {
        return when(transactionMop) {
            "CASH" -> MethodOfPayment.CASH
            "CC_CASHLESS" -> MethodOfPayment.CC_CASHLESS
            "CASHLESS" -> MethodOfPayment.CASHLESS
            "OTHER_CASHLESS" -> MethodOfPayment.OTHER_CASHLESS
            "WALLET" -> MethodOfPayment.WALLET
            "EXEC" -> MethodOfPayment.EXEC
            else -> null
        }
    }

    /**
     * Same exact-match rule as `transactionMopMapper`; any string outside these four, and null,
     * gives null.
     */
    private fun transactionStatusMapper(transactionStatus: String?) : TransactionStatus? {
        return when(transactionStatus) {
            "APPROVED" -> TransactionStatus.APPROVED
            "DENIED" -> TransactionStatus.DENIED
            "PENDING" -> TransactionStatus.PENDING
            "INVALID" -> TransactionStatus.INVALID
            else -> null
        }
    }

}
