package com.gartenix.matitech.feature.marte.ade.utils

import org.bouncycastle.util.encoders.Base64

import timber.log.Timber

/**
 * Insieme di funzioni di utilità per la gestione di chiavi private e certificati,
 * in stringhe Base64 o in formato ByteArray.
 */
object PermHandler {
    fun extractBase64FromEncodedPemCert(encodedPem: String): String {
        val rawList = Base64.decode(encodedPem)
        // Kotlin decodes these bytes as UTF-8.
        return String(rawList)
    }

    fun extractBase64KeyFromEncodedPrivateKey(encodedPrivateKey: String): ByteArray {
        // The input is Base64 of Base64: the outer decode yields Base64 text, and the inner one
        // yields the raw key bytes.
        return Base64.decode(Base64.decode(encodedPrivateKey))
    }

    /**
     * Stampa nei log la chiave passata in ingresso in formato Base64.
     */
    fun printKeyForDebug(tag: String, keyBytes: ByteArray) {
        val base64Key = String(Base64.encode(keyBytes))
        Timber.tag(tag).d("CHIAVE PER DEBUG:\n" + base64Key)
    }

    fun getByteArray(decodedPrivateKey: String): ByteArray {
        return decodedPrivateKey.toByteArray()
    }
}
