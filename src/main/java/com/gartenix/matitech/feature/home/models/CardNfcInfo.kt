/*
 * Holds an NFC card's UID string with its SAK and ATQA values.
 */
package com.gartenix.matitech.feature.home.models

data class CardNfcInfo(val uid: String, val sak: Long, val atqa: Long)
