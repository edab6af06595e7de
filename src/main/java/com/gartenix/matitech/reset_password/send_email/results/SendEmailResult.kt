/*
 * Represents a send-email outcome as either Success or an Error with an optional message.
 */
package com.gartenix.matitech.reset_password.send_email.results

sealed class SendEmailResult {
    data class Error(var errorMessage: String? = null) : SendEmailResult()
    data object Success : SendEmailResult()
}
