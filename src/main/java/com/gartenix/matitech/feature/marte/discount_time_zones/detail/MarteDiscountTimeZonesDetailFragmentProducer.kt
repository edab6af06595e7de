/*
 * Returns the same fragment it was built with on every call.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import androidx.fragment.app.Fragment

class MarteDiscountTimeZonesDetailFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
