/*
 * Adapts an item-based span function to the grid's index-based form, forwarding the span scope and
 * swapping the index for its item.
 */
package com.gartenix.matitech.feature.overview.composables

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class OverviewScreenItemsSpan(
  private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
  private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  public override fun invoke(p1: LazyGridItemSpanScope, index: Int): GridItemSpan = span(p1, items[index])
}
