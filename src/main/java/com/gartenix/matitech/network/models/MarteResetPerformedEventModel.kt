/*
 * Carries a reset-performed event's optional engine serial and model codes, and passes webUser to
 * DataModel.
 */
package com.gartenix.matitech.network.models

class MarteResetPerformedEventModel(
    webUser: String? = null,
    val engSerialNumber: String? = null,
    val engModelCod: String? = null,
) : DataModel(webUser)
