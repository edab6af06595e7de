/*
 * Closed set of six singleton payment methods, which `Mapper.transactionMopMapper` picks from by
 * name.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

sealed class MethodOfPayment {
    data object CASH : MethodOfPayment()
    data object CASHLESS : MethodOfPayment()
    data object OTHER_CASHLESS : MethodOfPayment()
    data object EXEC : MethodOfPayment()
    data object CC_CASHLESS : MethodOfPayment()
    data object WALLET : MethodOfPayment()
}
