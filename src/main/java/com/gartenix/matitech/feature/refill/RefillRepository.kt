/*
 * Sends refill-screen operations to the shared MatiTech API client and returns each result as a
 * ResultWrapper through BaseRepository's apiCall. The repository keeps no state of its own. The
 * logged user and wallet brand are read from SessionManager. The language and device id are worked
 * out again on each call. One call reads a machine's products by index range, and two calls post
 * changes: a supply and a product availability update.
 */
package com.gartenix.matitech.feature.refill

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.refill.detail.ProductAvailabilityItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.GetVmProductsResponse
import com.gartenix.matitech.network.models.UpdateProductAvailabilityRequest
import com.gartenix.matitech.network.models.VmProductsDoSupplyRequest
import com.gartenix.matitech.repo.BaseRepository
import java.util.Locale
import javax.inject.Inject

class RefillRepository @Inject constructor() : BaseRepository() {
    /**
     * startIndex and endIndex go to the API unchanged, so paging is decided by the caller.
     */
    suspend fun getVmProducts(vmSerialNumber: String, startIndex: Int, endIndex: Int): ResultWrapper<GetVmProductsResponse> {
        return apiCall {
            // The wallet brand is read inside the apiCall block, so the brand is the one current
            // when the call runs.
            HttpClientSelector.matiTechApi.getVmProducts(
                baseParam = composeBaseQueryParam(),
                vmSerialNumber = vmSerialNumber,
                currentBrand = SessionManager.currentWallet?.brand!!,
                startIndex = startIndex,
                endIndex = endIndex
            )
        }
    }

    /**
     * capacity and remaining are sent as layoutStockCapacity and layoutStockRemaining, and default
     * to null. language is the default locale's language code uppercased, e.g. "it" becomes "IT".
     */
    suspend fun supplyProducts(
        mhtSerialNumber: String,
        vmSerialNumber: String,
        priceLine: String,
        capacity: String? = null,
        remaining: String? = null,
        vmSupplyPiecesNum: Int
    ): ResultWrapper<BaseResponse> {
        // The request is built before the call, from the session state at this moment
        val request = VmProductsDoSupplyRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            loggedUser = SessionManager.userLogged?.username,
            walletBrand = SessionManager.currentWallet?.brand,
            mhtSerialNumber = mhtSerialNumber,
            vmSerialNumber = vmSerialNumber,
            priceLine = priceLine,
            layoutStockCapacity = capacity,
            layoutStockRemaining = remaining,
            vmSupplyPiecesNum = vmSupplyPiecesNum,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )
        return apiCall {
            HttpClientSelector.matiTechApi.vmProductsDoSupply(request)
        }
    }

    /**
     * Unlike supplyProducts, this builds its request inside the apiCall block, so session values
     * and the language are read when the block runs. The three nullable codes are sent as given.
     */
    suspend fun updateProductAvailability(
        layoutSelectionCod: String?,
        productAvailable: ProductAvailabilityItem,
        pvCod: String?,
        vmSerialNumber: String?
    ): ResultWrapper<BaseResponse> {
        return apiCall {
            // Only the availability field of productAvailable goes into the request; the rest of
            // the item is not sent.
            HttpClientSelector.matiTechApi.updateProductAvailability(
                request = UpdateProductAvailabilityRequest(
                    language = Locale.getDefault().language.uppercase(Locale.getDefault()),
                    loggedUser = SessionManager.userLogged?.username,
                    walletBrand = SessionManager.currentWallet?.brand,
                    layoutSelectionCod = layoutSelectionCod,
                    pvCod = pvCod,
                    vmSerialNumber = vmSerialNumber,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    productAvailable = productAvailable.availability
                )
            )
        }
    }
}
