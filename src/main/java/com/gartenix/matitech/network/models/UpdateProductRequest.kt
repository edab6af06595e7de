/*
 * Carries a product update; serialNumberMht, productPrice and productCod are required, while the
 * other fields may be null and have no defaults.
 */
package com.gartenix.matitech.network.models

class UpdateProductRequest (
    val language: String?,
    val walletBrand : String ?,
    val loggedUser : String?,
    val serialNumberMht: String,
    val productPrice : Double,
    val productCod: String,
    val productExpireTime: Long?,
      val productQuantity: Int?,
          val appVersion: String?,
          val deviceId: String?,
)
