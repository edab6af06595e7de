/*
 * Renders one grid cell by index: the item stored there is cast to CardType and shown through
 * OverviewCard with both navigation callbacks.
 */
package com.gartenix.matitech.feature.overview.composables

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class OverviewScreenItemsContent(
  private val items: List<Any>,
  private val goToCheckStatus: () -> Unit,
  private val navigateToProdList: () -> Unit,
) {
  @Composable
  public fun invoke(
    p0: LazyGridItemScope,
    index: Int,
  ) {
    // Throws if the item at this index is not a CardType.
    val item = items.get(index) as CardType
    OverviewCard(
      cardType = item,
      goToCheckStatus = goToCheckStatus,
      navigateToProdList = navigateToProdList
    )
  }
}
