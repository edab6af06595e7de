package com.gartenix.matitech.feature.dashboard.sales_point_list.composables

// Default content type for the sale point list items: always null.
internal object SalePointListNullLambda : (Any?) -> Nothing? {
    /**
     * Every item gets the same null type, whatever its value.
     */
    override fun invoke(item: Any?): Nothing? = null
}
