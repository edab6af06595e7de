/*
 * A function that ignores its argument and always returns null.
 */
package com.gartenix.matitech.feature.overview.composables

object OverviewScreenItemsDefault1 : (Any?) -> Nothing? {
  public override fun invoke(p1: Any?): Nothing? = null
}
