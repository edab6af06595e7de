package com.gartenix.matitech.network

/**
 * The three states of the app version check that CheckAppVersionInterceptor switches on.
 */
sealed class CheckAppVersionResult {
    object OK : CheckAppVersionResult()
    object UNEVALUATED : CheckAppVersionResult()
    object KO : CheckAppVersionResult()
}
