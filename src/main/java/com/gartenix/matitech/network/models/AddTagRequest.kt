/*
 * Carries the fields of an add-tag request; only product code, tag, price and expiry time must be
 * non-null.
 */
package com.gartenix.matitech.network.models

import java.math.BigDecimal

data class AddTagRequest(
    val language: String?,
    val walletBrand: String?,
    val loggedUser: String?,
    val productCod: String,
    val productTagExpireTime: Long,
    val productTagPrice: BigDecimal,
    val productTag: String,
    val appVersion: String?,
    val deviceId: String?
)
