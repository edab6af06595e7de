/*
 * Sends the reset log, then navigates back only when the session's connection type is USB.
 */
package com.gartenix.matitech.feature.marte.overview

import com.gartenix.matitech.feature.marte.util.MarteConnectionType

suspend fun suspendResetThenBackIfUsb(model: MarteOverviewViewModel) {
    model.sendResetLog()
    if (model.marteSessionUtils.connectionType == MarteConnectionType.USB) {
        model.onBackPressed()
    }
}
