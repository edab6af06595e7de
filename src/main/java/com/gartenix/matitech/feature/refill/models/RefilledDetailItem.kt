/*
 * Pairs an index with a tag string as a serializable refill item.
 */
package com.gartenix.matitech.feature.refill.models

import java.io.Serializable

data class RefilledDetailItem(var index: Int,
                              var tag: String): BaseRefillItem(), Serializable
