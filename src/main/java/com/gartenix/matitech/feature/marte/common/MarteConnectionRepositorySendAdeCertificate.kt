/*
 * Sends an ADE certification request with the caller's identifiers and a CertificateAction through
 * matiTechApi and returns the server's response.
 */
package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.models.AdeCertificationResponse

suspend fun sendAdeCertificate(
    baseParams: Map<String, String>,
    pIva: String,
    fiscalCode: String,
    sn: String,
    engSn: String,
    action: CertificateAction
): AdeCertificationResponse {

    // pIva goes out as codeId and engSn as serialNumberEng; the other arguments map by name.
    return HttpClientSelector.matiTechApi.sendAdeCertification(
        baseParam = baseParams,
        codeId = pIva,
        fiscalCode = fiscalCode,
        serialNumber = sn,
        serialNumberEng = engSn,
        action = action
    )
}
