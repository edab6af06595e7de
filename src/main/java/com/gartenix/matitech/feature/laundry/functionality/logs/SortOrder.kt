/*
 * Sets the direction for SortSpec; DESC reverses the base comparator.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

enum class SortOrder { ASC, DESC }
