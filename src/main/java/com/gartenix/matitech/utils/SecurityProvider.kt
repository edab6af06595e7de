package com.gartenix.matitech.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SecurityProvider {
    private var serverOffset: Long = 0 // Difference between server and device time, in seconds

    // Update offset when syncing with server
    fun updateOffset(serverTimestamp: Long) {
        val deviceTime = System.currentTimeMillis() / 1000
        serverOffset = serverTimestamp - deviceTime
    }

    // Main verification function
    fun verifyIncomingData(
        manufacturer: String,
        uuids: String,
        timestamp: Long,
        serverSignature: String,
        brand: String,
        userId: String,
        serverDomain: String
    ): Boolean {
        // 1. Time Protection
        if (!isPacketValid(timestamp)) return false

        // 2. Build data string
        val dataParts = mutableListOf<String>()
        if (manufacturer.isNotEmpty()) dataParts.add(manufacturer)
        if (uuids.isNotEmpty()) dataParts.add(uuids)
        dataParts.add(timestamp.toString())
        val dataToSign = dataParts.filterNotNull().joinToString(":")

        // 3. Build shared secret
        val sharedSecret = buildSharedSecret(
            brand = brand,
            apiKey = userId,
            domain = serverDomain
        )

        // 4. Signature comparison (HMAC-SHA256)
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(sharedSecret.toByteArray(StandardCharsets.UTF_8), "HmacSHA256"))
        val calculatedHmac = Base64.encodeToString(
            mac.doFinal(dataToSign.toByteArray(StandardCharsets.UTF_8)),
            Base64.NO_WRAP
        )

        return MessageDigest.isEqual(
            calculatedHmac.toByteArray(StandardCharsets.UTF_8),
            serverSignature.toByteArray(StandardCharsets.UTF_8)
        )
    }

    fun isPacketValid(serverTimestamp: Long): Boolean {
        val currentEffectiveTime = (System.currentTimeMillis() / 1000) + serverOffset
        val diff = kotlin.math.abs(currentEffectiveTime - serverTimestamp)

        // 5 minutes (300 seconds) tolerance
        return diff <= 300
    }

    private fun buildSharedSecret(brand: String, apiKey: String, domain: String): String {
        // Step 1: Reverse API Key, split it into chunks and join the chunks with the brand
        val reversedKey = apiKey.reversed()
        val length = reversedKey.length

        // The first `remainder` chunks get one extra character
        val chunkCount = maxOf(1, length / 3)
        val remainder = length % chunkCount
        val chunkSize = length / chunkCount

        var currentPos = 0
        val sb = StringBuilder()

        for (i in 0 until chunkCount) {
            var currentLength = chunkSize
            if (i < remainder) currentLength++

            val part = reversedKey.substring(currentPos, currentPos + currentLength)
            sb.append(part)
            if (i < chunkCount - 1) {
                sb.append(brand)
            }
            currentPos += currentLength
        }

        val mixedKey = sb.toString()

        // Step 2: MD5 -> 32 hex characters
        val md5Key = md5(mixedKey).uppercase()

        // Step 3: AES Encrypt (Domain)
        val encryptedBytes = encryptRijndaelAes(domain, md5Key)

        // Step 4: Base64 String
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP).replace(" ", "")
    }

    // Lowercase hex MD5 of the UTF-8 bytes
    private fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(input.toByteArray(StandardCharsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    // The key string's UTF-8 bytes are used directly as the AES key
    private fun encryptRijndaelAes(data: String, hexKey32: String): ByteArray {
        val spec = SecretKeySpec(hexKey32.toByteArray(StandardCharsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec)
        return cipher.doFinal(data.toByteArray(StandardCharsets.UTF_8))
    }
}
