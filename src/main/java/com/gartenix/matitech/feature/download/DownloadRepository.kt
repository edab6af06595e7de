/*
 * Requests a firmware zip for one serial number through the base repository's authenticatedApiCall
 * and returns the raw response inside a ResultWrapper.
 */
package com.gartenix.matitech.feature.download

import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.repo.BaseRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadRepository @Inject constructor() : BaseRepository() {

    /**
     * The body stays an unparsed ResponseBody, so the caller reads the zip bytes; serialMht goes
     * alongside composeBaseQueryParam().
     */
    suspend fun downloadFirmware(serialMht: String): ResultWrapper<Response<ResponseBody>> {
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.downloadFirmwareZip(composeBaseQueryParam(), serialMht)
        }
    }
}
