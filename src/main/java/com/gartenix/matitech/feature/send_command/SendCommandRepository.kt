/*
 * Fetches the list of commands for a device serial and sends a chosen command code to the backend,
 * each through BaseRepository's authenticatedApiCall. Before the call, sendCommand builds its
 * request from the default locale, the current session and the device id.
 */
package com.gartenix.matitech.feature.send_command

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.CommandListResponse
import com.gartenix.matitech.network.models.SendCommandRequest
import com.gartenix.matitech.repo.BaseRepository
import java.util.Locale
import javax.inject.Inject

class SendCommandRepository @Inject constructor() : BaseRepository() {

    suspend fun getCommandList(serialNumberMht: String): ResultWrapper<CommandListResponse> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getCommandList(composeBaseQueryParam(), serialNumberMht)
        }
    }

    suspend fun sendCommand(serialNumberMht: String, commandCode: String): ResultWrapper<BaseResponse> {
        // The language code is uppercased with Locale.ROOT so the result does not depend on the
        // device's own casing rules; for example, a default locale of it_IT gives "IT".
        val lang = Locale.getDefault().language.uppercase(Locale.ROOT)
        // Both username and brand are null when no user is logged in or no wallet is selected, and
        // they go into the request as null.
        val username = SessionManager.userLogged?.username
        val brand = SessionManager.currentWallet?.brand
        val deviceId = getDeviceId(MatiTechApplication.appContext)
        val request = SendCommandRequest(commandCode, lang, username, serialNumberMht, brand, "6.1.0.10", deviceId)
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.sendCommand(request)
        }
    }
}
