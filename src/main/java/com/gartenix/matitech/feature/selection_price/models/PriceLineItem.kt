/*
 * Minimal open base holding a mutable string id that subclasses may override.
 */
package com.gartenix.matitech.feature.selection_price.models

open class PriceLineItem(open var id: String)
