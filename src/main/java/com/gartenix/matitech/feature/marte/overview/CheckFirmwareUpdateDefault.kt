/*
 * Runs the view model's firmware check with only the activity passed.
 */
package com.gartenix.matitech.feature.marte.overview

import android.app.Activity

suspend fun suspendCheckFirmwareUpdateDefault(model: MarteOverviewViewModel, activity: Activity) {
    model.checkFirmwareUpdate(activity)
}
