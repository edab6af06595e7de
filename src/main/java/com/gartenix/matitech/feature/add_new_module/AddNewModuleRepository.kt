/*
 * Provides the network calls of the add-new-module flow, each run through authenticatedApiCall
 * from BaseParamRepository and returned as a ResultWrapper. getDeviceParam loads the parameters
 * for a module type, and getPropsByParam reloads them for chosen parameter values. createModule
 * then submits the final values together with session, locale and device data.
 */
package com.gartenix.matitech.feature.add_new_module

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.CreateModuleRequest
import com.gartenix.matitech.network.models.ParamListResponse
import com.gartenix.matitech.network.models.UpdateParamsResponse
import com.gartenix.matitech.repo.BaseParamRepository
import java.util.Locale
import javax.inject.Inject

class AddNewModuleRepository @Inject constructor() : BaseParamRepository() {
    suspend fun getDeviceParam(
        moduleType: String
    ): ResultWrapper<ParamListResponse> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getDeviceParam(composeBaseQueryParam(), moduleType)
        }
    }

    suspend fun createModule(moduleType: String, params: List<ParamItem>): ResultWrapper<UpdateParamsResponse> {
        // Only the id and valueToSend of each ParamItem are sent, and the list order is kept.
        val paramsToSend = params.map { CreateModuleRequest.ParamToSend(it.id, it.valueToSend) }
        // The language is uppercased, so "en" becomes "EN". Username and brand are null when
        // SessionManager has no logged user or current wallet.
        val createModuleRequest = CreateModuleRequest(
            Locale.getDefault().language.uppercase(Locale.ROOT),
            SessionManager.userLogged?.username,
            paramsToSend,
            moduleType,
            SessionManager.currentWallet?.brand,
            "6.1.0.10",
            getDeviceId(MatiTechApplication.appContext)
        )

        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.createModule(createModuleRequest)
        }
    }

    suspend fun getPropsByParam(
        paramId: List<String>, paramValue: List<String>, moduleType: String
    ): ResultWrapper<ParamListResponse> {
        return authenticatedApiCall {
            // The ids and the values go out as two separate lists, each in the order the caller
            // gave.
            HttpClientSelector.matiTechApi.getPropsByParam(
                composeBaseQueryParam(),
                paramId,
                paramValue,
                moduleType
            )
        }
    }
}
