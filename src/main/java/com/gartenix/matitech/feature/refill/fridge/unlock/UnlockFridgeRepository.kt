/*
 * Builds a refill request for a serial and sends it through authenticatedApiCall, inherited from
 * AuthRepository. The request carries the device locale's language in upper case, the current
 * wallet's brand, the logged-in username and the device id. Brand and username are null when
 * SessionManager has no wallet or user.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.RefillRequest
import com.gartenix.matitech.repo.AuthRepository
import java.util.Locale
import javax.inject.Inject

class UnlockFridgeRepository @Inject constructor() : AuthRepository() {

    suspend fun sendRefillRequest(serialMht: String): ResultWrapper<BaseResponse> {
        // Upper-casing with Locale.ROOT gives the same result under every default locale, so "en"
        // becomes "EN".
        val language = Locale.getDefault().language.uppercase(Locale.ROOT)
        val country = SessionManager.currentWallet?.brand
        val username = SessionManager.userLogged?.username
        val deviceId = getDeviceId(MatiTechApplication.appContext)
        val refillRequest = RefillRequest(language, country, username, serialMht, "6.1.0.10", deviceId)
        return authenticatedApiCall(apiCall = {
            HttpClientSelector.matiTechApi.refillRequest(refillRequest)
        })
    }
}
