/*
 * Combines status text, error details and a certificate with its private key, all optional and
 * null by default.
 */
package com.gartenix.matitech.network.models

class AdeCertificationResult(
    val title: String? = null,
    val message: String? = null,
    val result: String? = null,
    val errorCode: String? = null,
    val errorLevel: String? = null,
    val certificate: String? = null,
    val privateKey: String? = null
)
