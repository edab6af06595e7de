/*
 * Holds a user's identity fields and wallet list; only erpSystemIntegration and supportCustomFw
 * can be reassigned after construction, and both default to null.
 */
package com.gartenix.matitech.commons.models

data class UserLogged(
    val username: String,
    val name: String,
    val surname: String,
    val email: String,
    val walletList: List<Wallet>,
    val role: String? = null,
    var erpSystemIntegration: String? = null,
    var supportCustomFw: Boolean? = null
)
