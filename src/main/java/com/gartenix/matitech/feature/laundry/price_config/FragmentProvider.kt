/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
