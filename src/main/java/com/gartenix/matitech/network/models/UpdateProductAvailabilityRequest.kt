/*
 * Carries a product-availability update; every field defaults to null, so callers pass by name
 * only the ones they set.
 */
package com.gartenix.matitech.network.models

data class UpdateProductAvailabilityRequest(
    val language: String? = null,
    val layoutSelectionCod: String? = null,
    val loggedUser: String? = null,
    val productAvailable: Boolean? = null,
    val pvCod: String? = null,
    val vmSerialNumber: String? = null,
    val walletBrand: String? = null,
    val deviceId: String? = null
)
