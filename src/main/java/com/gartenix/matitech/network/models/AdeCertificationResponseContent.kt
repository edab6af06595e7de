/*
 * Holds the certificate and private key strings from the reply; each is null if absent.
 */
package com.gartenix.matitech.network.models

data class AdeCertificationResponseContent(
    val certificate: String? = null,
    val privateKey: String? = null
)
