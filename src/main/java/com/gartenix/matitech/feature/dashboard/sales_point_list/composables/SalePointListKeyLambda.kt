package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

// Maps a list index to the key of the item at that index.
internal class SalePointListKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the lookup throws.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
