/*
 * Turns a grid index into a key by passing that index's item to key.
 */
package com.gartenix.matitech.feature.overview.composables

internal class OverviewScreenItemsKey(
  private val key: (Any?) -> Any?,
  private val items: List<Any>,
) : (Int) -> Any? {
  public override fun invoke(index: Int): Any? = key(items[index])
}
