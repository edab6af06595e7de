/*
 * Names the card kinds an overview card can show.
 */
package com.gartenix.matitech.feature.overview.composables

enum class CardType { STATUS, STOCK, VENDS }
