/*
 * Error marking a failed or unavailable network load.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils

class NetworkError : Exception()
