package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.UpdateMarteFirmwareRequest
import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse

suspend fun updateMarteFirmware(repository: MarteConnectionRepository, baseParam: Map<String,String>, sn:String, currentFwVersion:String, engModelCode:String, downloadCustomFw: Boolean?): UpdateMarteFirmwareResponse {
    // Language and app version come from the "language" and "appVersion" keys of baseParam; a
    // missing key sends null. A null downloadCustomFw is passed on as null.
    return HttpClientSelector.matiTechApi.updateMarteFirmware(
        request = UpdateMarteFirmwareRequest(
        language = baseParam["language"],
        loggedUser = SessionManager.userLogged?.username,
        walletBrand = SessionManager.currentWallet?.brand,
        serialNumberEng = sn,
        currentFwVersion = currentFwVersion,
        appVersion = baseParam["appVersion"],
        engModelCod = engModelCode,
        deviceId = repository.getDeviceId(MatiTechApplication.appContext),
        downloadCustomFw = downloadCustomFw
    )
    )
}
