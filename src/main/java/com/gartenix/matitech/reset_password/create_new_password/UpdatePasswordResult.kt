/*
 * Outcome of a password update: Success, or Error with an optional message.
 */
package com.gartenix.matitech.reset_password.create_new_password

sealed class UpdatePasswordResult {
    data object Success: UpdatePasswordResult()
    data class Error (val message: String? = null): UpdatePasswordResult()
}
