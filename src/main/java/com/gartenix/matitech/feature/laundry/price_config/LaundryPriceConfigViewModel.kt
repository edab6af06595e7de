/*
 * Sends a laundry price configuration for one product code and slot through the repository, then
 * reports the outcome as an alert. The call runs inside wrapApiCall between showLoading and
 * hideLoading. The returned ResultWrapper picks either a success alert, the server's error
 * message, generic error handling, or a network alert that can retry with the same arguments.
 */
package com.gartenix.matitech.feature.laundry.price_config

import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class LaundryPriceConfigViewModel @Inject constructor(
    val laundryUtil: LaundryUtil,
    val repository: LaundryRepository
) : BaseViewModel() {

    /**
     * A suspend function, so callers must run it in a coroutine; all six values are passed to the
     * repository unchanged.
     */
    suspend fun setPricesLaundry(
        productCode: String?,
        slot: Long?,
        cashPrice: Int?,
        card1Price : Int?,
        card2Price : Int?,
        card3Price : Int?,
    ) {
        showLoading()
        val response =
            wrapApiCall {
            // The seventh repository argument is always passed as null here.
            repository.setPricesLaundry(
                productCode,
                slot,
                cashPrice,
                card1Price,
                card2Price,
                card3Price,
                null
            )
        }
        // Loading is hidden once wrapApiCall returns, before any branch runs, so every outcome
        // clears it.
        hideLoading()
        // A Success result can still carry a failure, so isOk is checked before the success alert
        // is posted.
        when (response) {
            is ResultWrapper.Success -> if (response.response.isOk().not()) {
                // Only a missing or empty message falls back to the generic error handling
                if (response.response.message.isNullOrBlank())
                    manageError(response.response)
                else
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                                Alert.ERROR,
                                response.response.message,
                                R.string.ok,
                                { },
                                null,
                                null
                            )
                        )
                    )

            } else alertDialog.postValue(
                Event(
                    Alert.Simple(
                        Alert.SUCCESS,
                        R.string.send_command_success,
                        R.string.ok,
                        { }
                    )
                )
            )
            ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert {
                    // The alert callback is not a suspend function, so the retry starts a
                    // coroutine in viewModelScope and calls this method again with the same
                    // arguments.
                    viewModelScope.launch {
                        setPricesLaundry(
                            productCode,
                            slot,
                            cashPrice,
                            card1Price,
                            card2Price,
                            card3Price
                        )
                    }
                }
            }
            // Unauthorized and other errors both end in the same generic alert.
            ResultWrapper.UnauthorizedError -> showGenericErrorAlert()
            is ResultWrapper.Error -> showGenericErrorAlert()
        }
    }
}
