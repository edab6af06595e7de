package com.gartenix.matitech.network.models

/**
 * The request to send a command to the machine
 * @property cmdCode: the code of the command to be sent
 * @property language: The operating language
 * @property walletBrand: The wallet brand that the platform is currently operating with
 * @property loggedUser: The user that currently operate the machine
 * @property serialNumberMht: The serial number of the machine
 * @property appVersion: The version of the platform
 * @property deviceId: The operating device identifier
 */
data class SendCommandRequest(
        val cmdCode: String,
        val language: String?,
        val loggedUser: String?,
        val serialNumberMht: String,
        val walletBrand: String?,
        val appVersion: String?,
        val deviceId: String?
)
