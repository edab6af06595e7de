/*
 * Sends one NFC card status change to the backend. It merges the base query parameters (language,
 * app version, logged user, wallet brand) and the device id with the given card UID, status and
 * phone number into one NfcCardChangeStatusRequest. It returns the outcome of that call as the
 * ResultWrapper produced by apiCall.
 */
package com.gartenix.matitech.feature.unbind_user_tag

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.NfcCardChangeStatusRequest
import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject

class UnbindUserTagRepository @Inject constructor() : BaseRepository() {

    suspend fun nfcCardChangeStatus(
        cardUid: String,
        cardStatus: String,
        userPhoneNumber: String
    ): ResultWrapper<BaseResponse> {
        val params = composeBaseQueryParam()
        // The request is built and sent inside apiCall, so the caller gets back apiCall's
        // ResultWrapper rather than the raw response.
        return apiCall {
            HttpClientSelector.matiTechApi
                .nfcCardChangeStatus(
                    NfcCardChangeStatusRequest(
                        language = params["language"],
                        appVersion = params["appVersion"],
                        loggedUser = params["loggedUser"],
                        walletBrand = params["walletBrand"],
                        cardUid = cardUid,
                        cardStatus = cardStatus,
                        userPhoneNumber = userPhoneNumber,
                        deviceId = getDeviceId(MatiTechApplication.appContext)
                    )
                )
        }
    }
}
