/*
 * Chooses which LogItem property SortSpec.comparator orders by.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

enum class SortField { TIMESTAMP, EVENT_TYPE }
