/*
 * Holds the state for the laundry detail screens: it loads the laundry info and alarm settings
 * through LaundryRepository and publishes them as read-only state flows. It also turns the stored
 * machine list into filteredItems according to the selected filter. Each network call is passed
 * through wrapApiCall, with a loading indicator around it and an error alert for each failure
 * type. getLaundryInfo sends currentLaundry as it is at launch time, so that field should be set
 * first. loadItems fills the machine list that filteredItems is built from.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LaundryAlarmAnagResponseObject
import com.gartenix.matitech.network.models.LaundryInfoResponseObject
import com.gartenix.matitech.network.models.LaundryInfoResponseObject.MachineStatus
import com.gartenix.matitech.network.models.LaundryInfoResponseObject.MachineType
import com.gartenix.matitech.network.models.LaundryMachine
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(
    val repository: LaundryRepository,
    val utils: LaundryUtil
) : BaseViewModel() {

    /**
     * Read only when getLaundryInfo starts its request, so changing it later does not affect a
     * request already running.
     */
    var currentLaundry: String? = null

    private val _selectedFilter = MutableStateFlow(LaundryFilter.MACHINES)
    val selectedFilter: StateFlow<LaundryFilter> = _selectedFilter.asStateFlow()

    private val _allItems = MutableStateFlow<List<LaundryMachine>>(emptyList())
    /**
     * Starts as an object whose fields are all null, so collectors get a value before the first
     * load succeeds.
     */
    private val _laundry = MutableStateFlow(LaundryInfoResponseObject(null, null, null))
    val laundry: StateFlow<LaundryInfoResponseObject> = _laundry.asStateFlow()

    private val _laundryAlarms = MutableStateFlow(LaundryAlarmAnagResponseObject(null))
    val laundryAlarms: StateFlow<LaundryAlarmAnagResponseObject> = _laundryAlarms.asStateFlow()


    /**
     * Passes the machine list through only when the filter is MACHINES, and every other filter
     * gives an empty list. WhileSubscribed(5000) keeps the combine running for five seconds after
     * the last collector leaves, so a quick resubscribe does not restart it.
     */
    val filteredItems: StateFlow<List<LaundryMachine>> =
        combine(_allItems, _selectedFilter) { items, filter ->
            when (filter) {
                LaundryFilter.MACHINES -> items
                else -> emptyList()
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun setFilter(filter: LaundryFilter) {
        _selectedFilter.value = filter
    }

    /**
     * The activity is used only for the error alerts' back action, which also restores the bottom
     * bar when the activity is a MainActivity.
     */
    fun getLaundryInfo(activity: Activity) {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = wrapApiCall { repository.getLaundryInfo(currentLaundry) }) {
                    is ResultWrapper.Success -> {
                        hideLoading()
                        val response = result.response
                        if (response.isOk()) {
                            // If the laundry info, its cash point or the serial number is null,
                            // the serial number stays an empty string.
                            var mht = ""
                            response.response.laundryInfo?.let {
                                if (it.laundryCashPoint != null) mht =
                                    it.laundryCashPoint?.mhtSerialNumber ?: ""
                            }

                            // These are written before _laundry changes, so anything reacting to
                            // the new laundry value already finds the matching cash point data in
                            // utils.
                            utils.serialNumberMht = mht
                            utils.currentCashierItem = response.response.laundryInfo?.laundryCashPoint
                            _laundry.value = response.response
                        } else {
                            // The call worked but the server reported a failure, so manageError
                            // handles the response.
                            manageError(response)
                        }
                    }

                    is ResultWrapper.NoInternetConnection -> {
                        hideLoading()
                        showNetworkErrorAlert {
                            onBackPressedErrorDashboard(activity)
                        }
                    }

                    else -> {
                        hideLoading()
                        showGenericErrorAlert {
                            onBackPressedErrorDashboard(activity)
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                // Also runs after a branch has already hidden the loading, so the indicator is
                // cleared on the exception path too.
                hideLoading()
            }
        }
    }

    /**
     * Goes back first, then shows the bottom bar again, but only when the host is a MainActivity.
     */
    private fun onBackPressedErrorDashboard(activity: Activity) {
        onBackPressed()
        if (activity is MainActivity) {
            activity.setUpBottomBar()
        }
    }

    /**
     * Follows the same pattern as getLaundryInfo, but both error alerts only go back and no
     * activity is needed.
     */
    fun getLaundryAlarmAnag() {
        viewModelScope.launch {
            try {
                showLoading()
                when (val result = wrapApiCall { (repository.getLaundryAlarmAnag()) }) {
                    is ResultWrapper.Success -> {
                        hideLoading()
                        val response = result.response
                        if (response.isOk()) {
                            _laundryAlarms.value = response.response

                        } else {
                            manageError(response)
                        }
                    }

                    is ResultWrapper.NoInternetConnection -> {
                        hideLoading()
                        showNetworkErrorAlert {
                            onBackPressed()
                        }
                    }

                    else -> {
                        hideLoading()
                        showGenericErrorAlert {
                            onBackPressed()
                        }
                    }
                }
            } catch (e: Exception) {
            } finally {
                hideLoading()
            }
        }

    }

    /**
     * A suspend function, so the caller's coroutine waits for the request. A successful, ok
     * response only hides the loading and does not reload laundryAlarms.
     */
    suspend fun updateAlarmAnag(alarmCod: String?, alarmEmail: List<String>?) {
        showLoading()
        when (val result =
            wrapApiCall { repository.updateLaundryAlarmAnag(alarmCod, alarmEmail) }) {
            is ResultWrapper.Error -> {
                hideLoading()
                showGenericErrorAlert()
            }

            is ResultWrapper.NoInternetConnection -> {
                hideLoading()
                // On retry, the same arguments are sent again in a new viewModelScope coroutine,
                // so every failed retry with no connection shows this alert again.
                showNetworkErrorAlert {
                    viewModelScope.launch {
                        updateAlarmAnag(alarmCod, alarmEmail)
                    }
                }
            }

            is ResultWrapper.Success -> {
                hideLoading()
                if (!result.response.isOk()) {
                    // Show the server message when there is one, otherwise fall back to the generic handling
                    if (result.response.message.isNullOrBlank()) {
                        manageError(result.response)
                    } else {
                        // Shows the server's text in an error alert with a single OK button that
                        // does nothing beyond closing it.
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = result.response.message.orEmpty(),
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = {},
                                    secondaryButtonRes = null,
                                    secondaryButtonClick = null,
                                )
                            )
                        )
                    }
                }
            }

            // An unauthorized response is handled the same way as a generic error.
            ResultWrapper.UnauthorizedError -> {
                hideLoading()
                showGenericErrorAlert()
            }
        }
    }

    /**
     * Returns a fixed list of five machines, two of type LM2 and three of LM1, each with a
     * different status. It is built on every call and kept apart from _allItems and filteredItems.
     */
    fun getMachinesMock(): List<LaundryItem> {
        return listOf(
            LaundryItem(
                "PW413",
                "PW413",
                MachineType.LM1,
                "A",
                "L",
                false,
                1f,
                0.8f,
                MachineStatus.AVAILABLE
            ),
            LaundryItem(
                "PW418",
                "PW418",
                MachineType.LM1,
                "B",
                "XL",
                false,
                1f,
                0.8f,
                MachineStatus.BUSY
            ),
            LaundryItem(
                "PW5065",
                "PW5065 PET",
                MachineType.LM1,
                "C",
                "S",
                true,
                0.8f,
                0.5f,
                MachineStatus.UNAVAILABLE
            ),
            LaundryItem(
                "PDR516",
                "PDR 516 PET",
                MachineType.LM2,
                "H",
                "L",
                true,
                1f,
                0.8f,
                MachineStatus.RESERVED
            ),
            LaundryItem(
                "PDR518",
                "PDR518",
                MachineType.LM2,
                "J",
                "XL",
                false,
                0.8f,
                0.5f,
                MachineStatus.AVAILABLE
            )
        )
    }

    /**
     * Replaces the stored machine list with the laundry's machines, or with an empty list when
     * they are null, which makes filteredItems emit again.
     */
    fun loadItems(laundry: LaundryInfoResponseObject) {
        showLoading()
        viewModelScope.launch {
            try {
                _allItems.value = laundry.laundryMachines ?: emptyList()
            } catch (e: Exception) {
            }
        }
        // Runs as soon as the coroutine is launched and does not wait for the assignment inside
        // it.
        hideLoading()
    }
}
