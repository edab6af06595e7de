/*
 * Sends one card status change through the repository and turns the outcome into a dialog. The
 * call is wrapped by wrapApiCall between showLoading and hideLoading. The result then posts one
 * Alert event to alertDialog: a success alert whose button calls onBackPressed, an error alert
 * carrying the server message, or the generic error alert for any non-Success result.
 */
package com.gartenix.matitech.feature.unbind_user_tag

import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class UnbindUserTagViewModel @Inject constructor(
    private val repository: UnbindUserTagRepository
) : BaseViewModel()
{
    /**
     * Suspends until the repository call returns, so it must run inside a coroutine. cardStatus is
     * passed through unchanged and is not checked here.
     */
    suspend fun ncfChangeStatus(cardUid: String,
                                cardStatus: String,
                                userPhoneNumber: String)
    {
        showLoading()
        when(val response = wrapApiCall{
            repository.nfcCardChangeStatus(cardUid, cardStatus, userPhoneNumber)
        })
        {
            is ResultWrapper.Success<*> -> {
                // Loading is hidden on both branches before any alert is posted, so every
                // completed call clears it.
                hideLoading()

                // The cast assumes the Success payload is a BaseResponse; any other type throws
                // ClassCastException here, after loading is already hidden.
                val baseResponse = response.response as BaseResponse

                if(baseResponse.ok)
                {
                    alertDialog.postValue(Event(Alert.Simple(
                        Alert.SUCCESS,
                        messageRes = R.string.unbind_nfc_card_ok,
                        primaryButtonRes = R.string.generic_got_it_button,
                        primaryButtonClick = {onBackPressed()})))
                }
                else
                {
                    // Only show the server message when one was returned
                    if (!baseResponse.message.isNullOrEmpty())
                    {
                        alertDialog.postValue(Event(Alert.SimpleWithMessage(
                            Alert.ERROR,
                            message = baseResponse.message,
                            primaryButtonRes = R.string.generic_got_it_button,
                            primaryButtonClick = {})))
                    }
                }
            }
            else -> {
                hideLoading()
                showGenericErrorAlert {}
            }
        }
    }
}
