/*
 * Requests the Marte configuration for a serial number, model code and firmware version through
 * the shared matiTechApi client.
 */
package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.DownloadMarteConfResponse

suspend fun downloadMarteConfig(baseParam:Map<String,String>, sn:String, modelCode:String, currentFwVersion:String): DownloadMarteConfResponse {
    return HttpClientSelector.matiTechApi.downloadMarteConf(baseParam,sn,modelCode,currentFwVersion)
}
