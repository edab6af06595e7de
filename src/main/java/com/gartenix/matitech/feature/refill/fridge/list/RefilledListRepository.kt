/*
 * Fetches the fridge status for one mht and turns the response into RefilledItem lists for the
 * screen. Both converters map each response entry to a RefilledItem, and each entry's tags become
 * RefilledDetailItems numbered by position. The converters differ only in that
 * convertFridgeStatusResponse also writes the entry count to
 * SessionManager.fridgeStatusProductQuantity, which is shared state outside this class.
 */
package com.gartenix.matitech.feature.refill.fridge.list

import com.gartenix.matitech.feature.refill.models.RefilledDetailItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.RefilledListResponse
import com.gartenix.matitech.repo.AuthRepository
import javax.inject.Inject

class RefilledListRepository @Inject constructor() : AuthRepository() {
    /**
     * Runs the request inside the inherited authenticatedApiCall and returns its ResultWrapper.
     * The request passes composeBaseQueryParam() together with the mht.
     */
    suspend fun getRefilledList(mht: String): ResultWrapper<RefilledListResponse> = authenticatedApiCall {
        HttpClientSelector.matiTechApi.getFridgeStatus(composeBaseQueryParam(), mht)
    }

    fun convertFridgeStatusResponse(response: RefilledListResponse): List<RefilledItem> {
        val refilledListData: MutableList<RefilledItem> = arrayListOf()
        // A null refilledList yields an empty list rather than an error; three entries yield three
        // RefilledItems in the same order.
        response.refilledList?.forEach { refilledItemOrigin ->
            val refilledDetailListData: MutableList<RefilledDetailItem> = arrayListOf()
            // The tag's position is the first constructor argument, so tags of size two become
            // RefilledDetailItem(0, first) and RefilledDetailItem(1, second).
            refilledItemOrigin.tags.forEachIndexed { index, s ->
                val refilledDetailData = RefilledDetailItem(index, s)
                refilledDetailListData.add(refilledDetailData)
            }
            refilledListData.add(
                RefilledItem(
                    refilledItemOrigin.fridgeProductRemainingNum,
                    refilledDetailListData,
                    refilledItemOrigin.fridgeProductCod,
                    refilledItemOrigin.fridgeProductDes,
                    refilledItemOrigin.fridgeProductPrice,
                    refilledItemOrigin.fridgeProductExpireTime,
                    imageUrl = refilledItemOrigin.fridgeProductImage
                )
            )
        }

        // Stores the raw response size, so a null refilledList sets the quantity to null rather
        // than 0.
        SessionManager.fridgeStatusProductQuantity = response.refilledList?.size

        return refilledListData
    }


    /**
     * Applies the same mapping as convertFridgeStatusResponse but leaves
     * SessionManager.fridgeStatusProductQuantity unchanged, so a refill check does not overwrite
     * the stored count.
     */
    fun convertFridgeStatusResponseForCheckRefill(response: RefilledListResponse): List<RefilledItem> {
        val refilledListData: MutableList<RefilledItem> = arrayListOf()
        response.refilledList?.forEach { refilledItemOrigin ->
            val refilledDetailListData: MutableList<RefilledDetailItem> = arrayListOf()
            refilledItemOrigin.tags.forEachIndexed { index, s ->
                val refilledDetailData = RefilledDetailItem(index, s)
                refilledDetailListData.add(refilledDetailData)
            }
            refilledListData.add(
                RefilledItem(
                    refilledItemOrigin.fridgeProductRemainingNum,
                    refilledDetailListData,
                    refilledItemOrigin.fridgeProductCod,
                    refilledItemOrigin.fridgeProductDes,
                    refilledItemOrigin.fridgeProductPrice,
                    refilledItemOrigin.fridgeProductExpireTime,
                    imageUrl = refilledItemOrigin.fridgeProductImage
                )
            )
        }
        return refilledListData
    }
}
