/*
 * Loads and saves a machine's parameters through the MatiTech API, wrapping each request in
 * authenticatedApiCall and returning a ResultWrapper. getParamList queries by serial along with
 * the base query parameters. saveParams and saveEngFwUpdateParamItem both build an
 * UpdateParamsRequest from the current locale, the session user, the selected wallet and the
 * device id, differing only in the parameter list they send. No state is kept between calls, and
 * session data is read at the moment of each call.
 */
package com.gartenix.matitech.feature.edit_params

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetParamListResponse
import com.gartenix.matitech.network.models.UpdateParamsRequest
import com.gartenix.matitech.network.models.UpdateParamsResponse
import com.gartenix.matitech.repo.BaseParamRepository
import java.util.Locale
import javax.inject.Inject

class EditParamsRepository @Inject constructor() : BaseParamRepository() {

    suspend fun getParamList(serialMht: String): ResultWrapper<GetParamListResponse> {
        // composeBaseQueryParam is evaluated inside the lambda, so it runs only when
        // authenticatedApiCall invokes the request.
        return this.authenticatedApiCall {
            HttpClientSelector.matiTechApi.getParamList(
                this.composeBaseQueryParam(),
                serialMht
            )
        }
    }

    suspend fun saveParams(serialNumberMht: String, params: List<ParamItem>): ResultWrapper<UpdateParamsResponse> {
        // Each item contributes its id and valueToSend in input order, and an empty list sends an
        // empty parameter list.
        val paramsToSend = params.map { UpdateParamsRequest.ParamToSend(paramId = it.id, paramValue = it.valueToSend) }
        // The language code is upper-cased, so "it" becomes "IT". loggedUser and walletBrand are sent
        // as null when no user is logged in or no wallet is selected.
        val updateParamsData = UpdateParamsRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            loggedUser = SessionManager.userLogged?.username,
            paramsToSend,
            serialNumberMht = serialNumberMht,
            walletBrand = SessionManager.currentWallet?.brand,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )

        return this.authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateParams(
                updateParamsData
            )
        }
    }

    suspend fun saveEngFwUpdateParamItem(serialNumberMht: String, value: String): ResultWrapper<UpdateParamsResponse> {
        // Sends exactly one entry, with id FW_CONF and the given value, through the same update
        // endpoint that saveParams uses.
        val updateParamsData = UpdateParamsRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            loggedUser = SessionManager.userLogged?.username,
            listOf(UpdateParamsRequest.ParamToSend("FW_CONF", value)),
            serialNumberMht = serialNumberMht,
            walletBrand = SessionManager.currentWallet?.brand,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )

        return this.authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateParams(
                updateParamsData
            )
        }
    }
}
