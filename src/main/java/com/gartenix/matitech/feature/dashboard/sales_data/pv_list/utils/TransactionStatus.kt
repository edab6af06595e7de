/*
 * Closed set of four transaction states, so a when over TransactionStatus can be exhaustive.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

sealed class TransactionStatus {
    data object PENDING : TransactionStatus()
    data object APPROVED : TransactionStatus()
    data object DENIED : TransactionStatus()
    data object INVALID : TransactionStatus()
}
