/*
 * Models a product's availability as a serializable sealed type: Available defaults its flag to
 * true, Unavailable to false, and Undefined carries null.
 */
package com.gartenix.matitech.feature.refill.detail

import java.io.Serializable

sealed class ProductAvailabilityItem(open val availability: Boolean?) : Serializable {
    data class Available(
        override val availability: Boolean? = true,
    ) : ProductAvailabilityItem(availability)

    data class Unavailable(
        override val availability: Boolean? = false,
    ) : ProductAvailabilityItem(availability)

    data object Undefined : ProductAvailabilityItem(null)
}
