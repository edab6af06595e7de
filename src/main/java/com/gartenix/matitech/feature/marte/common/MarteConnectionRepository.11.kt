package com.gartenix.matitech.feature.marte.common

import RenmeTor.RftApplication
import RenmeTor.TimeZone

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.api.GetManufacturerCodeResponse
import com.gartenix.matitech.network.models.AdeCertificationResponse
import com.gartenix.matitech.network.models.DownloadMarteConfResponse
import com.gartenix.matitech.network.models.EngVmiUpdateParamsResponse
import com.gartenix.matitech.network.models.MarteChangedFieldObject
import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.toInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class MarteConnectionRepository : BaseRepository() {

    /**
     * Process-wide mutable state, shared by every instance of this repository and reset only by
     * setExpDateEnabled.
     */
    companion object {
        var rftApplicationExpDateEnabled = false
    }

    private val marteSessionUtils: MarteSessionUtils = instanceOf()

    /**
     * Maps a volume code to its option, with the id taken from the enum ordinal, so reordering
     * MarteParamId changes the ids sent. Only the exact strings "0" to "5" match. "0" and "1" use
     * their own labels, and "2" to "5" append the digit to the volume label, e.g. "3" gives the
     * volume label plus " 3". Anything else, including "" or " 3", returns null.
     */
    private fun setVolume(volume: String): OptionItem? {
        return when (volume) {
            "0" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "0",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.default_string)
            )

            "1" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "1",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.marte_param_card_rft_volume_disabled)
            )

            "2" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "2",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.volume) + " 2"
            )

            "3" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "3",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.volume) + " 3"
            )

            "4" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "4",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.volume) + " 4"
            )

            "5" -> OptionItem(
                id = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                value = "5",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.volume) + " 5"
            )

            else ->
                null
        }
    }

    /**
     * Turns the format name into the numeric code: "OldNew" gives "0", "OnlyNew" gives "1" and
     * "Convert" gives "2". Matching is exact and case-sensitive, and any other name returns null.
     */
    private fun setFormat(format: String): OptionItem? {
        return when (format) {
            "OldNew" -> OptionItem(
                id = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                value = "0",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.marte_param_card_rft_application_format_accept_old_and_new)
            )

            "OnlyNew" -> OptionItem(
                id = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                value = "1",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.marte_param_card_rft_application_format_accept_new)
            )

            "Convert" -> OptionItem(
                id = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                value = "2",
                valueString = MatiTechApplication.getAppContext()
                    .getString(R.string.marte_param_card_rft_application_format_convert_old_to_new)
            )

            else ->
                null
        }
    }

    /**
     * Writes the shared rftApplicationExpDateEnabled flag as a side effect, so the last
     * application passed here decides its value. An expDate object with neither date nor days set
     * counts as disabled, the same as a missing expDate.
     */
    private fun setExpDateEnabled(application: RftApplication): OptionItem {
        return if (application.expDate == null) {
            rftApplicationExpDateEnabled = false
            OptionItem(
                id = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                value = "0",
                valueString = "0"
            )
        } else {
            if (application.expDate?.date == null && application.expDate?.days == null) {
                rftApplicationExpDateEnabled = false
                OptionItem(
                    id = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                    value = "0",
                    valueString = "0"
                )
            } else {
                rftApplicationExpDateEnabled = true
                OptionItem(
                    id = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                    value = "1",
                    valueString = "1"
                )
            }
        }
    }

    /**
     * A null setEmptyExpDate gives "0". Otherwise the value goes through the project's toInt
     * extension and is returned as its decimal string.
     */
    private fun setEmptyExpDateValue(application: RftApplication): String {
        return if (application.setEmptyExpDate != null) {
            application.setEmptyExpDate.toInt(application.setEmptyExpDate).toString()
        } else {
            "0"
        }
    }

    suspend fun update(
        xml: String?,
        serialNumberEng: String,
        stopUpdatingParams: Boolean? = null,
        engModelCod: String,
        currentFwVersion: String,
        changedFields: List<MarteChangedFieldObject>
    ): ResultWrapper<EngVmiUpdateParamsResponse> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.engVmiUpdateParams(
                queryParamMap = composeBaseQueryParam(),
                xml = xml,
                serialNumberEng = serialNumberEng,
                stopUpdatingParams = stopUpdatingParams,
                engModelCod = engModelCod,
                currentFwVersion = currentFwVersion,
                changedFields = changedFields
            )
        }
    }

    suspend fun updateFirmware(
        serialNumberEng: String,
        currentFwVersion: String,
        engModelCod: String,
        downloadCustomFw: Boolean? = false
    ): ResultWrapper<UpdateMarteFirmwareResponse> {
        // The base query parameters are built once, before the call, and captured by the lambda.
        val queryParam = composeBaseQueryParam()

        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateMarteFirmware(
                queryParam,
                serialNumberEng,
                currentFwVersion,
                engModelCod,
                downloadCustomFw
            )
        }
    }

    /**
     * Wrapped in apiCall rather than authenticatedApiCall, unlike the other requests in this
     * class.
     */
    suspend fun downloadFirmware(url: String): ResultWrapper<ResponseBody> = apiCall {
        HttpClientSelector.matiTechApi.downloadFirmware(url)
    }

    /**
     * ResponseBody.bytes() reads the whole body into memory with blocking I/O, so it runs on the
     * IO dispatcher. An OkHttp body can be consumed only once.
     */
    suspend fun getFwBytes(responseBody: ResponseBody): ByteArray =
        withContext(Dispatchers.IO) { responseBody.bytes() }

    /**
     * Returns null when the session has no VMI or the VMI has no configuration or time zones.
     * Otherwise it returns the stored list itself.
     */
    fun getTimeZones(): ArrayList<TimeZone>? {
        marteSessionUtils.getVmi()?.configuration?.timeZones?.let {
            return it
        }

        return null
    }

    suspend fun downloadMarteConf(
        serialNumberEng: String,
        engModelCod: String,
        currentFwVersion: String
    ): ResultWrapper<DownloadMarteConfResponse> {
        val queryParam = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.downloadMarteConf(
                queryParam,
                serialNumberEng,
                engModelCod,
                currentFwVersion
            )
        }
    }

    suspend fun sendAdeCert(
        pIva: String,
        fiscalCode: String,
        sn: String,
        engSn: String,
        action: CertificateAction
    ): ResultWrapper<AdeCertificationResponse> {
        val queryParam = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.sendAdeCert(
                queryParam,
                pIva,
                fiscalCode,
                sn,
                engSn,
                action
            )
        }
    }

    suspend fun getManufacturerCodes(): ResultWrapper<GetManufacturerCodeResponse> = authenticatedApiCall {
        HttpClientSelector.matiTechApi.getManufacturerCodes(
            queryParamMap = composeBaseQueryParam()
        )
    }
}
