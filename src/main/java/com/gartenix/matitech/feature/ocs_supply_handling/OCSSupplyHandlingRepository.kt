/*
 * Fetches ingredients, movements and recipes for the current wallet's brand, and sends ingredient
 * stock updates, through the call wrappers inherited from AuthRepository. Each method builds its
 * query from composeBaseQueryParam and reads the brand from SessionManager at call time, so a
 * wallet must be selected before any call. The reads go through apiCall, while the update goes
 * through authenticatedApiCall.
 */
package com.gartenix.matitech.feature.ocs_supply_handling

import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.IngredientsListResponse
import com.gartenix.matitech.network.models.MovementsListResponse
import com.gartenix.matitech.network.models.RecipesResponse
import com.gartenix.matitech.network.models.UpdateIngredientsRequest
import com.gartenix.matitech.repo.AuthRepository

import javax.inject.Inject

class OCSSupplyHandlingRepository @Inject constructor() : AuthRepository() {

    /**
     * A null serialNumberVm is forwarded unchanged as vmSerialNumber. The brand uses !!, so a
     * missing wallet or brand throws NullPointerException when the apiCall block runs.
     */
    suspend fun getIngredients(serialNumberVm: String? = null): ResultWrapper<IngredientsListResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getIngredients(
                baseParam = composeBaseQueryParam(),
                currentBrand = SessionManager.currentWallet?.brand!!,
                vmSerialNumber = serialNumberVm
            )
        }
    }

    /**
     * Every argument keeps its name and may be null.
     */
    suspend fun updateIngredients(
        serialNumberVm: String?,
        stockIngredientId: Long?,
        stockIngredientSupplyQuantity: Double?,
        stockIngredientSupplyThreshold: Long?,
        stockIngredientCapacity: Double?,
        stockIngredientSupplyExpireDate: Long?
    ): ResultWrapper<BaseResponse> {
        // The base query is built once, before the authenticated call, and only its language entry
        // goes into the request. The map lookup gives null when that key is absent.
        val qry = composeBaseQueryParam()
        return authenticatedApiCall {
            // Unlike the reads, the update sends everything in a request body. It includes the
            // logged user's username, which is null when nobody is logged in.
            HttpClientSelector.matiTechApi.updateIngredients(
                request = UpdateIngredientsRequest(
                    language = qry["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    serialNumberVm = serialNumberVm,
                    stockIngredientId = stockIngredientId,
                    stockIngredientSupplyQuantity = stockIngredientSupplyQuantity,
                    stockIngredientSupplyThreshold = stockIngredientSupplyThreshold,
                    stockIngredientCapacity = stockIngredientCapacity,
                    stockIngredientSupplyExpireDate = stockIngredientSupplyExpireDate
                )
            )
        }
    }

    /**
     * startIndex and endIndex have no defaults, so a caller that skips serialNumberVm must name
     * them. Both are forwarded unchanged, nulls included.
     */
    suspend fun getMovements(
        serialNumberVm: String? = null,
        startIndex: Int?,
        endIndex: Int?
    ): ResultWrapper<MovementsListResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getMovements(
                baseParam = composeBaseQueryParam(),
                currentBrand = SessionManager.currentWallet?.brand!!,
                vmSerialNumber = serialNumberVm,
                startIndex = startIndex,
                endIndex = endIndex
            )
        }
    }

    /**
     * Follows the same pattern as getMovements, with pvCod also forwarded as given.
     */
    suspend fun getRecipes(
        serialNumberVm: String? = null,
        pvCod: String? = null,
        startIndex: Int?,
        endIndex: Int?
    ): ResultWrapper<RecipesResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getRecipes(
                baseParam = composeBaseQueryParam(),
                currentBrand = SessionManager.currentWallet?.brand!!,
                vmSerialNumber = serialNumberVm,
                pvCod = pvCod,
                startIndex = startIndex,
                endIndex = endIndex
            )
        }
    }

}
