/*
 * Forwards home-screen requests to the MatiTech API through the BaseRepository call wrappers, each
 * returning a ResultWrapper around the response type. Module validation goes through
 * authenticatedApiCall and sends the full base query parameters, while the version check and news
 * count go through apiCall with the variant that omits the device id. Wallet selection only
 * updates SessionManager.
 */
package com.gartenix.matitech.feature.home

import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.GetNewsCountResponse
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.repo.BaseRepository
import java.util.Locale
import javax.inject.Inject

class HomeRepository @Inject constructor() : BaseRepository() {

    suspend fun validateModule(
        serialNumber: String? = null,
        bleAddress: String? = null
    ): ResultWrapper<ValidateModuleResponse> {
        // Strip the colons from the BLE address and upper-case it
        val bleAddressFinal = bleAddress?.replace(":", "")?.uppercase(Locale.getDefault()) ?: bleAddress
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.validateModule(
                baseParam = composeBaseQueryParam(),
                serialNumberVm = serialNumber,
                bleAddress = bleAddressFinal
            )
        }
    }

    /**
     * Touches no network; the choice is held by SessionManager alone.
     */
    fun selectCurrentWallet(wallet: Wallet) = SessionManager.selectCurrentWallet(wallet)

    suspend fun checkAppVersion(): ResultWrapper<out BaseResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.checkAppVersion(composeBaseQueryParamNoDeviceId())
        }
    }

    suspend fun getNewsCounter(): ResultWrapper<GetNewsCountResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getNewsCount(
                baseParam = composeBaseQueryParamNoDeviceId()
            )
        }
    }

}
