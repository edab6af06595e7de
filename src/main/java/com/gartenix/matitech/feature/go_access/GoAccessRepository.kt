/*
 * Builds an ingress-verification request from the current session, locale and device, then sends
 * it through the inherited apiCall wrapper.
 */
package com.gartenix.matitech.feature.go_access

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.VerifyIngressRequest
import com.gartenix.matitech.repo.AuthRepository
import java.util.Locale
import javax.inject.Inject

class GoAccessRepository @Inject constructor(

) : AuthRepository() {
    suspend fun verifyIngress(eventCode: String?): ResultWrapper<BaseResponse> {
        val body = VerifyIngressRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            eventAccessCode = eventCode,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )

        // The request runs inside apiCall, and its ResultWrapper is returned unchanged.
        return apiCall {
            HttpClientSelector.matiTechApi.verifyIngress(
                requestBody = body
            )
        }
    }
}
