/*
 * Gives back the same Fragment instance on every call, as a zero-argument function.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

private class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
