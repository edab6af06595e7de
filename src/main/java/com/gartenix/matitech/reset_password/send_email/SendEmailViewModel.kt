/*
 * Sends the reset-password request for an email and maps the reply to a result the form can show.
 * It hides the keyboard and shows loading around the repository call. It returns null when the
 * failure was already reported by an alert, or when the call gave neither success nor error.
 */
package com.gartenix.matitech.reset_password.send_email

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.reset_password.ResetPasswordRepository
import com.gartenix.matitech.reset_password.send_email.results.SendEmailResult
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

class SendEmailViewModel @Inject constructor(
    private val repository: ResetPasswordRepository,
) : BaseViewModel() {

    /**
     * Null when an alert already told the user (no connection, failed call), so the form stays
     * as it was.
     */
    suspend fun sendEmailClicked(email: String): SendEmailResult? {
        // Wrapped in Event so the keyboard is hidden once, even if the observer subscribes again.
        // postValue allows posting from a background thread.
        hideKeyboard.postValue(Event(Unit))
        showLoading()
        val response = wrapApiCall { repository.getRecoveryCode(email = email) }
        hideLoading()
        // A Success whose body is not ok becomes Error with the server's errorDescription, shown
        // inline. A ResultWrapper.Error shows the generic alert and returns null. Any other
        // wrapper type returns null with no alert from here.
        return when (response) {
            is ResultWrapper.Success ->
                if (response.response.isOk()) SendEmailResult.Success
                else SendEmailResult.Error(response.response.errorDescription)

            is ResultWrapper.Error -> {
                showGenericErrorAlert()
                null
            }

            else -> null
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }
}
