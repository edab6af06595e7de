/*
 * Top-level constants shared across the app: an HTTP timeout, the home animation length in
 * milliseconds, OAuth-style grant and scope strings, client credentials and firmware file names.
 */
package com.gartenix.matitech.utils

const val HTTP_CALL_TIMEOUT = 30L

const val HOME_ANIMATION_DURATION_MS = 250L

const val LOGIN_GRANT_TYPE = "password"

const val REFRESH_TOKEN_GRANT = "refresh_token"

const val AUTH_SCOPE = "read,write,trust"

const val CLIENT_ID = "YOUR_CLIENT_ID"

const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"

const val FIRMWARE_FILE = "firmware.zip"

/**
 * The trailing slash lets file names be appended directly.
 */
const val FIRMWARE_EXT_FOLDER = "firmwareExtracted/"
