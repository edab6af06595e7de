/*
 * Holds header settings as a mutable refill item; most flags are nullable and default to null.
 */
package com.gartenix.matitech.feature.refill.models

/**
 * Only button and image are required; addElementEnabled is the one flag with a non-null default of
 * false.
 */
class HeaderRefillItem(var button: Int,
                       var image: Int,
                       var noPriceMsg: Boolean? = null,
                       var expireMsg: Boolean? = null,
                       var listSize: Int?= null,
                       var isFromRefill: Boolean? = null,
                       var addElementEnabled: Boolean = false): BaseRefillItem()
