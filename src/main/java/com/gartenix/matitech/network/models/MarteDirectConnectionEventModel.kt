/*
 * Carries a direct-connection event's optional engine serial and model codes, and passes webUser
 * to DataModel.
 */
package com.gartenix.matitech.network.models

class MarteDirectConnectionEventModel(
    webUser: String? = null,
    val engSerialNumber: String? = null,  // opzionale
    val engModelCod: String? = null,
) : DataModel(webUser)
