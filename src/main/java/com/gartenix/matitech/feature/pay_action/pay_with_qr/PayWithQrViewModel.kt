/*
 * Backs the pay-with-QR screen by checking a token's status and exposing the outcome.
 * callPaymentVerify shows loading, asks the repository for the token status, then hides loading. A
 * good response becomes a TokenModel posted to showChip, a not-ok response goes to manageError,
 * and a failed call shows a generic alert. Back presses are ignored while loading.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.pay_action.PayRepository
import com.gartenix.matitech.feature.pay_action.model.TokenModel
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.TokenStatusResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class PayWithQrViewModel @Inject constructor(
	private val repository: PayRepository,
	private val biometricAuthManager: BiometricAuthManager
) : BaseViewModel() {
	
	/**
	 * Each verified token is posted here wrapped in an Event.
	 */
	val showChip by lazy { MutableLiveData<Event<TokenModel>>() }
	
	fun init() {
	
	}
	
	override fun onBackPressed() {
		if (!isLoading)
			goBack.postValue(Event(Unit))
	}

    /**
     * Being a suspend function, this must run inside a coroutine.
     */
    suspend fun callPaymentVerify(tokenValue: String){
        showLoading()
        val result = wrapApiCall {
            repository.getTokenStatus(
                tokenValue
            )
        }
        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                // The cast assumes the success payload is a TokenStatusResponse; any other type
                // throws ClassCastException here.
                val mainModel = result.response as TokenStatusResponse
                if (mainModel.isOk()) {
                    // If the response carries no token, every field passed here is null.
                    val tokenModel = TokenModel(
                        mainModel.token?.transactionToken,
                        mainModel.token?.transactionType,
                        mainModel.token?.transactionAmount,
                        mainModel.token?.transactionReason,
                        mainModel.token?.transactionStatus
                    )
                    showChip.postValue(Event(tokenModel))
                } else {
                    manageError(mainModel)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> {}
        }
    }
	
	fun toolbarNavigationClicked() {
		onBackPressed()
	}
	
	
}
