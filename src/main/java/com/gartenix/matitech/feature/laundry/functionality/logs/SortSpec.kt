/*
 * Builds a LogItem comparator from a sort field and a direction.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

import java.util.Comparator

data class SortSpec(val field: SortField, val order: SortOrder) {
  fun comparator(): Comparator<LogItem> {
    val base = when (field) {
      // Null timestamps compare before any value, so they come first in ASC and last in DESC.
      SortField.TIMESTAMP -> compareBy<LogItem> { it.timestamp }
      SortField.EVENT_TYPE -> compareBy<LogItem, String>(String.CASE_INSENSITIVE_ORDER) { it.eventType ?: "" }
    }
    return if (order == SortOrder.DESC) base.reversed() else base
  }
}
