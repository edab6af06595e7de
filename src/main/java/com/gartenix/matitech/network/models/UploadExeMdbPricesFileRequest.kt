/*
 * Holds the brand and two serial numbers, all non-null, for a prices-file upload.
 */
package com.gartenix.matitech.network.models

data class UploadExeMdbPricesFileRequest(
    val currentBrand: String,
    val vmSerialNumber: String,
    val mhtSerialNumber: String
)
