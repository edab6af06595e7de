/*
 * Loads a cashier's log events page by page and the list of available laundries through the
 * repository, and exposes both to the UI as flows. Each getLogs page is appended to the private
 * logList, and a copy of the whole accumulated list is pushed into _logs, from which visible
 * derives a filtered and sorted view. A page that adds nothing posts true to setLastPage instead.
 * To page again from the start, call resetLogsList first, or new pages are appended after the old
 * ones.
 */
package com.gartenix.matitech.feature.laundry.functionality.logs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LaundryInfoResponseObject.LaundryInfo
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LaundryLogsViewModel @Inject constructor(
    private val repository: LaundryRepository,
    val util: LaundryUtil
) : BaseViewModel() {
    /**
     * Last submitted snapshot of logs, and the only log source that visible reads.
     */
    private val _logs = MutableStateFlow<List<LogItem>>(emptyList())
    private val query = MutableStateFlow("")
    private val sort = MutableStateFlow<SortSpec?>(null)
    /**
     * Accumulates every fetched page. Only copies made with toList leave the class, so collectors
     * never see it change under them.
     */
    private val logList: MutableList<LogItem> = mutableListOf()
    /**
     * Only getLogs writes to it, and only with true. Nothing here sets it back to false.
     */
    val setLastPage: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val _availableLaundries = MutableStateFlow<List<LaundryInfo>>(emptyList())
    /**
     * The query is debounced by 200 ms, so typing does not refilter on every keystroke. Eager
     * sharing seeded with _logs.value means visible has a value before any collector subscribes.
     */
    val visible: StateFlow<List<LogItem>> =
        combine(_logs, query.debounce(200), sort) { list, q, spec ->
            val filtered = if (q.isBlank()) list else list.filter { item ->
                item.matchesQuery(q)
            }
            // A null sort keeps items in the order they were received.
            if (spec == null) filtered else filtered.sortedWith(spec.comparator())
        }.stateIn(viewModelScope, SharingStarted.Eagerly, _logs.value)

    val availableLaundries: StateFlow<List<LaundryInfo>> =
        _availableLaundries.asStateFlow()

    /**
     * With one slot of extra buffer, tryEmit does not fail while a collector is slow. When no
     * collector is subscribed the value is dropped, because there is no replay. Unlike the
     * StateFlow, it emits again even when the new list equals the old one.
     */
    private val _laundryReload =
        MutableSharedFlow<List<LaundryInfo>>(extraBufferCapacity = 1)
    val laundryReload: SharedFlow<List<LaundryInfo>> = _laundryReload.asSharedFlow()

    suspend fun getAvailableLaundries() {
        // Loading is hidden before the result is inspected, so every branch ends with the spinner
        // cleared.
        showLoading()
        val result = wrapApiCall {
            repository.getAvailableLaundries()
        }
        hideLoading()
        when(result) {
            is ResultWrapper.Error -> showGenericErrorAlert()
            // The retry action launches in viewModelScope because this function suspends and the
            // alert callback is a plain lambda.
            ResultWrapper.NoInternetConnection -> showNetworkErrorAlert {
                viewModelScope.launch {
                    getAvailableLaundries()
                }
            }
            is ResultWrapper.Success -> {
                with(result.response) {
                    if (isOk()) {
                        // A null list from a successful response is submitted as an empty list.
                        submitLaundries(this.response.availableLaundries ?: mutableListOf())
                    } else if (this.message.isNullOrBlank()) {
                        manageError(result.response)
                    } else {
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    Alert.ERROR, result.response.message.orEmpty(), R.string.ok, {}, null, null
                                )
                            )
                        )
                    }
                }
            }
            is ResultWrapper.UnauthorizedError -> {
                showGenericErrorAlert()
            }
        }
    }

    /**
     * Without a current cashier item, an empty serial number is sent. The start and end indexes go
     * to the repository unchanged.
     */
    suspend fun getLogs(startIndex: Int, endIndex: Int) {

        showLoading()

        val result = wrapApiCall {
            repository.getLogEvents(
                util.currentCashierItem?.mhtSerialNumber ?: "",
                startIndex,
                endIndex
            )
        }

        hideLoading()

        when (result) {
            is ResultWrapper.Error -> showGenericErrorAlert()
            ResultWrapper.NoInternetConnection -> showNetworkErrorAlert {
                viewModelScope.launch {
                    getLogs(startIndex, endIndex)
                }
            }
            is ResultWrapper.Success -> {
                with(result.response) {
                    if (isOk()) {
                        // For example, 20 stored items and a page of 10 make 30, and all 30 are
                        // resubmitted. An empty or null page leaves 20, so setLastPage fires.
                        val sizeBefore = logList.size
                        logList.addAll(
                            this.response.logs?.map { log ->
                                LogItem(
                                    log.content,
                                    log.eventType,
                                    log.timestamp
                                )
                            } ?: mutableListOf()
                        )

                        // Same size as before this page means no new entries: last page reached
                        if (logList.size != sizeBefore)
                            submitLogs(logList.toList())
                        else
                            setLastPage.postValue(true)
                    } else if (this.message.isNullOrBlank()) {
                        manageError(result.response)
                    } else {
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    Alert.ERROR, result.response.message.orEmpty(), R.string.ok, {}, null, null
                                )
                            )
                        )
                    }
                }
            }
            is ResultWrapper.UnauthorizedError -> {
                showGenericErrorAlert()
            }
        }
    }

    /**
     * Only the accumulator is cleared. _logs, visible and setLastPage keep their old values until
     * the next submitLogs.
     */
    fun resetLogsList() = logList.clear()

    fun submitLogs(items: List<LogItem>) {
        _logs.value = items
    }

    fun submitLaundries(items: List<LaundryInfo>) {
        _availableLaundries.value = items
        // The StateFlow holds the current list, while the shared flow signals each separate
        // reload.
        _laundryReload.tryEmit(items)
    }

    fun setQuery(q: String) {
        query.value = q
    }

    fun setSort(spec: SortSpec?) {
        sort.value = spec
    }
}
