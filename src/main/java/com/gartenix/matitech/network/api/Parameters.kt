/*
 * Holds the key names that network calls use for request parameters and headers, so each string
 * the server expects is spelled once; the string values, not the constant names, go on the wire.
 */
package com.gartenix.matitech.network.api

/**
 * The constant name and its value differ: CARD_UUID sends the plain key "uuid".
 */
const val CARD_UUID = "uuid"
const val CLIENT_ID_PARAM = "client_id"
const val CLIENT_SECRET_PARAM = "client_secret"
/**
 * Matches the standard HTTP Authorization header name rather than a body field.
 */
const val AUTH_PARAM = "Authorization"
const val USERNAME_PARAM = "username"
const val PASSWORD_PARAM = "password"
/**
 * grant_type, username, password, client_id, client_secret, refresh_token and scope are the OAuth
 * 2.0 token request field names.
 */
const val GRANT_TYPE_PARAM = "grant_type"
const val TRANSACTION_AMOUNT = "transactionAmount"
const val TRANSACTION_TYPE = "transactionType"
const val TRANSACTION_TOKEN = "transactionToken"
const val LANG_PARAM = "language"
const val WALLET_PARAM = "walletBrand"
const val LOGGED_USER_PARAM = "loggedUser"
const val DEVICE_ID = "deviceId"
const val APP_VERSION = "appVersion"
const val PARAM_ID = "paramId"
const val PARAM_VALUE = "paramValue"
const val NFC_UID = "nfcUid"
const val NFC_ATQA = "nfcAtqa"
const val NFC_SAK = "nfcSak"
const val BLE_ADDRESS_PARAM = "bleAddress"
const val REFRESH_TOKEN_PARAM = "refresh_token"
const val SCOPE_PARAM = "scope"

const val SERIAL_MHT_PARAM = "serialNumberMht"
const val SERIAL_VM_PARAM = "serialNumberVm"
const val MODULE_TYPE_PARAM = "moduleType"
const val PRODUCT_COD = "productCod"
