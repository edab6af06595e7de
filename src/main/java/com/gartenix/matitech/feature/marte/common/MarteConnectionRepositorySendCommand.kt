/*
 * Forwards a prepared SendCommandRequest to matiTechApi and returns its BaseResponse; the client
 * is read from HttpClientSelector on each call.
 */
package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.SendCommandRequest

suspend fun sendCommand(request: SendCommandRequest): BaseResponse {
    val matiTechApi = HttpClientSelector.matiTechApi
    return matiTechApi.sendCommand(request)
}
