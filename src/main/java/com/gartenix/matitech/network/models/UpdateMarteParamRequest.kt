/*
 * Carries a parameter update request with the current firmware version and changed fields. Every
 * field except changedFields has a default, so each caller must pass changedFields, even if only
 * as null.
 */
package com.gartenix.matitech.network.models

data class UpdateMarteParamRequest(
    val language: String? = null,
    val loggedUser: String? = null,
    val walletBrand: String? = null,
    val xml: String? = null,
    val serialNumberEng: String? = null,
    val appVersion: String? = null,
    val stopUpdatingParams: Boolean? = false,
    val engModelCod: String? = null,
    val currentFwVersion: String? = null,
    val deviceId: String? = null,
    val changedFields: List<MarteChangedFieldObject>?
)
