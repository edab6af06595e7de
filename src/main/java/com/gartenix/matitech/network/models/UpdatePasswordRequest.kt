/*
 * Carries a new password together with the user, language and app version; every field is
 * nullable.
 */
package com.gartenix.matitech.network.models

data class UpdatePasswordRequest(
    val language: String?,
    val loggedUser: String?,
    val appVersion: String?,
    val newPassword: String?,
)
