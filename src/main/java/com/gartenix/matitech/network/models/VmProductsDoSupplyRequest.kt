/*
 * Immutable holder for a product supply request; the supply piece count is the only non-nullable
 * field.
 */
package com.gartenix.matitech.network.models

/**
 * The two layout stock fields default to null, so callers may omit them; every other field must be
 * passed.
 */
data class VmProductsDoSupplyRequest(
    val language: String?,
    val loggedUser: String?,
    val walletBrand: String?,
    val mhtSerialNumber: String?,
    val vmSerialNumber: String?,
    val priceLine: String?,
    val layoutStockCapacity: String?=null,
    val layoutStockRemaining: String?=null,
    val vmSupplyPiecesNum: Int,
    val appVersion: String?,
    val deviceId: String?
)
