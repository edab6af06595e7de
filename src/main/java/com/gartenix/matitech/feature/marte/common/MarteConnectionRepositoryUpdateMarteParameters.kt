package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.EngVmiUpdateParamsResponse
import com.gartenix.matitech.network.models.MarteChangedFieldObject
import com.gartenix.matitech.network.models.UpdateMarteParamRequest
import java.util.Locale

suspend fun updateMarteParameters(repository: MarteConnectionRepository, stopUpdatingParams: Boolean?, xml:String, sn:String, engModelCode:String, currentFwVersion:String, changedFields: List<MarteChangedFieldObject>?):
        EngVmiUpdateParamsResponse {
    // Language is the default locale's language code uppercased, e.g. "it" becomes "IT". The app
    // version is a fixed string here, while the firmware update reads it from baseParam. A
    // non-null stopUpdatingParams is sent unchanged.
    return HttpClientSelector.matiTechApi.updateMarteParams(
        UpdateMarteParamRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            loggedUser = SessionManager.userLogged?.username,
            walletBrand = SessionManager.currentWallet?.brand,
            xml = xml,
            serialNumberEng = sn,
            appVersion = "6.1.0.10",
            // Without an explicit choice, a backup is made unless the connection is remote
            stopUpdatingParams = stopUpdatingParams?: (repository.marteSessionUtils.connectionType != MarteConnectionType.REMOTE),
            engModelCod = engModelCode,
            currentFwVersion = currentFwVersion,
            deviceId = repository.getDeviceId(MatiTechApplication.appContext),
            changedFields = changedFields
        )
    )

}
