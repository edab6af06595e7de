package com.gartenix.matitech.feature.home

/**
 * Validates the current module using the given [code].
 *
 * This function directly calls [engValidateModule] passing [code]
 * as argument.
 *
 * @param code The value passed to [engValidateModule].
 */
suspend fun HomeViewModel.requestRemoteConnectionAlert(code: String) {
    // The code is passed directly to engValidateModule, with no other handling here.
    engValidateModule(code)
}
