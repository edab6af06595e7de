package com.gartenix.matitech.feature.refill.fridge.detail

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.UpdateProductRequest
import com.gartenix.matitech.repo.AuthRepository
import java.util.Locale
import javax.inject.Inject

class RefilledDetailRepository @Inject constructor() : AuthRepository() {

    suspend fun sendUpdateProductData(
        serialMht: String,
        productPrice: Double,
        productCod: String,
        expireTime: Long,
        productNumber: Int? = null
    ): ResultWrapper<BaseResponse> {
        // language is the default locale's language code upper-cased, so "it" becomes "IT".
        // walletBrand and loggedUser are null when no wallet or user is in session, and
        // productQuantity stays null unless a product count is passed.
        val request = UpdateProductRequest(
            language = Locale.getDefault().language.uppercase(),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            serialNumberMht = serialMht,
            productPrice = productPrice,
            productCod = productCod,
            // A zero expiration time is sent as absent
            productExpireTime = expireTime.takeIf {
                it != 0L
            },
            productQuantity = productNumber,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext),
        )
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateProductData(request)
        }
    }
}
