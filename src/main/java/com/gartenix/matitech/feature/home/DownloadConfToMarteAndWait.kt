package com.gartenix.matitech.feature.home

import android.app.Activity

/**
 * Downloads the MARTe configuration to the device, suspending until [downloadConfToMarte] completes.
 *
 * @param activity The [Activity] passed on to [downloadConfToMarte].
 */
suspend fun HomeViewModel.downloadConfToMarteAndWait(activity: Activity) {
    // Completes only after downloadConfToMarte returns, with the activity passed through
    // unchanged.
    downloadConfToMarte(activity)
}
