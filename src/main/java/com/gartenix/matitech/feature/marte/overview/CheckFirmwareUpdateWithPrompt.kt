/*
 * Runs the view model's firmware check, passing true as its second argument.
 */
package com.gartenix.matitech.feature.marte.overview

import android.app.Activity

suspend fun suspendCheckFirmwareUpdateWithPrompt(model: MarteOverviewViewModel, activity: Activity) {
    model.checkFirmwareUpdate(activity, true)
}
