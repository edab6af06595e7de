/*
 * Payload of DownloadMarteConfResponse, holding one optional xml string that defaults to null.
 */
package com.gartenix.matitech.network.models

data class DownloadMarteConfResponseContent (
    val xml: String? = null,
)
