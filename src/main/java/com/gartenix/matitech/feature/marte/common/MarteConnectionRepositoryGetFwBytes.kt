/*
 * Reads a whole response body into bytes; null gives an empty array.
 */
package com.gartenix.matitech.feature.marte.common

import com.amazonaws.util.IOUtils
import okhttp3.ResponseBody

suspend fun getFwBytes(body: ResponseBody?): ByteArray = body?.byteStream()?.let(IOUtils::toByteArray) ?: byteArrayOf()
