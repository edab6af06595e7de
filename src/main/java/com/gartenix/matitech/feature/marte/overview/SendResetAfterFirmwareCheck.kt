/*
 * Sends a reset command for the firmware result's serial number, substituting an empty string when
 * it is null.
 */
package com.gartenix.matitech.feature.marte.overview

import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse

suspend fun suspendSendResetAfterFirmwareCheck(model: MarteOverviewViewModel, updateFwRes: UpdateMarteFirmwareResponse.UpdateMarteFirmwareResult) {
    model.sendResetCommand(updateFwRes.serialNumberMht ?: "")
}
