/*
 * Wraps a bound reference to the navigateToDetail method of one MarteTimedPageFragment, so it can
 * be passed around as a one-argument function. Calling it runs navigateToDetail on that stored
 * fragment with the given index.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateToDetailReference internal constructor(fragment: MarteTimedPageFragment) :
  FunctionReferenceImpl(
    1, fragment, MarteTimedPageFragment::class.java,  "navigateToDetail", "navigateToDetail(I)V", 0),
  Function1<Int, Any?> {
  override fun invoke(index: Int) {
    (this.receiver as MarteTimedPageFragment).navigateToDetail(index)
  }
}
