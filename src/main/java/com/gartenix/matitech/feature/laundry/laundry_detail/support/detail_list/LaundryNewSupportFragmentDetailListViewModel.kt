/*
 * Loads the support types or FAQs for one request kind and publishes them as an Event. init
 * launches a coroutine that toggles the loading indicator around the repository call, then posts
 * the list on success or one of several error alerts; most alerts send the user back, while an
 * unauthorized result closes navigation instead.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.support.LaundryNewSupportFragment
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.CstFaqResponse
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Holds the list of support types (or FAQs) of one request kind.
 */
class LaundryNewSupportFragmentDetailListViewModel @Inject constructor(
    private val repository: LaundryRepository
) : BaseViewModel() {
    /**
     * Each successful load posts a new Event; lazy creates the LiveData on first access.
     */
    val faqCstObjects: MutableLiveData<Event<List<CstFaqResponse.CstFaqObject>>> by lazy { MutableLiveData() }

    /**
     * Each call starts a fresh load; it is also the retry action of the message alert, so a retry
     * repeats the loading indicator and the request.
     */
    fun init(request: LaundryNewSupportFragment.RequestRegex) {
        viewModelScope.launch {
            showLoading.postValue(Event(true))
            val response = repository.getFaqCst(request)
            // The indicator is turned off before the result is inspected, on every outcome.
            showLoading.postValue(Event(false))
            when (response) {
                is ResultWrapper.Success -> {
                    if (response.response.isOk()) {
                        // A null clientSupportTypes posts an empty list, so observers still
                        // receive a result.
                        faqCstObjects.postValue(Event(response.response.response.clientSupportTypes.orEmpty()))
                    } else if (response.response.message.isNullOrEmpty()) {
                        showGenericErrorAlert { onBackPressed() }
                    } else {
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = response.response.message,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = { onBackPressed() },
                                    secondaryButtonRes = R.string.generic_retry_button,
                                    secondaryButtonClick = { init(request) }
                                )
                            )
                        )
                    }
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert { onBackPressed() }
                }
                ResultWrapper.NoInternetConnection -> {
                    showNetworkErrorAlert { onBackPressed() }
                }
                // Unlike the other errors, this one closes navigation rather than stepping back
                // one screen.
                ResultWrapper.UnauthorizedError -> {
                    showGenericErrorAlert { closeNavigation.postValue(Event(Unit)) }
                }
            }
        }
    }
}
