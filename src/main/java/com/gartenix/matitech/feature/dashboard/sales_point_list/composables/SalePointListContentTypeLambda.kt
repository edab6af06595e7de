package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

// Maps a list index to the content type of the item at that index.
internal class SalePointListContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Unlike the key, this may be null; the index must be in range.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
