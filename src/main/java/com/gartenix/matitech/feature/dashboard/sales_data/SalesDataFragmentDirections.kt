/*
 * Navigation directions for the sales-data screen; its only action opens the transaction list
 * without arguments.
 */
package com.gartenix.matitech.feature.dashboard.sales_data

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

/**
 * The private constructor leaves the companion as the only way to use this class.
 */
class SalesDataFragmentDirections private constructor() {
    companion object {
        fun goToTransactionsList(): NavDirections =
            ActionOnlyNavDirections(R.id.goToTransactionsList)
    }
}
