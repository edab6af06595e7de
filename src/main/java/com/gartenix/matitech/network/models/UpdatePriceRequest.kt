/*
 * Sets a product's tag price, held as a BigDecimal, with an expiry time for a given brand, user
 * and device.
 */
package com.gartenix.matitech.network.models

import java.math.BigDecimal

data class UpdatePriceRequest(
    val language: String?,
    val walletBrand: String?,
    val loggedUser: String?,
    val productCod: String,
    val productTagExpireTime: Long,
    val productTagPrice: BigDecimal,
    val appVersion: String?,
    val deviceId: String?,
)
