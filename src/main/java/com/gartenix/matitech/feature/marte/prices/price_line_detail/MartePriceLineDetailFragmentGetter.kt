/*
 * Returns the fragment it was built with as a no-argument function.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.fragment.app.Fragment

class MartePriceLineDetailFragmentGetter(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
