/*
 * Drives the pay screen: a click requests a transaction token from the repository, copies the
 * returned fields into a TokenModel and posts it through proceedWithToken. A rejected response
 * goes to manageError, and a failed call shows a generic alert. Back navigation is posted to
 * goBack unless isLoading is set.
 */
package com.gartenix.matitech.feature.pay_action

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.pay_action.model.TokenModel
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class PayViewModel @Inject constructor(
    private val repository: PayRepository,
    private val biometricAuthManager: BiometricAuthManager
) : BaseViewModel() {

    fun init() {
    }

    val proceedWithToken by lazy { MutableLiveData<Event<TokenModel>>() }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    suspend fun payWithWrCodeClicked(
        transactionAmount: String,
        transactionReason: String?
    ) {
        showLoading()
        val response = wrapApiCall { repository.generateToken(transactionAmount, transactionReason) }
        // Loading is hidden before branching, so it is cleared on every outcome, errors included.
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                val responseData = response.response

                // A successful call can still carry a rejected response, and isOk picks between
                // posting the token and manageError.
                if (responseData.isOk()) {
                    val tokenModel = TokenModel(
                        transactionToken = responseData.token?.transactionToken,
                        transactionAmount = responseData.token?.transactionAmount,
                        transactionReason = responseData.token?.transactionReason,
                        transactionStatus = responseData.token?.transactionStatus,
                        transactionType = responseData.token?.transactionType
                    )

                    // postValue permits the update off the main thread, and any missing token
                    // field stays null.
                    proceedWithToken.postValue(Event(tokenModel))
                } else {
                    manageError(responseData)
                }
            }

            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        // Back presses are dropped while isLoading is true.
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }
}
