/*
 * Makes a lowercase hex MD5 of UTF-8 text, and turns a string into bytes through the AWS SDK
 * stream helpers. Missing input gives null or an empty array instead of an exception.
 */
package com.gartenix.matitech.network

import com.amazonaws.util.IOUtils
import com.amazonaws.util.StringInputStream
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtils {

    /**
     * Computes the MD5 digest for the given String.
     *
     * @param txt the String to digest.
     *
     * @return the MD5 digest String
     */
    fun md5(txt: String?): String? {
        return hash(txt, "MD5")
    }

    private fun hash(`in`: String?, alg: String): String? {
        // Null input returns null without hashing.
        if (`in` == null) {
            return null
        }
        var digester: MessageDigest? = null
        try {
            digester = MessageDigest.getInstance(alg)
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm is rethrown unchecked, so callers need no checked handling.
            throw IllegalStateException("$alg algorithm not available.  Fatal (should be in the JDK).")
        }

        try {
            val bytes = digester!!.digest(`in`.toByteArray(charset("UTF-8")))
            // Signum 1 keeps the value non-negative, and %032x pads to 32 hex digits. For example,
            // a digest starting with byte 0x00 still prints its leading zeros.
            return String.format("%032x", BigInteger(1, bytes))
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("UTF-8 encoding not available.  Fatal (should be in the JDK).")
        }
    }

    fun decodeEngFwFileBytes(fileAsString: String?): ByteArray =
        if (fileAsString.isNullOrEmpty()) {
            ByteArray(0)
        } else {
            IOUtils.toByteArray(StringInputStream(fileAsString))
        }
}
