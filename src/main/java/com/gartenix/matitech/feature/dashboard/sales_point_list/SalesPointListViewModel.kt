/*
 * Loads a filtered list of sales points and validates a chosen module before moving on, exposing
 * results to the screen through LiveData fields. init fetches the list through
 * DashboardRepository, converts it and publishes it in setContent. getModuleDetail takes one of
 * two paths. A plain serial is validated by DashboardRepository, and its fields are copied into
 * SalePointItemUtils and OCSSupplyUtils before vmActionNavigation fires. An engine serial is
 * validated by MarteConnectionRepository, its content is stored in MarteSessionUtils and
 * SessionManager, and goToOverViewFragment may then fire. When the engine response carries an
 * error message, the user can answer yes to send a reset command through SendCommandRepository.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list

import Utilities.VMI
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.dashboard.DashboardRepository
import com.gartenix.matitech.feature.dashboard.models.SalePointItem
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetDashboardListResponse
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.utils.Event
import kotlinx.coroutines.launch
import javax.inject.Inject

class SalesPointListViewModel  @Inject constructor(
    private val repository: DashboardRepository,
    val salePointItemUtils: SalePointItemUtils,
    val dashBoardUtils: DashboardItemUtils,
    val ocsUtils: OCSSupplyUtils,
    val marteSessionUtils: MarteSessionUtils,
    private val marteConnectionRepository: MarteConnectionRepository,
    private val sendCommandRepository: SendCommandRepository
) : BaseViewModel(){

    /**
     * Posted once a plain serial has validated and its details are stored in salePointItemUtils.
     * The three LiveData fields are created lazily on first access.
     */
    val vmActionNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Holds the converted sales point list. It is assigned through value, which LiveData requires
     * to happen on the main thread, unlike the postValue calls elsewhere.
     */
    val setContent: MutableLiveData<List<SalePointItem>> by lazy { MutableLiveData<List<SalePointItem>>() }
    /**
     * Posted only on the engine path, and only when the session holds a vmi, a non-empty MHT and a
     * non-empty firmware configuration.
     */
    val goToOverViewFragment: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Starts as a VMI built from two nulls and is replaced only when an engine validation returns
     * XML content.
     */
    private var vmi: VMI = VMI(null, null)

    /**
     * An engine serial takes precedence: when serialEng is non-empty, serial is ignored. Loading
     * is shown here, and on the engine path it is cleared inside engValidateModule rather than by
     * hideLoading.
     */
    suspend fun getModuleDetail(serial: String?, serialEng: String?){
        showLoading()
        if (!serialEng.isNullOrEmpty()){
            // A MARTE engine serial means the module is reached remotely
            marteSessionUtils.connectionType = MarteConnectionType.REMOTE
            engValidateModule(serialEng)
        } else {
            // Result kinds other than success or error fall into the empty branch, so nothing is
            // shown beyond clearing the loading state.
            val response = wrapApiCall { repository.validateModule(serial) }
            hideLoading()
            when(response){
                is ResultWrapper.Success -> {
                    handleValidateModuleResponse(response.response)
                }
                is ResultWrapper.Error -> showGenericErrorAlert()
                else -> {}
            }
        }
    }

    /**
     * Validates over the engine connection and copies each optional piece of content into shared
     * session state. A null piece leaves the earlier session value in place.
     */
    private suspend fun engValidateModule(serialNumber: String){
        showLoading.postValue(Event(true))
        val response = wrapApiCall { marteConnectionRepository.validateModule(serialNumber) }
        showLoading.postValue(Event(false))
        when(response){
            is ResultWrapper.Success -> {
                val responseContent = response.response.responseContent
                if (response.response.isOk()) {
                    responseContent?.xml?.let {
                        // vmi and vmiOriginal receive two separate VMI instances built from the
                        // same XML.
                        vmi = VMI(it)
                        marteSessionUtils.vmi = vmi
                        marteSessionUtils.vmiOriginal = VMI(it)
                    }
                    responseContent?.mht?.let {
                        marteSessionUtils.marteMht = it
                    }
                    responseContent?.fwConf?.let{
                        // The firmware configuration is copied into a mutable map before it is
                        // stored in the session.
                        marteSessionUtils.marteFwConf = it.toMutableMap()
                    }
                    responseContent?.paramBlacklist?.let{
                        SessionManager.marteParamBlacklist = it
                    }
                    responseContent?.appQrCodeConnectionEnabled?.let{
                        SessionManager.appQrCodeConnectionEnabled = it
                    }

                    // A null responseContent or a null or empty errorMessage takes the else branch
                    // and goes straight to the navigation check. Otherwise a yes/no dialog is
                    // shown. Yes sends a reset to the stored MHT serial. No shows a no-changes
                    // alert whose OK button runs the same navigation check.
                    if (responseContent?.errorMessage.isNullOrEmpty() == false){
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    Alert.SUCCESS,
                                    message = responseContent?.errorMessage ?: "",
                                    primaryButtonRes = R.string.yes,
                                    secondaryButtonRes = R.string.no,
                                    primaryButtonClick = {
                                        viewModelScope.launch {
                                            // If no MHT was stored, the reset command is sent with
                                            // an empty serial.
                                            val marteMht = marteSessionUtils.marteMht ?: ""
                                            sendResetCommand(marteMht)
                                        }
                                    },
                                    secondaryButtonClick = {
                                        alertDialog.postValue(
                                            Event(
                                                Alert.Simple(Alert.SUCCESS, R.string.marte_no_changes, R.string.ok, {
                                                    // This is the same check as in the else branch: all
                                                    // three session values must be present and
                                                    // non-empty, or nothing is posted.
                                                    if (marteSessionUtils.vmi != null && marteSessionUtils.marteMht != null && marteSessionUtils.marteMht!!.isNotEmpty()){
                                                        if (marteSessionUtils.marteFwConf != null && marteSessionUtils.marteFwConf!!.isNotEmpty()){
                                                            goToOverViewFragment.postValue(Event(Unit))
                                                        }
                                                    }
                                                })
                                            )
                                        )
                                    }
                                )
                            )
                        )
                    } else{
                        if (marteSessionUtils.vmi != null && marteSessionUtils.marteMht != null && marteSessionUtils.marteMht!!.isNotEmpty()){
                            if (marteSessionUtils.marteFwConf != null && marteSessionUtils.marteFwConf!!.isNotEmpty()){
                                goToOverViewFragment.postValue(Event(Unit))
                            }
                        }
                    }


                } else manageError(response.response)
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            // A missing connection and an unauthorized result both show the network alert.
            ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            ResultWrapper.UnauthorizedError -> showNetworkErrorAlert()
        }
    }

    /**
     * The serialNumber passed in is the stored MHT value. On success a confirmation is shown whose
     * OK button does nothing further, and every non-success result kind shows the generic alert.
     */
    private suspend fun sendResetCommand(serialNumber: String){
        showLoading.postValue(Event(true))
        // "00" is the reset command code
        val response = wrapApiCall { sendCommandRepository.sendCommand(serialNumber,"00") }
        showLoading.postValue(Event(false))
        when(response){
            is ResultWrapper.Success -> {
                if (response.response.isOk()){
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = {

                                })
                        )
                    )
                } else {
                    manageError(response.response)
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> { showGenericErrorAlert() }
        }
    }

    /**
     * An OK response counts only if both serialNumberVm and serialNumberMht are present; otherwise
     * the whole response goes to manageError. The null checks let responseContent be read below
     * without safe calls.
     */
    private fun handleValidateModuleResponse(outcome: ValidateModuleResponse) {
        if (outcome.isOk() && outcome.responseContent?.serialNumberVm != null && outcome.responseContent?.serialNumberMht != null ) {
            // pvCod is stored in both ocsUtils and salePointItemUtils.
            ocsUtils.pvCod = outcome.responseContent?.pvCod
            salePointItemUtils.serialNumberVm = outcome.responseContent.serialNumberVm
            salePointItemUtils.serialNumberMht = outcome.responseContent.serialNumberMht
            salePointItemUtils.vmTypeCode = outcome.responseContent.vmTypeCode
            salePointItemUtils.sysVersion = outcome.responseContent.sysVersion
            salePointItemUtils.refillEnabled = outcome.responseContent.refillEnabled
            salePointItemUtils.officeAddress = outcome.responseContent.officeAddress
            salePointItemUtils.fwVersion = outcome.responseContent.fwVersion
            salePointItemUtils.lastUpdate = outcome.responseContent.lastUpdate
            salePointItemUtils.connectionStatus = outcome.responseContent.connectionStatus
            salePointItemUtils.currentStock = outcome.responseContent.currentStock
            salePointItemUtils.pvCod = outcome.responseContent.pvCod

            vmActionNavigation.postValue(Event(Unit))
        } else manageError(outcome)
    }


    private fun handleGetDashboardListResponse(outcome: GetDashboardListResponse) {
        // An OK response with an empty detailsList is also passed to manageError, so an empty
        // result is reported rather than shown as an empty list.
        if (outcome.isOk() && outcome.response.detailsList.isNotEmpty()) {
            // dashBoardUtils.filterType must already be set, because the !! throws a
            // NullPointerException otherwise. It is separate from the filterType passed to init.
            salePointItemUtils.list = repository.dashboardListConverter(outcome.response.detailsList, dashBoardUtils.filterType!!)
            setContent.value = salePointItemUtils.list
        } else manageError(outcome)
    }


    /**
     * A null or empty filterType shows the generic alert without making any request. Otherwise the
     * list is fetched, and after loading is hidden, results other than success or error are
     * ignored.
     */
    suspend fun init(filterType: String?){
        if (filterType.isNullOrEmpty()){
            showGenericErrorAlert()
        } else{
            showLoading()
            val response = wrapApiCall { repository.getDashboardList(filterType) }
            hideLoading()
            when(response){
                is ResultWrapper.Success -> { handleGetDashboardListResponse(response.response)
                }
                is ResultWrapper.Error -> showGenericErrorAlert()
                else -> {}
            }
        }
    }
}
