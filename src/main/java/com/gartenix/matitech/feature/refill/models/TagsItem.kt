/*
 * Plain BaseRefillItem holding button and image Ints plus an optional list size.
 */
package com.gartenix.matitech.feature.refill.models

class TagsItem(
        var button: Int,
        var image: Int,
        var listSize: Int? = null
 ) : BaseRefillItem()
