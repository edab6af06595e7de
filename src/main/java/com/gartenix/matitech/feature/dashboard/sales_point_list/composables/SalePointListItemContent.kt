package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gartenix.matitech.feature.dashboard.models.SalePointItem

// Renders the sale point at the given index of the lazy list.
internal class SalePointListItemContent(
    private val items: List<*>,
    private val navigate: (SalePointItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws if the entry is null or not a SalePointItem, so items must hold only
        // sale points.
        SalePointListItem(
            { item -> navigate(item) },
            items[index] as SalePointItem,
        )
    }
}
