/*
 * Downloads the firmware at the given URL as a raw response body.
 */
package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.network.HttpClientSelector
import okhttp3.ResponseBody

suspend fun downloadFirmwareFile(url: String): ResponseBody = HttpClientSelector.matiTechApi.downloadFw(url)
