/*
 * Loads the support FAQ detail for one type id and lets the user file a support report for that
 * type, publishing results through LiveData wrapped in Event plus the loading, alert and
 * navigation streams inherited from BaseViewModel. init fetches and renders the items, while
 * insertSupportDialog asks for confirmation before insertReport sends the report. Both flows turn
 * each ResultWrapper outcome into an alert the same way: a server message gives an error alert
 * with a retry that reruns the same call, and a missing message or an Error gives the generic
 * alert. No connection gives the network alert, and unauthorized closes navigation.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.FaqCstItem
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.CstFaqResponseDetail
import com.gartenix.matitech.utils.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class LaundryNewSupportFragmentDetailViewModel @Inject constructor(
   private val repository: LaundryRepository
) : BaseViewModel() {
    /**
     * Holds the rendered FAQ items; it is posted only when the detail response is ok.
     */
    val detailObjects: MutableLiveData<Event<List<FaqCstItem>>> by lazy { MutableLiveData() }
    val title: MutableLiveData<Event<Pair<String, String>>> by lazy { MutableLiveData() }

    /**
     * May run more than once: the retry button of the server-message alert calls init again with
     * the same typeId, which starts a new coroutine and shows the loader again.
     */
    fun init(typeId: Int){
        viewModelScope.launch {
            // Load the support FAQ detail items
            showLoading.postValue(Event(true))
            val response = repository.getFaqCstDetail(typeId)
            // The loader is hidden before branching, so it is cleared on every outcome, before any
            // alert is posted.
            showLoading.postValue(Event(false))
            when (response) {
                is ResultWrapper.Success -> {
                    // Success only means the call completed; isOk() on the body decides between
                    // rendering items and showing an error alert.
                    if (response.response.isOk()) {
                        // The repository turns the nested clientSupportType into the FaqCstItem
                        // list shown by the fragment.
                        val items = repository.renderFaqCstItemsDetails(response.response.response.clientSupportType)
                        detailObjects.postValue(Event(items))
                    } else {
                        // A null or empty server message falls back to the generic alert, whose
                        // only action goes back.
                        if (response.response.message.isNullOrEmpty()) {
                            showGenericErrorAlert { onBackPressed() }
                        }  else {
                            alertDialog.postValue(
                                Event(
                                    Alert.SimpleWithMessage(
                                        type = Alert.ERROR,
                                        message = response.response.message,
                                        primaryButtonRes = R.string.ok,
                                        primaryButtonClick = { onBackPressed() },
                                        secondaryButtonRes = R.string.generic_retry_button,
                                        secondaryButtonClick = { init(typeId) }
                                    )
                                )
                            )
                        }
                    }
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert { onBackPressed() }
                }
                ResultWrapper.NoInternetConnection -> {
                    showNetworkErrorAlert { onBackPressed() }
                }
                // Unlike the other failures, unauthorized posts closeNavigation instead of going
                // back.
                ResultWrapper.UnauthorizedError -> {
                    showGenericErrorAlert { closeNavigation.postValue(Event(Unit)) }
                }
            }
        }
    }

    /**
     * Nothing is sent until the user confirms: the primary button launches insertReport in
     * viewModelScope, and cancel has an empty handler.
     */
    fun insertSupportDialog(typeId: Int, typeForm: String) {
        alertDialog.postValue(Event(Alert.SimpleWithMessage(
            type = Alert.WARNING,
            message = MatiTechApplication.appContext.getString(R.string.laundry_restart_message),
            primaryButtonRes = R.string.home_confirm_button,
            primaryButtonClick = {
                viewModelScope.launch { insertReport(typeId, typeForm) }
            },
            secondaryButtonRes = R.string.generic_cancel,
            secondaryButtonClick = {   }
        )))
    }

    /**
     * A suspend function, so it must run in a coroutine; in this class it is launched in
     * viewModelScope, either from the confirmation dialog or from its own retry button.
     */
    suspend fun insertReport(typeId: Int, typeForm: String) {
        showLoading.postValue(Event(true))
        val response = repository.clientSupportInsert(typeId, typeForm)
        showLoading.postValue(Event(false))
        when (response) {
            is ResultWrapper.Success -> {
                if (response.response.isOk()) {
                    // The success alert has only a primary button, which goes back once the report
                    // is stored.
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                            type = Alert.SUCCESS,
                            message = MatiTechApplication.appContext.getString(R.string.dialog_refill_complete),
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = { onBackPressed() },)
                        )
                    )
                } else {
                    if (response.response.message.isNullOrEmpty()) {
                        showGenericErrorAlert { onBackPressed() }
                    } else {
                        // The retry button launches insertReport again with the same typeId and
                        // typeForm, repeating the whole request including the loader.
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = response.response.message,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = { onBackPressed() },
                                    secondaryButtonRes = R.string.generic_retry_button,
                                    secondaryButtonClick = { viewModelScope.launch { insertReport(typeId, typeForm) } }
                                )
                            )
                        )
                    }
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert { onBackPressed() }
            }
            ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert { onBackPressed() }
            }
            ResultWrapper.UnauthorizedError -> {
                showGenericErrorAlert { closeNavigation.postValue(Event(Unit)) }
            }
        }
    }

}
