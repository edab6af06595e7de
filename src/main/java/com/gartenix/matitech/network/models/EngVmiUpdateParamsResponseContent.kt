/*
 * Payload of EngVmiUpdateParamsResponse, holding an optional serialNumberVm that defaults to null.
 */
package com.gartenix.matitech.network.models

data class EngVmiUpdateParamsResponseContent(
    val serialNumberVm: String? = null,
)
