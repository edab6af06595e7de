/*
 * Drives the check-status screen. init shows a loading state, asks the repository for the module
 * state, then posts the resulting background, text, icon and items to LiveData or shows an error
 * alert. All updates go through postValue, so init may run on a background coroutine. isLoading,
 * set by showContextualLoading, gates every back navigation.
 */
package com.gartenix.matitech.feature.check_status

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.check_status.models.StatusItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.ModuleStateResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class CheckStatusViewModel @Inject constructor(
    private val repository: CheckStatusRepository
) : BaseViewModel() {

    private var serialMht: String? = null

    // ###################### LiveData ######################
    val contextualLoadingVisibility by lazy { MutableLiveData<Int>() }
    val statusImageVisibility by lazy { MutableLiveData<Int>() }
    val checkStatusTextVisibility by lazy { MutableLiveData<Int>() }
    /**
     * Receives a drawable id at start and for OK/KO, but a color id in the warning case.
     */
    val headerBackground by lazy { MutableLiveData<Int>() }
    val analysingText by lazy { MutableLiveData<Int>() }
    val checkStatusText by lazy { MutableLiveData<Int>() }
    val checkStatusImage by lazy { MutableLiveData<Int>() }
    val statusItems by lazy { MutableLiveData<List<StatusItem>>() }

    //############ Navigation ############
    val vmActionBackNavigation by lazy { MutableLiveData<Event<Unit>>() }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Must be called from a coroutine. Steps run in order: blue header and "ongoing" text, loading
     * on, API call, "complete" text, loading off, then the result branch.
     */
    suspend fun init(serialMht: String) {
        this.serialMht = serialMht
        headerBackground.postValue(R.drawable.horizontal_blue_gradient)
        analysingText.postValue(R.string.check_status_ongoing)
        showContextualLoading(true)
        val wrapper = wrapApiCall { repository.checkModuleState(serialMht) }
        analysingText.postValue(R.string.check_status_complete)
        // Loading is cleared before branching, so the error alerts' back callbacks are not
        // swallowed by the isLoading check in onBackPressed.
        showContextualLoading(false)
        when (wrapper) {
            is ResultWrapper.Success -> {
                // Casts the success payload to ModuleStateResponse.
                val response = wrapper.response as ModuleStateResponse
                if (response.isOk()) {
                    val status = repository.parseModuleStateResponse(response)
                    headerBackground.postValue(status.background)
                    checkStatusText.postValue(status.text)
                    checkStatusImage.postValue(status.icon)
                    statusItems.postValue(status.items)
                } else {
                    // Result LiveData are left untouched here, so the header keeps the blue
                    // background posted at the start.
                    manageError(response)
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert { onBackPressed() }
            }
            else -> {
                showGenericErrorAlert { onBackPressed() }
            }
        }
    }

    private fun showContextualLoading(show : Boolean) {
        isLoading = show
        // Loading shows the spinner and hides the result. Image becomes INVISIBLE, keeping its
        // space, while the text becomes GONE, so it collapses.
        if (show) {
            contextualLoadingVisibility.postValue(View.VISIBLE)
            statusImageVisibility.postValue(View.INVISIBLE)
            checkStatusTextVisibility.postValue(View.GONE)
        } else {
            contextualLoadingVisibility.postValue(View.INVISIBLE)
            statusImageVisibility.postValue(View.VISIBLE)
            checkStatusTextVisibility.postValue(View.VISIBLE)
        }
    }

    override fun onBackPressed() {
        // Back presses, from the toolbar or the system, are dropped while a check is in progress.
        if (!isLoading) {
            vmActionBackNavigation.postValue(Event(Unit))
        }
    }
}
