/*
 * Starts a firmware update from the pair's first value; the map is unused.
 */
package com.gartenix.matitech.feature.marte.overview

suspend fun suspendStartFirstResultUpdate(model: MarteOverviewViewModel, resultValues: Pair<String?, Map<String, Map<String, Any>>>) {
    model.startFwUpdate(resultValues.first ?: "")
}
