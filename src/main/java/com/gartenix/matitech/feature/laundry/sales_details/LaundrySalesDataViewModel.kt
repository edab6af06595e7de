/*
 * Hilt-injectable view model for the sales screen, adding nothing to BaseViewModel.
 */
package com.gartenix.matitech.feature.laundry.sales_details

import com.gartenix.matitech.base.BaseViewModel
import javax.inject.Inject

class LaundrySalesDataViewModel @Inject constructor():BaseViewModel() {
}
