/*
 * Checks whether a log item's content contains the query, ignoring case. A blank query matches
 * every item.
 */
@file:JvmName("LogItemKt")

package com.gartenix.matitech.feature.laundry.functionality.logs

fun LogItem.matchesQuery(q: String): Boolean {
  if (q.isBlank()) return true
  val needle = q.trim().lowercase()
  return content?.lowercase()?.contains(needle) == true
}
