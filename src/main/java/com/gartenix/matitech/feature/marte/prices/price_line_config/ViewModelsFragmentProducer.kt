/*
 * Returns the fragment it was given, as a zero-argument producer.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : kotlin.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
