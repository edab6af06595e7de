/*
 * Returns the same held fragment on every call, serving wherever a () -> Fragment producer is
 * required.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.fragment.app.Fragment

class MarteApplicationDataFragmentViewModelFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
