package com.gartenix.matitech.feature.overview.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

// Preview support for the status and stock card types
class CardTypeProvider : PreviewParameterProvider<CardType> {
    /**
     * VENDS is left out, so previews show only these two cards.
     */
    override val values: Sequence<CardType> = sequenceOf(CardType.STATUS, CardType.STOCK)
}
