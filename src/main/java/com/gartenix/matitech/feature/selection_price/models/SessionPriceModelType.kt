/*
 * A closed set of two singleton price models, so when-expressions over them can be exhaustive.
 */
package com.gartenix.matitech.feature.selection_price.models

sealed class SessionPriceModelType {
    object ExeMdbPrice : SessionPriceModelType()
    object CustomPrice : SessionPriceModelType()
}
