/*
 * Carries firmware update request fields such as currentFwVersion, appVersion and
 * downloadCustomFw; all default to null, so callers pass only the ones they set.
 */
package com.gartenix.matitech.network.models

data class UpdateMarteFirmwareRequest(
    val language: String? = null,
    val loggedUser: String? = null,
    val walletBrand: String? = null,
    val serialNumberEng: String? = null,
    val currentFwVersion: String? = null,
    val appVersion: String? = null,
    val engModelCod: String? = null,
    val deviceId: String? = null,
    val downloadCustomFw: Boolean? = null,
)
