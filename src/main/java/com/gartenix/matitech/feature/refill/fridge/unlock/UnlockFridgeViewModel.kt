/*
 * Drives the fridge unlock screen. init records the module serial, posts the isMetaCC flag, and
 * sends a refill request through the repository inside wrapApiCall. It then turns the outcome into
 * LiveData values the view observes. On an ok response it marks the fridge unlocked and enables
 * the description and both buttons. On a not-ok response, a missing connection or any other
 * result, it clears the flag, hides the description and shows an alert whose callback goes back.
 * goToListButtonClicked reuses the serialModuleMht that init stores, so init must run first for
 * the event to carry the requested serial.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.vm_action.VmActionRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class UnlockFridgeViewModel @Inject constructor(
    private val repository: UnlockFridgeRepository,
    private val vmRepository: VmActionRepository) : BaseViewModel() {

    companion object {
        private const val TAG = "FridgeUnlock"
    }

    val descriptionVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val titleSerialText: MutableLiveData<Pair<Int, String>> by lazy { MutableLiveData() }
    val goToListButtonEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val goBackButtonEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val listNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData() }
    val isMetaCC: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }


    private var fridgeErrorShown = false
    /**
     * Set true only on an ok Success response, and every failure branch resets it to false.
     */
    var fridgeUnlocked = false
    var serialModuleMht = ""


    suspend fun init(serialMht:String) {
        // A null sysVersion falls back to 0. The flag is posted before the network call, so
        // observers receive it even when the request fails.
        isMetaCC.postValue(Event(vmRepository.isMetaCC(SalePointItemUtils.sysVersion ?: 0)))
        // Stored before the request so that later navigation can send it without being passed the
        // serial again.
        serialModuleMht = serialMht
        showLoading()
        when (val result =wrapApiCall {
            repository.sendRefillRequest(serialMht)
        }) {
            is ResultWrapper.Success -> {

                // Success only means the call returned. isOk on the response body decides whether
                // the unlock actually happened.
                if (result.response.isOk()) {
                    // unlock done
                    Log.i(TAG, "unlock complete")
                    fridgeUnlocked = true
                    hideLoading()
                    descriptionVisible.postValue(true)
                    // The buttons are enabled only on this path, and the failure branches leave
                    // them as they were.
                    goToListButtonEnabled.postValue(true)
                    goBackButtonEnabled.postValue(true)

                } else {
                    hideLoading()
                    // service not found
                    Log.i(TAG, "service not found")
                    fridgeUnlocked = false
                    fridgeErrorShown = true
                    descriptionVisible.postValue(false)
                    // The alert's callback goes back, so the user leaves this screen after the
                    // failure.
                    showGenericErrorAlert {
                        this.onBackPressed()
                    }
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                hideLoading()
                // Unlock failed
                Log.i(TAG, "unlock failed")
                Log.i(TAG, "no internet connection")
                fridgeUnlocked = false
                fridgeErrorShown = true
                descriptionVisible.postValue(false)
                showNetworkErrorAlert {
                    this.onBackPressed()
                }
            }

            else -> {
                // Catches every remaining ResultWrapper case and handles it like a not-ok
                // response, differing only in the log text.
                hideLoading()
                // Unlock failed
                Log.i(TAG, "unlock failed")
                fridgeUnlocked = false
                fridgeErrorShown = true
                descriptionVisible.postValue(false)
                showGenericErrorAlert {
                    this.onBackPressed()
                }
            }
        }
    }

    suspend fun goToListButtonClicked(moduleType: String) {
        // Navigates with the serial saved by init rather than with the method's argument.
        listNavigation.postValue(Event(serialModuleMht))
    }

    fun bottomSheetDismissed() {
        // Posts a Unit event to closeNavigation, which is declared outside this class; no state
        // here changes.
        closeNavigation.postValue(Event(Unit))
    }

    fun close_alert() {
    }

}
