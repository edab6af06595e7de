/*
 * Holds a single nullable filter value as process-wide mutable state, starting null.
 */
package com.gartenix.matitech.feature.dashboard.utils

object DashboardItemUtils {
    var filterType: String? = null
}
