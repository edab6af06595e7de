/*
 * Holds the sales-data screen's selections in one process-wide object: a chosen PvItem, a
 * transaction type string, an exec-transactions flag and two laundry flags. Every caller reads and
 * replaces each value only through its paired getter and setter. Any caller therefore sees the
 * last value set by any other, without locking, until the process ends or the value is set again.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.PvItem

object SalesDataUtils {

    private var salesPointSelected: PvItem? = null

    /**
     * Starts as "VM_TRANSACTION", but the setter accepts null, so a reader can get null back
     * instead of this default.
     */
    private var transactionTypeSelected: String? = "VM_TRANSACTION"

    /**
     * This is nullable, so readers must treat null separately from false.
     */
    private var showExecTransactions: Boolean? = false

    private var isLaundrySalesData = false

    private var isFromLaundryCashierDesk = false

    fun getSalesPointSelected(): PvItem? {
        return salesPointSelected
    }

    fun setSalesPointSelected(salesPointSelected: PvItem?) {
        this.salesPointSelected = salesPointSelected
    }

    fun getTransactionTypeSelected(): String? {
        return transactionTypeSelected
    }

    fun setTransactionTypeSelected(transactionTypeSelected: String?) {
        this.transactionTypeSelected = transactionTypeSelected
    }

    fun getShowExecTransactions(): Boolean? {
        return showExecTransactions
    }

    fun setShowExecTransactions(showExecTransactions: Boolean?) {
        this.showExecTransactions = showExecTransactions
    }

    fun isLaundrySalesData(): Boolean {
        return isLaundrySalesData
    }

    fun setLaundrySalesData(isLaundrySalesData: Boolean) {
        this.isLaundrySalesData = isLaundrySalesData
    }

    fun isFromLaundryCashierDesk(): Boolean {
        return isFromLaundryCashierDesk
    }

    fun setFromLaundryCashierDesk(isFromLaundryCashierDesk: Boolean) {
        this.isFromLaundryCashierDesk = isFromLaundryCashierDesk
    }

}
