/*
 * Builds the action menu for one device, identified by two serials, and turns taps on its entries
 * into one-shot navigation events, alerts or network calls. init stores the serials and feature
 * flags, asks VmActionRepository for the item list, and posts it with the title. Every other
 * method reads that stored state, so init must run first. Each output is a lazily created
 * MutableLiveData holding an Event, so each post reaches the observer once. The price actions
 * reset the shared sessionPriceLine before navigating. Command sending and module disabling follow
 * one pattern: show loading, call, hide loading, branch on the ResultWrapper.
 */
package com.gartenix.matitech.feature.vm_action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.feature.selection_price.models.SessionPriceLineItems
import com.gartenix.matitech.feature.selection_price.models.SessionPriceModelType
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.feature.send_command.models.CommandItem
import com.gartenix.matitech.feature.vm_action.models.VmActionItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.CommandListResponse
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * sessionPriceLine is a shared object that the price actions mutate, so whatever screen receives
 * it sees those changes.
 */
class VmActionViewModel @Inject constructor(
    private val repository: VmActionRepository,
    val sessionPriceLine: SessionPriceLineItems,
    private val sendCommandRepository: SendCommandRepository,
    val salePointItemUtils: SalePointItemUtils,
    val ocsUtils: OCSSupplyUtils
) : BaseViewModel() {

    /**
     * These flags are only set in init; until then they keep false and 0.
     */
    private var deviceSupportOtg: Boolean = false
    private var refillEnabled: Boolean = false
    private var sysVersion: Int = 0
    /**
     * Reading this, serialVm or serialMht before init throws UninitializedPropertyAccessException.
     */
    lateinit var sessionItems: List<VmActionItem>

    /**
     * serialVm feeds the title, the refill pair and history; serialMht feeds the other navigations
     * and every network call.
     */
    private lateinit var serialVm: String
    private lateinit var serialMht: String
    private var stocksManageEnabled: Boolean = false

    fun init(
        serialVm: String,
        serialMht: String,
        vmType: Int,
        sysVersion: Int,
        refillEnabled: Boolean,
        deviceSupportOtg: Boolean,
        stocksManageEnabled: Boolean
    ) {
        this.serialVm = serialVm
        this.serialMht = serialMht
        this.deviceSupportOtg = deviceSupportOtg
        this.sysVersion = sysVersion
        this.refillEnabled = refillEnabled
        this.stocksManageEnabled = stocksManageEnabled

        // The second argument is true only for sysVersion 4 or 6; for example 5 gives false and 6
        // gives true.
        sessionItems = repository.getVmActionItems(
            vmType,
            sysVersion in listOf(4, 6),
            refillEnabled,
            stocksManageEnabled
        )

        // postValue works from any thread, and the value is delivered on the main thread.
        actionItems.postValue(Event(sessionItems))

        titleText.postValue(serialVm)

        // Only clears the loading state; this method never shows it itself.
        hideLoading()
    }

    /**
     * Counts a fresh list without touching sessionItems. vmType and stocksManageEnabled come from
     * args, but sysVersion and refillEnabled come from the stored fields. Called before init, that
     * means version 0 (false) and refill false.
     */
    fun getActionSize(args: VmActionFragmentArgs) : Int {
        return repository.getVmActionItems(
            args.vmType,
            sysVersion in listOf(4, 6),
            refillEnabled,
            args.stocksManageEnabled
        ).size
    }

    /**
     * Created on first access; init is the only writer here.
     */
    val titleText: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val actionItems: MutableLiveData<Event<List<VmActionItem>>> by lazy {
        MutableLiveData<Event<List<VmActionItem>>>()
    }
    /**
     * Each navigation event carries the serial the target screen needs, mostly serialMht.
     */
    val checkStatusNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    val selectionPriceNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val customPriceNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val sendCommandNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    /**
     * The pair is ordered (serialVm, serialMht).
     */
    val refillNavigation: MutableLiveData<Event<Pair<String, String>>> by lazy {
        MutableLiveData<Event<Pair<String, String>>>()
    }

    val unlockFridgeNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    val editParamsNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    val downloadNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    val captureRefillNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    val checkRefilledFridgeNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    val historyOperationNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    /**
     * Filled by getCommandList with one CommandItem per entry of the response.
     */
    val commandItems: MutableLiveData<Event<List<BaseCommandItem>>> by lazy {
        MutableLiveData<Event<List<BaseCommandItem>>>()
    }
    /**
     * Posted only when the user presses OK on the send-command success alert.
     */
    val dismissSendCommandDialog: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * Posted from the OK button of the disable-module success alert.
     */
    val hideButton: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * Posted from the generic-error alert callbacks in the three network methods.
     */
    val returnHome: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * A suspend function, so the caller supplies the coroutine scope. Loading is hidden before
     * branching, so it is cleared on every outcome.
     */
    suspend fun getCommandList() {
        showLoading()
        val wrapper = sendCommandRepository.getCommandList(serialMht)
        hideLoading()
        // NoInternetConnection shows a network alert that goes back; any other non-success result
        // shows a generic alert that returns home.
        when (wrapper) {
            is ResultWrapper.Success -> {
                // The cast assumes a CommandListResponse; any other type throws
                // ClassCastException.
                val response = (wrapper.response as CommandListResponse)
                if (response.isOk()) {
                    val commands = arrayListOf<BaseCommandItem>()
                    // A null responseContent skips the loop, so an empty list is still posted.
                    response.responseContent?.forEach { cmd ->
                        commands.add(
                            CommandItem(
                                cmd.cmdDescription, cmd.cmdCode, cmd.cmdIcon
                            )
                        )
                    }
                    commandItems.postValue(Event(commands))
                } else {
                    // A response that is not OK goes to manageError and posts no list.
                    manageError(response)
                }
            }
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert { onBackPressed() }
            else -> showGenericErrorAlert { returnHome.postValue(Event(Unit)) }
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * The when has no else branch, so a type not matched below does nothing.
     */
    fun actionItemClicked(item: VmActionItem) {
        when (item.type) {
            VmActionItem.CHECK_STATUS -> checkStatusNavigation.postValue(
                Event(
                    serialMht
                )
            )
            // Clears the modified flag and previous items on the shared sessionPriceLine. The
            // price screen therefore starts empty, in ExeMdbPrice mode.
            VmActionItem.SELECTION_PRICE -> {
                sessionPriceLine.isBeenModified = false
                sessionPriceLine.exeMdbItems.clear()
                sessionPriceLine.modelType = SessionPriceModelType.ExeMdbPrice
                selectionPriceNavigation.postValue(
                    Event(
                        Unit
                    )
                )
            }
            // Same reset as the selection price, but the mode is CustomPrice.
            VmActionItem.CUSTOM_PRICE -> {
                sessionPriceLine.isBeenModified = false
                sessionPriceLine.exeMdbItems.clear()
                sessionPriceLine.modelType = SessionPriceModelType.CustomPrice
                customPriceNavigation.postValue(
                    Event(
                        Unit
                    )
                )
            }
            VmActionItem.REFILL -> refillNavigation.postValue(
                Event(
                    Pair(
                        serialVm,
                        serialMht
                    )
                )
            )
            VmActionItem.REFILL_FRIDGE -> unlockFridgeNavigation.postValue(Event(serialMht))
            VmActionItem.EDIT_PARAMS -> editParamsNavigation.postValue(Event(serialMht))
            VmActionItem.DOWNLOAD_FIRMWARE -> {
                // Without OTG support the download screen is never opened; a warning alert is
                // shown instead.
                if (deviceSupportOtg) {
                    downloadNavigation.postValue(Event(serialMht))
                } else {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.WARNING, R.string.device_not_support_otg
                            )
                        )
                    )
                }
            }
            VmActionItem.CAPTURE_REFILL -> captureRefillNavigation.postValue(Event(serialMht))
            VmActionItem.STATUS_FRIDGE -> checkRefilledFridgeNavigation.postValue(Event(serialMht))
            // History is the only single-serial navigation keyed by serialVm.
            VmActionItem.HISTORY_OPERATION -> historyOperationNavigation.postValue(Event(serialVm))
        }
    }

    /**
     * The parameter shadows the field, so the passed serial is the one disabled. Nothing runs
     * until the user confirms, and cancel does nothing here.
     */
    fun startDisableModule(serialMht: String) {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.WARNING,
                    R.string.disable_module_confirm_alert_message,
                    R.string.generic_confirm_button,
                    primaryButtonClick = {
                        viewModelScope.launch {
                            // The button callback is not suspend, so the call is launched in
                            // viewModelScope, which is cancelled when the ViewModel is cleared.
                            disableModule(serialMht)
                        }
                    },
                    secondaryButtonRes = R.string.generic_cancel
                )
            )
        )
    }

    /**
     * Unlike getCommandList, the call goes through wrapApiCall. Only ResultWrapper.Error gets an
     * alert; any other non-success result posts nothing.
     */
    private suspend fun disableModule(serialMht: String) {
        showLoading()
        val wrapper = wrapApiCall { repository.disableModule(serialMht) }
        hideLoading()
        when (wrapper) {
            is ResultWrapper.Success -> {
                // The cast assumes a BaseResponse; another type throws ClassCastException.
                val response = (wrapper.response as BaseResponse)
                if (response.isOk()) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                R.string.disable_module_success,
                                R.string.ok,
                                primaryButtonClick = {
                                    hideButton.postValue(Event(Unit))
                                }
                            )
                        )
                    )
                } else {
                    // A response that is not OK is passed to manageError and no success alert
                    // appears.
                    manageError(response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert { returnHome.postValue(Event(Unit)) }
            else -> {}
        }
    }

    suspend fun commandItemClicked(commandItem: BaseCommandItem) {
        // Items that are not CommandItem return before loading is shown, so nothing is sent.
        if (commandItem !is CommandItem) return

        showLoading()
        val wrapper = wrapApiCall {
            // Sends the selected item's code to the device identified by serialMht.
            sendCommandRepository.sendCommand(serialMht, commandItem.code)
        }
        hideLoading()

        when (wrapper) {
            is ResultWrapper.Success -> {
                val response = (wrapper.response as BaseResponse)
                if (response.isOk()) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                R.string.send_command_success,
                                R.string.ok,
                                primaryButtonClick = {
                                    dismissSendCommandDialog.postValue(Event(Unit))
                                }
                            )
                        )
                    )
                } else {
                    // A response that is not OK is handed to manageError, so
                    // dismissSendCommandDialog is not posted.
                    manageError(response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert { returnHome.postValue(Event(Unit)) }
            else -> {}
        }
    }
}
