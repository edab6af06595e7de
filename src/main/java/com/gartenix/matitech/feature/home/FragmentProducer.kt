package com.gartenix.matitech.feature.home

import androidx.fragment.app.Fragment

/**
 * Class [FragmentProducer] is used to provide access to the [Fragment] instance.
 *
 * @property fragment [Fragment] instance.
 */
private class FragmentProducer(
  private val fragment: Fragment,
) : () -> Fragment {
  /**
   * Always returns the fragment captured at construction, never a new one.
   */
  override fun invoke(): Fragment = fragment
}
