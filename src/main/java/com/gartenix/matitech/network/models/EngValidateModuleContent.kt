/*
 * Payload of EngValidateModuleResponse; every field is nullable, with fwConf as string key-value
 * pairs.
 */
package com.gartenix.matitech.network.models

data class EngValidateModuleContent(
    val xml: String? = null,
    val mht: String? = null,
    val fwConf: Map<String, String>? = null,
    val errorMessage: String? = null,
    val paramBlacklist: String? = null,
    val appQrCodeConnectionEnabled: Boolean? = false
)
