/*
 * Immutable holder of ingress verification data; every field is nullable, so any may be null.
 */
package com.gartenix.matitech.network.models

data class VerifyIngressRequest(
    val language: String?,
    val walletBrand: String?,
    val loggedUser: String?,
    val eventAccessCode: String?,
    val appVersion: String?,
    val deviceId: String?
)
