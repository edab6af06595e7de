/*
 * Sends the direct connection log through the view model.
 */
package com.gartenix.matitech.feature.marte.overview

suspend fun suspendSendDirectConnectionLogAfterFirmwareCheck(model: MarteOverviewViewModel) {
    model.sendMarteDirectConnectionLog()
}
