package com.gartenix.matitech.network.models

/**
 * The request to trigger a machine refill
 * @property language: The operating language
 * @property walletBrand: The wallet brand that the platform is currently operating with
 * @property loggedUser: The user that currently operate the machine
 * @property serialNumberMht: The serial number of the machine to be refilled
 * @property appVersion: The version of the platform
 * @property deviceId: The operating device identifier
 */
data class RefillRequest (

        val language: String?,
        val walletBrand: String?,
        val loggedUser: String?,
        val serialNumberMht: String,
        val appVersion: String?,
        val deviceId: String?
)
