/*
 * Maps a grid index to a content type by applying contentType to that index's item.
 */
package com.gartenix.matitech.feature.overview.composables

internal class OverviewScreenItemsContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any>,
) : (Int) -> Any? {
  public override fun invoke(index: Int): Any? = contentType(items[index])
}
