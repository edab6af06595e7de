/*
 * Gives an argument-free navigation action to the transactions list; the private constructor stops
 * the class from being instantiated.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SalesDataListFragmentDirections private constructor() {
  companion object {
    fun goToTransactionsList(): NavDirections = ActionOnlyNavDirections(R.id.goToTransactionsList)
  }
}
