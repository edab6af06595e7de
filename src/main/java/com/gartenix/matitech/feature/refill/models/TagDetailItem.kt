/*
 * Pairs a tag string with its index as a serializable BaseRefillItem.
 */
package com.gartenix.matitech.feature.refill.models

import java.io.Serializable

data class TagDetailItem(
        var index: Int,
        var tag: String
) : BaseRefillItem(), Serializable
