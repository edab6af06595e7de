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
        // system is the default locale's language code upper-cased, so "it" becomes "IT". brand
        // and username are null when no wallet or user is in session, and stock stays null unless
        // a product count is passed.
        val request = UpdateProductRequest(
            system = Locale.getDefault().language.uppercase(),
            brand = SessionManager.currentWallet?.brand,
            username = SessionManager.userLogged?.username,
            mht = serialMht,
            price = productPrice,
            productCode = productCod,
            // A zero expiration time is sent as absent
            expire = expireTime.takeIf {
                it != 0L
            },
            stock = productNumber,
            version = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext),
        )
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateProductData(request)
        }
    }
}
