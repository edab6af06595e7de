/*
 * Loads sales graphs for the dashboard and publishes each one to the screen as a one-shot LiveData
 * event. initialize launches getGraphs in viewModelScope. getGraphs checks connectivity and shows
 * a loading state around the repository call. It then passes each graph section of an ok response
 * to repository.parseVendGraph and posts the result to that graph's own LiveData. Responses that
 * fail or are not ok end in the base class's error alerts.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.graphs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class GraphsViewModel @Inject constructor(val repository: GraphsRepository) : BaseViewModel() {
    val noDataAvailable: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }


    val vendGraph: MutableLiveData<Event<GraphData>> by lazy {
        MutableLiveData()
    }
    val monthlyVendGraph: MutableLiveData<Event<GraphData>> by lazy {
        MutableLiveData()
    }
    val channelVendGraph: MutableLiveData<Event<GraphData>> by lazy {
        MutableLiveData()
    }
    val rechargeVendGraph: MutableLiveData<Event<GraphData>> by lazy {
        MutableLiveData()
    }

    /**
     * Posted only together with vendGraph, and carries repository.vendLabel.
     */
    val chipLabel: MutableLiveData<Event<List<String?>?>> by lazy {
        MutableLiveData()
    }


    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    fun initialize(currentMonth: String? = null) {
        viewModelScope.launch {
            getGraphs(currentMonth)
        }
    }

    /**
     * When offline it shows the network alert and returns before any loading event is posted.
     */
    suspend fun getGraphs(currentMonth: String? = null) {
        if (!NetworkConnectionMonitor.isConnected) {
            showNetworkErrorAlert { /* no-op */ }
            return
        }

        showLoading.postValue(Event(true))
        val result = wrapApiCall { repository.getGraphs(currentMonth) }
        // Loading is hidden as soon as wrapApiCall returns, before the result is inspected, so
        // every branch below runs with the spinner off.
        showLoading.postValue(Event(false))

        when (result) {
            is ResultWrapper.Success -> {
                if (result.response.isOk()) {
                    val vendGraphItem = result.response.response.vendGraph
                    val monthlyGraphItem = result.response.response.monthlyVendGraphs

                    // The let block ends in postValue, which returns Unit, so the monthly branch
                    // after the Elvis operator runs only when vendGraph is null.
                    vendGraphItem?.let {
                        val vendGraph = repository.parseVendGraph(it, ChartType.VEND)
                        chipLabel.postValue(Event(repository.vendLabel))
                        this.vendGraph.postValue(Event(vendGraph))
                    } ?: monthlyGraphItem?.let {
                        val monthlyGraph = repository.parseVendGraph(it, ChartType.MONTHLY)

                        val allFirstColumnIsZero =
                            monthlyGraph.firstColumnEntries?.all { it.y == 0f }
                        val allSecondColumnIsZero =
                            monthlyGraph.secondColumnEntries?.all { it.y == 0f }

                        // A null column list counts as not all-zero, and an empty one counts as
                        // all-zero. For example, a first column of [0, 0] with a null second
                        // column still posts the monthly graph.
                        if ((allFirstColumnIsZero == true) and (allSecondColumnIsZero == true)) {
                            noDataVailable()
                        } else{
                            monthlyVendGraph.postValue(Event(monthlyGraph))
                        }
                    }



                    // Channel and recharge graphs do not depend on the vend or monthly choice
                    // above, and each is posted whenever its section is present.
                    val channelVendGraph = result.response.response.channelVendsGraph


                    val channelGraph = channelVendGraph?.let {
                        repository.parseVendGraph(it, ChartType.CHANNEL)
                    }
                    channelGraph?.let { this.channelVendGraph.postValue(Event(it)) }

                    val rechargeGraphs = result.response.response.rechargeGraphs

                    val rechargeGraph = rechargeGraphs?.let {
                        repository.parseVendGraph(
                            it,
                            ChartType.RECHARGE
                        )
                    }
                    rechargeGraph?.let { rechargeVendGraph.postValue(Event(it)) }

                } else {
                    // A successful call whose body is not ok is passed to manageError.
                    manageError(result.response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert { /* no-op */ }
            else -> showGenericErrorAlert { /* no-op */ }
        }
    }

    /**
     * Shows an error alert saying the current month has no data, with a close button that does
     * nothing beyond dismissing.
     */
    private fun noDataVailable() {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.ERROR,
                    R.string.no_data_displayed_for_current_month,
                    R.string.dialog_generic_close,
                    { /* no-op */ }
                ))
        )
    }
}
