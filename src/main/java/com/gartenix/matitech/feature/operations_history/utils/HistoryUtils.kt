package com.gartenix.matitech.feature.operations_history.utils

import com.gartenix.matitech.feature.operations_history.models.HistoryItem

/**
 * Process-wide holder of the last loaded operations history.
 */
object HistoryUtils {

    var list: List<HistoryItem>? = null
}
