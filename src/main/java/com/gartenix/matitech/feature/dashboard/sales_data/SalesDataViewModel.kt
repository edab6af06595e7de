/*
 * View model that gives the fragment the dashboard repository and the sales-data helper, which
 * decides the pager adapter.
 */
package com.gartenix.matitech.feature.dashboard.sales_data

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.dashboard.DashboardRepository
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils

import javax.inject.Inject

class SalesDataViewModel @Inject constructor(
    val repository: DashboardRepository,
    val salesDataUtils: SalesDataUtils
) : BaseViewModel()
