/*
 * Backs the QR recharge screen. callRechargeVerify asks the repository for a token's status
 * between showLoading and hideLoading. An OK response becomes a TokenModel published once on
 * showChip. A non-OK response goes to manageError, and a failed call shows the generic alert. Back
 * navigation is dropped while isLoading is true.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_with_qr

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.pay_action.model.TokenModel
import com.gartenix.matitech.feature.recharge_action.RechargeRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class RechargeWithQrViewModel @Inject constructor(
    private val repository: RechargeRepository
) : BaseViewModel() {

    val showChip: MutableLiveData<Event<TokenModel>> by lazy { MutableLiveData() }

    fun init() {
    }

    fun toolbarNavigationClicked() = onBackPressed()

    suspend fun callRechargeVerify(tokenValue:String){
        showLoading()
        val response = wrapApiCall(apiCall = {repository.getTokenStatus(tokenValue)})
        // Loading is hidden before the result is examined, so it ends on success, on error and on
        // any other result alike.
        hideLoading()

        when(response){

            is ResultWrapper.Success -> {
                if (response.response.isOk()) {
                    // Each field is read through a safe call, so a null token gives a model whose
                    // five values are all null instead of throwing.
                    val tokenModel =
                        TokenModel(
                            response.response.token?.transactionToken,
                            response.response.token?.transactionType,
                            response.response.token?.transactionAmount,
                            response.response.token?.transactionReason,
                            response.response.token?.transactionStatus)

                    // postValue lets this run off the main thread; if several values are posted
                    // before the main thread handles them, only the last is delivered.
                    showChip.postValue(Event(tokenModel))
                }else{
                    manageError(response.response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> {}
        }
    }

    override fun onBackPressed() {
        // A back press that arrives while loading is ignored, not queued for later.
        if (!isLoading){
            goBack.postValue(Event(Unit))
        }
    }
}
