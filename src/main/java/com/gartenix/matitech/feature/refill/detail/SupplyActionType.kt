/*
 * Enumerates three supply actions: basic supply, emptying and filling.
 */
package com.gartenix.matitech.feature.refill.detail

enum class SupplyActionType {
    BASIC_SUPPLY,
    EMPTY,
    FILL
}
