package com.gartenix.matitech.feature.home

/**
 * Uploads the MARTe configuration to the server and suspends execution
 * until the upload operation is complete.
 *
 * This function is a suspending wrapper around [HomeViewModel.uploadConfToServer],
 * allowing it to be called within coroutines in a sequential flow.
 */
suspend fun HomeViewModel.uploadConfToServerAndWait() {
    // This runs in the caller's coroutine context, with no dispatcher switch here.
    uploadConfToServer()
}
