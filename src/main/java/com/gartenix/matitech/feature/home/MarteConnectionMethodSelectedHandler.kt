package com.gartenix.matitech.feature.home

import com.gartenix.matitech.feature.marte.util.MarteConnectionType

/**
 * Handler for Marte connection method selection.
 * Used by HomeFragment's marteConnectionItemAdapter.
 */
internal class MarteConnectionMethodSelectedHandler(
    private val fragment: HomeFragment
) : (MarteConnectionType) -> Unit {
    /**
     * Forwards the adapter's selection unchanged; the fragment decides what each connection type
     * does.
     */
    override fun invoke(selectedConnectionMethod: MarteConnectionType) {
        fragment.onMarteConnectionMethodSelected(selectedConnectionMethod)
    }
}
