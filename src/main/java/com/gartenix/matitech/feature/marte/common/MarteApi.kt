package com.gartenix.matitech.feature.marte.common

import retrofit2.http.GET

/**
 * Responsável pela busca dos prefixos bluetooth
 * dos equipamentos Marte
 */
interface MarteApi {
    /**
     * Resolved against the Retrofit base URL; the response must be a JSON array of strings.
     */
    @GET("mac_address_marte.json")
    suspend fun getMarteMACPrefixes(): List<String>
}
