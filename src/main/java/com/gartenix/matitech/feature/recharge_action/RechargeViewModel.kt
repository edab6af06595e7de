/*
 * Requests a transaction token for an amount and optional reason, and turns an ok response into a
 * TokenModel posted through proceedWithToken. Loading is shown for the length of the call, and
 * onBackPressed reads that flag to block back navigation until the call returns. A response that
 * is not ok goes to manageError, and a ResultWrapper.Error goes to a generic alert.
 * rechargeWithQrCodeClicked suspends, so it must be called from a coroutine.
 */
package com.gartenix.matitech.feature.recharge_action

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.pay_action.model.TokenModel
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GenerateTokenResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class RechargeViewModel @Inject constructor(
    private val repository: RechargeRepository
) : BaseViewModel() {

    /**
     * Set only from rechargeWithQrCodeClicked on an ok response, with each token wrapped in a new
     * Event.
     */
    val proceedWithToken: MutableLiveData<Event<TokenModel>> by lazy { MutableLiveData() }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    suspend fun rechargeWithQrCodeClicked(transactionAmount: String, transactionReason: String?) {
        showLoading()
        val apiResponse = wrapApiCall { repository.generateToken(transactionAmount, transactionReason) }
        // Loading is cleared before the result is inspected, so both branches run with isLoading
        // false and back navigation works again.
        hideLoading()

        when (apiResponse) {
            is ResultWrapper.Success -> {
                // Assumes the success payload is a GenerateTokenResponse; any other type throws
                // ClassCastException here.
                val genericResponse = apiResponse.response as GenerateTokenResponse
                if (genericResponse.isOk()) {
                    // If the response carries no token, every field is passed as null instead of
                    // failing.
                    val token = TokenModel(
                        genericResponse.token?.transactionToken,
                        genericResponse.token?.transactionType,
                        genericResponse.token?.transactionAmount,
                        genericResponse.token?.transactionReason,
                        genericResponse.token?.transactionStatus)
                    proceedWithToken.postValue(Event(token))
                }
                else {
                    manageError(genericResponse)
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }

    fun init() {
    }
}
