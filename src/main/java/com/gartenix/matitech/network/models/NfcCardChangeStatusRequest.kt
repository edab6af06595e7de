/*
 * Holds the card, user and device fields for a card status change, and every field is nullable.
 */
package com.gartenix.matitech.network.models

data class NfcCardChangeStatusRequest(
    val language: String?,
    val appVersion: String?,
    val loggedUser: String?,
    val walletBrand: String?,
    val cardUid: String?,
    val cardStatus: String?,
    val userPhoneNumber: String?,
    val deviceId: String?)
