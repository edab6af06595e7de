/*
 * Holds one laundry log entry, where every field may be null.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

data class LogItem(
  val content: String?,
  val eventType: String?,
  val timestamp: Long?
)
