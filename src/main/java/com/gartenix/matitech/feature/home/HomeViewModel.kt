/*
 * Runs the home screen: it reads NFC status and tags, takes a typed serial, and sends either one
 * to repository.validateModule. A valid result is copied into salePointItemUtils and ocsUtils, may
 * switch the current wallet, and ends in a warning or a vmActionNavigation event. It also loads
 * wallet and news-counter data and handles engineering connections to a Marte device over USB,
 * Wi-Fi or a typed serial. For that device it uploads or downloads configuration and runs a reset
 * through VmiLib, with state kept in marteSessionUtils. The view observes the LiveData fields,
 * mostly Event-wrapped one-shots, and reports back its animation state through setAnimating and
 * setTranslated. init must run before any wallet is shown, because the icon path needs the screen
 * density it stores.
 */
package com.gartenix.matitech.feature.home

import Utilities.VMI
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.home.models.NewModuleOption
import com.gartenix.matitech.feature.home.models.WalletServices
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.managers.NfcManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.EventModel
import com.gartenix.matitech.network.models.MarteDirectConnectionEventModel
import com.gartenix.matitech.network.models.MarteResetPerformedEventModel
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every result reaches the view through postValue on a LiveData, so methods may be called from
 * background coroutines. Members such as showLoading, hideLoading, alertDialog, closeNavigation,
 * hideKeyboard, isLoading, wrapApiCall, manageError and the show…Alert helpers are used here
 * without being declared in this class.
 */
class HomeViewModel @Inject constructor(
    private val nfcManager: NfcManager,
    private val biometricAuthManager: BiometricAuthManager,
    private val repository: HomeRepository,
    val salePointItemUtils: SalePointItemUtils,
    val ocsUtils: OCSSupplyUtils,
    val marteSessionUtils: MarteSessionUtils,
    private val sendCommandRepository: SendCommandRepository,
    private val marteConnectionRepository: MarteConnectionRepository
) : BaseViewModel() {

    /**
     * Set only by init. setWalletOnView reads it for the icon path, so selecting a wallet before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var screenDensity: String

    /**
     * These mirror the serial-entry panel as the view reports it. animating blocks back and
     * typeSerial handling while a transition runs. viewTranslated means the panel is open, so back
     * and toolbar close it instead of leaving or logging out.
     */
    private var animating = false
    private var viewTranslated = false

    /**
     * canHandleNewNfcTag is cleared while a validate-module request from NFC or typed input is
     * running, so a second tag read in that window is ignored. shouldShowNfcAlert lets the NFC-off
     * dialog appear only once for each instance of this ViewModel.
     */
    private var canHandleNewNfcTag = true
    private var shouldShowNfcAlert = true

    // region LiveData
    val waveDescriptionVisible by lazy { MutableLiveData<Boolean>() }
    val waveTitleText by lazy { MutableLiveData<Int>() }
    val confirmButtonEnabled by lazy { MutableLiveData<Boolean>() }
    val loadServices by lazy { MutableLiveData<Boolean>() }
    val settingsImageVisible by lazy { MutableLiveData<Boolean>() }
    val currentWalletText by lazy { MutableLiveData<String>() }
    val currentWalletImageUrl by lazy { MutableLiveData<String>() }
    val setWalletServicesList by lazy { MutableLiveData<Event<WalletServices>>() }
    val refreshServicesRecyclerView by lazy { MutableLiveData<Event<Unit>>() }
    val submitServicesList by lazy { MutableLiveData<Unit>() }
    /**
     * The first Triple is (serialNumberVm, serialNumberMht, vmTypeCode). The second is
     * (sysVersion, refillEnabled, stocksManageEnabled), where a null stocksManageEnabled is sent
     * as false.
     */
    val vmActionNavigation by lazy { MutableLiveData<Event<Pair<Triple<String, String, Int>, Triple<Int, Boolean, Boolean>>>>() }
    val nfcSettingsNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val settingsNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val supportNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val loginNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val openAnimation by lazy { MutableLiveData<Event<Unit>>() }
    val closeAnimation by lazy { MutableLiveData<Event<Unit>>() }
    val walletList by lazy { MutableLiveData<List<Wallet>>() }
    val walletListShown by lazy { MutableLiveData<Event<Boolean>>() }
    val newModuleOptionList by lazy { MutableLiveData<Event<List<NewModuleOption>>>() }
    val newModuleOptionListShown by lazy { MutableLiveData<Event<Boolean>>() }
    /**
     * Carries the chosen NewModuleOption's type string and its label resource id.
     */
    val addNewModuleNavigation by lazy { MutableLiveData<Event<Pair<String, Int>>>() }
    val serialInput by lazy { MutableLiveData<Event<String>>() }
    val updateAdapter by lazy { MutableLiveData<Event<Unit>>() }
    val showLanDialog by lazy { MutableLiveData<Event<Unit>>() }
    val launchUsbConnection by lazy { MutableLiveData<Event<Unit>>() }
    val goToAuthFragment by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Carries the dialog instance that AlertDialogManager returns in requestRemoteConnection.
     */
    val marteRequestConnectionDialog by lazy { MutableLiveData<Event<AlertDialog?>>() }
    val goToOverViewFragment by lazy { MutableLiveData<Event<Unit>>() }
    val showNewsOperator by lazy { MutableLiveData<Event<Int>>() }
    // endregion

    private var vmi = VMI(null, null)
    private val sb = StringBuffer()

    /**
     * Resets both animation flags, because a fresh view starts with the panel closed. The settings
     * icon is visible only when biometric hardware is detected. The stored current wallet, if any,
     * is pushed to the view along with the full wallet list. The news counter is fetched unless
     * SessionManager.role is ROLE_FOOD_PARTNER.
     */
    fun init(screenDensity: String) {
        animating = false
        viewTranslated = false
        this.screenDensity = screenDensity

        if (biometricAuthManager.isHardwareDetected()) {
            settingsImageVisible.postValue(true)
        } else {
            settingsImageVisible.postValue(false)
        }

        SessionManager.currentWallet?.let { setWalletOnView(it) }
        walletList.postValue(SessionManager.getWalletList())

        if (SessionManager.role != "ROLE_FOOD_PARTNER") {
            viewModelScope.launch { getNewsCounter() }
        }

    }

    /**
     * Compared with the current wallet's brand in getNewsCounter and sendLogEvent.
     */
    private val GLOBAL_BRAND = "00"

    /**
     * Back presses are ignored mid-animation. With the panel open they close it. Otherwise the
     * screen is closed, but only when nothing is loading.
     */
    override fun onBackPressed() {
        if (!animating) {
            if (viewTranslated) closeAnimation.postValue(Event(Unit))
            else if (!isLoading) closeNavigation.postValue(Event(Unit))
        }
    }

    /**
     * Fetches the counter when the current wallet's brand differs from GLOBAL_BRAND, or when the
     * HOME_DASHBOARD rule is active. A null wallet gives a null brand, which differs, so the fetch
     * runs. For example, brand "00" with the dashboard rule off makes no call. On success
     * newsToRead is stored and the adapter is told to refresh. A non-ok body goes to manageError,
     * whose callback closes the panel.
     */
    private suspend fun getNewsCounter() {
        val currentWallet = SessionManager.currentWallet
        if (currentWallet?.brand != GLOBAL_BRAND || AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)) {
            showLoading.postValue(Event(true))
            val response = wrapApiCall { repository.getNewsCounter() }
            showLoading.postValue(Event(false))

            when (response) {
                is ResultWrapper.Success -> {
                    if (response.response.isOk()) {
                        SessionManager.newsToRead = response.response.response.newsCounter
                        updateAdapter.postValue(Event(Unit))
                    } else {
                        manageError(response.response) {
                            closeAnimation.postValue(Event(Unit))
                        }
                    }
                }
                is ResultWrapper.Error -> showGenericErrorAlert {  }
                else -> showGenericErrorAlert {  }
            }
        }
    }

    /**
     * Unlike getNewsCounter, this variant has no brand or ACL check and takes the repository's
     * ResultWrapper directly, without wrapApiCall. The posted count falls back to 0 when
     * newsToRead is null.
     */
    suspend fun getNewsCounterOperator() {
        showLoading.postValue(Event(true))
        val response = repository.getNewsCounter()
        showLoading.postValue(Event(false))

        when (response) {
            is ResultWrapper.Success -> {
                if (response.response.isOk()) {
                    SessionManager.newsToRead = response.response.response.newsCounter
                    showNewsOperator.postValue(Event(SessionManager.newsToRead ?: 0))
                } else {
                    manageError(response.response) {
                        closeAnimation.postValue(Event(Unit))
                    }
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert {  }
            else -> showGenericErrorAlert {  }
        }
    }

    /**
     * Whitespace-only input such as "  " counts as blank and leaves the confirm button disabled.
     */
    fun serialEditChanged(input: String) {
        confirmButtonEnabled.postValue(input.isNotBlank())
    }

    fun settingsClicked() {
        settingsNavigation.postValue(Event(Unit))
    }

    fun supportClicked() {
        supportNavigation.postValue(Event(Unit))
    }

    /**
     * Offers six fixed module kinds. Each type string, such as "META_CC", travels unchanged
     * through newModuleOptionItemClicked into addNewModuleNavigation.
     */
    fun addNewClicked() {
        newModuleOptionList.postValue(
            Event(
                arrayListOf(
                    NewModuleOption(
                        R.string.home_new_module_telemetry,
                        "ONLY_TELEMETRY"
                    ),
                    NewModuleOption(R.string.home_new_module_complete, "COMPLETE"),
                    NewModuleOption(R.string.home_meta_master_telemetry, "META_MASTER"),
                    NewModuleOption(R.string.home_meta_cc_telemetry, "META_CC"),
                    NewModuleOption(R.string.home_master_telemetry, "MASTER_TELEMETRY"),
                    NewModuleOption(R.string.home_meta_master_cc, "META_MASTER_CC"),
                )
            )
        )
        newModuleOptionListShown.postValue(Event(true))
    }

    /**
     * Blank input only hides the keyboard. Otherwise NFC tags are ignored from the start of the
     * request until its result has been handled. A ResultWrapper that is neither Success nor Error
     * produces no UI feedback here.
     */
    suspend fun confirmClicked(input: String) {
        hideKeyboard.postValue(Event(Unit))
        if (input.isNotBlank()) {
            showLoading()
            canHandleNewNfcTag = false

            val response = wrapApiCall {
                repository.validateModule(serialNumber = input)
            }

            hideLoading()
            when (response) {
                is ResultWrapper.Success -> handleValidateModuleResponse(response.response)
                is ResultWrapper.Error -> showGenericErrorAlert()
                else -> {}
            }
            canHandleNewNfcTag = true
        }
    }

    /**
     * Copies the module data into salePointItemUtils only when the response is ok and both serial
     * numbers are present. In any other case manageError handles the response and nothing is
     * copied. handleValidateModuleResponse re-checks the same condition on its own.
     */
    private fun saveValidateModuleResponse(response: ValidateModuleResponse) {
        if (!response.isOk() || response.responseContent?.serialNumberVm == null || response.responseContent.serialNumberMht == null) {
            manageError(response)
            return
        }
        // The earlier check on serialNumberVm proves responseContent is non-null here, which
        // allows the direct access without ?.
        response.responseContent.apply {
            salePointItemUtils.serialNumberVm = serialNumberVm
            salePointItemUtils.serialNumberMht = serialNumberMht
            salePointItemUtils.vmTypeCode = vmTypeCode
            salePointItemUtils.sysVersion = sysVersion
            salePointItemUtils.refillEnabled = refillEnabled
            salePointItemUtils.officeAddress = officeAddress
            salePointItemUtils.fwVersion = fwVersion
            salePointItemUtils.lastUpdate = lastUpdate
            salePointItemUtils.connectionStatus = connectionStatus
            salePointItemUtils.currentStock = currentStock
            salePointItemUtils.pvCod = pvCod
        }
    }

    /**
     * Saves the data first, then acts on a valid response. It sets ocsUtils.pvCod, may switch
     * wallet, logs the success, clears the serial field and either warns or navigates. A food
     * partner with vmTypeCode other than 8 gets only a warning. For example, vmTypeCode 8
     * navigates for every role, while vmTypeCode 3 navigates only for roles other than
     * ROLE_FOOD_PARTNER. An invalid response goes to manageError and an error log.
     */
    private fun handleValidateModuleResponse(response: ValidateModuleResponse) {
        saveValidateModuleResponse(response)
        if (response.isOk() && response.responseContent?.serialNumberVm != null && response.responseContent.serialNumberMht != null) {
            ocsUtils.pvCod = response.responseContent.pvCod
            val responseContent = response.responseContent
            responseContent.apply {
                // The wallet switches only when the response names a brand that matches a wallet
                // in the list and that wallet is not already current. A null brand, or no match,
                // keeps the current wallet.
                walletBrand?.let { brand ->
                    val wallet =
                        SessionManager.getWalletList().firstOrNull { wallet -> wallet.brand == brand }
                    if (wallet != null && SessionManager.currentWallet != wallet) {
                        selectWallet(wallet)
                    }
                }
                logSuccessValidation(response = response)
                serialInput.postValue(Event(""))
                hideKeyboard.postValue(Event(Unit))

                val data = Triple(response.responseContent.serialNumberVm, response.responseContent.serialNumberMht, vmTypeCode)
                // Here the role comes from SessionManager.userLogged, whereas init reads
                // SessionManager.role.
                if (vmTypeCode != 8 && SessionManager.userLogged?.role == "ROLE_FOOD_PARTNER") {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                type = Alert.WARNING,
                                messageRes = R.string.ble_not_enabled_food_partner,
                                primaryButtonClick = {}
                            )
                        )
                    )
                } else {
                    // Sets pvCod on the SalePointItemUtils type itself, besides the instance field
                    // that saveValidateModuleResponse already filled.
                    SalePointItemUtils.pvCod = pvCod
                    vmActionNavigation.postValue(
                        Event(
                            data to Triple(
                                sysVersion,
                                refillEnabled,
                                stocksManageEnabled ?: false
                            )
                        )
                    )
                }
            }
        } else {
            manageError(response)
            logErrorOnModuleValidation(response.errorDescription)
        }
    }

    /**
     * Persists the choice through the repository, starts a news-counter refresh in its own
     * coroutine without waiting, and updates the wallet UI straight away.
     */
    private fun selectWallet(wallet: Wallet) {
        repository.selectCurrentWallet(wallet)
        viewModelScope.launch { getNewsCounter() }
        setWalletOnView(wallet)
    }

    /**
     * The icon URL depends on the density stored by init. After the name and icon, the view
     * receives a refresh signal, then the service list from AclUtils, then submitServicesList, in
     * that order.
     */
    private fun setWalletOnView(wallet: Wallet) {
        this.currentWalletText.postValue(wallet.name)
        this.currentWalletImageUrl.postValue(wallet.getIconPath(screenDensity))
        this.refreshServicesRecyclerView.postValue(Event(Unit))
        setWalletServicesList.postValue(Event(AclUtils.getWalletServices()))
        this.submitServicesList.postValue(Unit)
    }

    /**
     * Only one tag is handled at a time: the flag is cleared before reading and set again once
     * validation finishes. The BLE address read from the tag, or the text "null", is sent to
     * Crashlytics for every tag that is handled. For example, a tag without an address makes no
     * request and logs "null".
     */
    suspend fun handleNfcIntent(intent: Intent) {
        if (canHandleNewNfcTag) {
            canHandleNewNfcTag = false
            val foundBleAddress = nfcManager.retrieveBleAddressFromNfcIntent(intent)
            Timber.d("BleAddress found on NFC: $foundBleAddress")
            foundBleAddress?.let { ble ->
                showLoading()

                // The module is looked up by BLE address here, while confirmClicked looks it up by
                // serial number.
                val response = wrapApiCall {
                    repository.validateModule(bleAddress = ble)
                }

                hideLoading()

                when (response) {
                    is ResultWrapper.Success -> handleValidateModuleResponse(response.response)
                    is ResultWrapper.Error -> {
                        showGenericErrorAlert()
                        logErrorOnModuleValidation("no info")
                    }
                    else -> {}
                }
                canHandleNewNfcTag = true
            }
            // A tag without a BLE address must not block later tags
            if (foundBleAddress == null) canHandleNewNfcTag = true

            val data = foundBleAddress ?: "null"
            logNfcData(data)
        }
    }

    /**
     * Writes a timestamped log line with the error text and sets the Crashlytics user id to the
     * saved username, or "null". recordException then reports a non-fatal event, which carries
     * that log and user id.
     */
    private fun logErrorOnModuleValidation(errorMessage: String?) {
        val crash = FirebaseCrashlytics.getInstance()
        crash.log(
            "TIME: ${System.currentTimeMillis()} - ERROR ON validate-module ${
                errorMessage
            }"
        )
        crash.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
        crash.recordException(java.lang.Exception(""))
    }

    /**
     * Reports only when responseContent exists. The log text joins the timestamp and both serials
     * with no separator, so 1700 with serials A1 and B2 gives "TIME: 1700A1B2".
     */
    private fun logSuccessValidation(response: ValidateModuleResponse?) {
        val serialVm = response?.responseContent?.serialNumberVm
        val serialMht = response?.responseContent?.serialNumberMht
        response?.responseContent?.let {
            val crash = FirebaseCrashlytics.getInstance()
            crash.log(
                "TIME: ${System.currentTimeMillis()}" +
                        "$serialVm" +
                        serialMht
            )
            crash.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
            crash.recordException(java.lang.Exception(""))
        }
    }

    /**
     * Also stores the value under the custom key "DATA:", so the latest tag data is attached to
     * later reports.
     */
    private fun logNfcData(ble: String) {
        val crash = FirebaseCrashlytics.getInstance()
        crash.setCustomKey("DATA:", ble)
        crash.log("TIME: ${System.currentTimeMillis()} - DATA: $ble")
        crash.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
        crash.recordException(java.lang.Exception(""))
    }

    /**
     * With the serial panel open, the toolbar button closes it; otherwise it asks to log out.
     */
    fun toolbarNavigationClicked() {
        if (viewTranslated) closeAnimation.postValue(Event(Unit)) else logoutClicked()
    }

    /**
     * Logout happens only from the primary button; the secondary button just dismisses the dialog.
     */
    private fun logoutClicked() {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    type = Alert.WARNING,
                    messageRes = R.string.dialog_logout_message,
                    primaryButtonRes = R.string.generic_confirm_button,
                    primaryButtonClick = {
                        logoutUser()
                    },
                    secondaryButtonRes = R.string.generic_cancel
                )
            )
        )
    }

    /**
     * The session is deleted before the login navigation is posted.
     */
    private fun logoutUser() {
        repository.deleteSession()
        loginNavigation.postValue(Event(Unit))
    }

    fun onNfcStatusChanged() {
        refreshNfcStatus()
    }

    /**
     * Records the NFC state under the custom key "STATUS:" plus a timestamped log line, then
     * reports a non-fatal event.
     */
    private fun logNfcStatus(status: String) {
        val crash = FirebaseCrashlytics.getInstance()
        crash.setCustomKey("STATUS:", status)
        crash.log("TIME: ${System.currentTimeMillis()} - NFC_STATUS: $status")
        crash.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
        crash.recordException(java.lang.Exception(""))
    }

    /**
     * Maps the NFC state to the wave text. NFC_UNAVAILABLE hides the description and invites
     * choosing an option instead, NFC_ON asks for a tap, and NFC_OFF shows the off text. The
     * NFC_OFF dialog's secondary button opens NFC settings. A status outside these three leaves
     * the screen unchanged.
     */
    fun refreshNfcStatus() {
        when (nfcManager.getNfcStatus()) {
            NfcManager.NFC_UNAVAILABLE -> {
                waveTitleText.postValue(R.string.home_select_option_description)
                waveDescriptionVisible.postValue(false)
                logNfcStatus("NFC_UNAVAILABLE")
            }
            NfcManager.NFC_ON -> {
                waveDescriptionVisible.postValue(true)
                waveTitleText.postValue(R.string.home_nfc_description)
                logNfcStatus("NFC_ON")
            }

            NfcManager.NFC_OFF -> {
                waveDescriptionVisible.postValue(true)
                waveTitleText.postValue(R.string.home_nfc_off_description)
                if (shouldShowNfcAlert) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                type = Alert.WARNING,
                                messageRes = R.string.dialog_nfc_off_message,
                                secondaryButtonRes = R.string.dialog_nfc_off_button,
                                secondaryButtonClick = {
                                    nfcSettingsNavigation.postValue(Event(Unit))
                                }
                            )
                        )
                    )
                    // Cleared after the first NFC-off dialog, so later status changes to off
                    // update only the text.
                    shouldShowNfcAlert = false
                }
                logNfcStatus("NFC_OFF")
            }
        }
    }

    /**
     * Called by the view when the panel transition starts and ends.
     */
    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    /**
     * Called by the view once the panel has finished opening or closing.
     */
    fun setTranslated(viewTranslated: Boolean) {
        this.viewTranslated = viewTranslated
    }

    /**
     * The panel opens only when it is idle and closed, so repeated taps during a transition do
     * nothing.
     */
    fun typeSerialClicked() {
        if (!animating && !viewTranslated) openAnimation.postValue(Event(Unit))
    }

    /**
     * The sheet is hidden (false) before the wallet switch starts.
     */
    fun sheetItemClicked(wallet: Wallet) {
        walletListShown.postValue(Event(!true))
        selectWallet(wallet)
    }

    /**
     * The picker opens only for two or more wallets; with zero or one, a tap does nothing.
     */
    fun walletLayoutClicked() {
        if (SessionManager.getWalletList().size > 1) {
            walletListShown.postValue(Event(true))
        }
    }

    /**
     * The option list is hidden (false), then the option's type and label are sent on for
     * navigation.
     */
    fun newModuleOptionItemClicked(option: NewModuleOption) {
        newModuleOptionListShown.postValue(Event(!true))
        addNewModuleNavigation.postValue(
            Event(
                Pair(option.type, option.textResId)
            )
        )
    }

    /**
     * Both loading values are posted within this call. onUsbDialogResult posts false again once
     * the USB dialog returns.
     */
    fun requestUsbConnection() {
        showLoading.postValue(Event(true))
        launchUsbConnection.postValue(Event(Unit))
        showLoading.postValue(Event(false))
    }

    /**
     * Looks only at the Wi-Fi network's connected state. If connected, the LAN dialog opens;
     * otherwise the network error alert is shown.
     */
    fun checkWifiIsOn(activity: Activity) {
        val cm: ConnectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val wifiConnected = ni != null && ni.isConnected

        if (wifiConnected) showLanDialog.postValue(Event(Unit)) else showNetworkErrorAlert()
    }

    /**
     * Saves both passwords and the chosen device into the Marte session before goToAuthFragment is
     * posted.
     */
    fun onUsbDialogResult(device: UsbDevice, pair: Pair<String, String>) {
        SharedPrefsManager.setMartePwd1(pair.first)
        SharedPrefsManager.setMartePwd2(pair.second)
        marteSessionUtils.usbDeviceToConnect = device
        showLoading.postValue(Event(false))
        goToAuthFragment.postValue(Event(Unit))
    }

    /**
     * Same as the USB path, but records the target IP instead of a device.
     */
    fun onWifiDialogResult(ip: String, pwd1: String, pwd2: String) {
        SharedPrefsManager.setMartePwd1(pwd1)
        SharedPrefsManager.setMartePwd2(pwd2)
        marteSessionUtils.marteIpToConnect = ip
        goToAuthFragment.postValue(Event(Unit))
    }

    /**
     * Loads a Marte module's data by serial. On an ok response each non-null field is stored: xml
     * is parsed twice, into vmi and vmiOriginal, which are separate objects, and mht, fwConf, the
     * parameter blacklist and the QR-connection flag are also stored. A non-empty errorMessage
     * opens a yes/no dialog. Otherwise the overview opens directly once the session data is
     * complete. Both NoInternetConnection and UnauthorizedError show the network alert.
     */
    suspend fun engValidateModule(serialNumber: String) {
        showLoading.postValue(Event(true))
        val wrapResult = wrapApiCall {
            marteConnectionRepository.validateModule(serialNumber)
        }
        showLoading.postValue(Event(false))

        when (wrapResult) {
            is ResultWrapper.Success -> {
                val response = wrapResult.response
                if (response.isOk()) {
                    response.responseContent?.xml?.let {
                        this.vmi = VMI(it)
                        marteSessionUtils.vmi = vmi
                        marteSessionUtils.vmiOriginal = VMI(it)
                    }
                    response.responseContent?.mht?.let {
                        marteSessionUtils.marteMht = it
                    }
                    response.responseContent?.fwConf?.let {
                        marteSessionUtils.marteFwConf = it.toMutableMap()
                    }
                    response.responseContent?.paramBlacklist?.let {
                        SessionManager.marteParamBlacklist = it
                    }
                    response.responseContent?.appQrCodeConnectionEnabled?.let {
                        SessionManager.appQrCodeConnectionEnabled = it
                    }

                    // Built on every ok response, but shown only when errorMessage is non-empty.
                    // Yes starts resetAfterEngValidation in viewModelScope. No shows a no-changes
                    // notice whose OK opens the overview under the same readiness check.
                    val message = Alert.SimpleWithMessage(
                        type = Alert.SUCCESS,
                        message = response.responseContent?.errorMessage ?: "",
                        primaryButtonRes = R.string.yes,
                        primaryButtonClick = {
                            viewModelScope.launch {
                                resetAfterEngValidation()
                            }
                        },
                        secondaryButtonRes = R.string.no,
                        secondaryButtonClick = {
                            alertDialog.postValue(
                                Event(
                                    Alert.Simple(
                                        type = Alert.SUCCESS,
                                        messageRes = R.string.marte_no_changes,
                                        primaryButtonRes = R.string.ok,
                                        primaryButtonClick = {
                                            if (marteSessionUtils.vmi != null && !marteSessionUtils.marteMht.isNullOrEmpty() && marteSessionUtils.marteFwConf?.isNotEmpty() == true) {
                                                goToOverViewFragment.postValue(Event(Unit))
                                            }
                                        }
                                    )
                                )
                            )
                        }
                    )

                    if (!response.responseContent?.errorMessage.isNullOrEmpty()) {
                        alertDialog.postValue(Event(message))
                    } else {
                        // Ready means vmi is set, marteMht is non-empty and marteFwConf has at
                        // least one entry. For example, an empty mht string keeps the user on this
                        // screen with no message.
                        if (marteSessionUtils.vmi != null && !marteSessionUtils.marteMht.isNullOrEmpty() && marteSessionUtils.marteFwConf?.isNotEmpty() == true) {
                            goToOverViewFragment.postValue(Event(Unit))
                        }
                    }

                } else manageError(response)
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            is ResultWrapper.UnauthorizedError -> showNetworkErrorAlert()
        }
    }

    /**
     * Sends the command code "00" for the given serial through sendCommandRepository. An ok body
     * shows a success alert, a non-ok body goes to manageError, and any other outcome shows the
     * generic error.
     */
    suspend fun sendResetCommand(serialNumber: String) {
        showLoading.postValue(Event(true))
        val wrapResult = wrapApiCall {
            sendCommandRepository.sendCommand(serialNumber, "00")
        }
        showLoading.postValue(Event(false))

        when (wrapResult) {
            is ResultWrapper.Success -> {
                val response = wrapResult.response
                if (response.isOk()) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                type = Alert.SUCCESS,
                                messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = {}
                            )
                        )
                    )
                } else manageError(response)
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> showGenericErrorAlert()
        }
    }

    /**
     * The serial typed into the dialog starts engValidateModule in viewModelScope. The dialog
     * instance itself is posted to marteRequestConnectionDialog.
     */
    fun requestRemoteConnection(activity: Activity) {
        val dialog = AlertDialogManager.showMarteValidateModuleDialog(activity) { enteredSerial ->
            viewModelScope.launch {
                engValidateModule(enteredSerial)
            }
        }
        marteRequestConnectionDialog.postValue(Event(dialog))
    }

    /**
     * Asks for confirmation before a reset. Retry from a failed performReset comes back here, so
     * every attempt is confirmed again.
     */
    fun marteResetClicked(usbDevice: UsbDevice, activity: Activity) {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    type = Alert.WARNING,
                    messageRes = R.string.reset_marte_warn,
                    primaryButtonRes = R.string.generic_confirm_button,
                    primaryButtonClick = {
                        viewModelScope.launch {
                            performReset(usbDevice, activity)
                        }
                    },
                    secondaryButtonRes = R.string.generic_cancel,
                    secondaryButtonClick = {}
                )
            )
        )
    }

    /**
     * Claims the USB device, runs resetVmi on Dispatchers.IO and then releases USB, each through a
     * new VmiLib instance. A result of 0 is success: pressing OK stores MARTE_RESET_PERFORMED in
     * shared preferences. Any other code is shown with its MessageNotif text, using marteVersion
     * or 0; for example, 5 gives "5 - " followed by that text.
     */
    fun performReset(usbDevice: UsbDevice, activity: Activity) {
        showLoading.postValue(Event(true))

        VmiLib().claimUsb(MatiTechApplication.appContext, usbDevice)
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO) {
                resetVmi()
            }
            VmiLib().releaseUsb()

            if (res == 0) {
                showLoading.postValue(Event(false))
                alertDialog.postValue(
                    Event(
                        Alert.Simple(
                            type = Alert.SUCCESS,
                            messageRes = R.string.send_command_success,
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = {
                                SharedPrefsManager.setMarteResetPerformedEvent("MARTE_RESET_PERFORMED")
                            }
                        )
                    )
                )
            } else {
                showLoading.postValue(Event(false))
                alertDialog.postValue(
                    Event(
                        Alert.SimpleWithMessage(
                            type = Alert.ERROR,
                            message = res.toString() + " - " + MessageNotif.getSError(activity, res, marteSessionUtils.marteVersion ?: 0),
                            primaryButtonRes = R.string.dialog_generic_close,
                            primaryButtonClick = {},
                            secondaryButtonRes = R.string.generic_retry_button,
                            secondaryButtonClick = { marteResetClicked(usbDevice, activity) }
                        )
                    )
                )
            }
        }
    }

    /**
     * Logs a MARTE_RESET_PERFORMED event. A null serial or model becomes the text "null" through
     * toString on a nullable value. HTTP 204 counts as success. An error dialog appears only for a
     * 200 body that is not ok, has a description and has response code 1.
     */
    private suspend fun sendResetLog() {
        showLoading.postValue(Event(true))
        val wrapResult = wrapApiCall {
            marteConnectionRepository.logEvent(
                listOf(
                    EventModel(
                        eventType = "MARTE_RESET_PERFORMED",
                        data = MarteResetPerformedEventModel(
                            webUser = SessionManager.userLogged?.username,
                            engSerialNumber = marteSessionUtils.vmi?.info?.sn.toString(),
                            engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString()
                        )
                    )
                )
            )
        }
        showLoading.postValue(Event(false))

        when (wrapResult) {
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            is ResultWrapper.Success -> {
                val response = wrapResult.response
                if (response.code() == 204) {
                    /* SUCCESS */
                } else if (response.code() == 200 && response.body() != null) {
                    val responseBody = response.body()
                    // The description test !(isNullOrBlank && isNullOrEmpty) reduces to "not null
                    // or empty", because empty implies blank. So "" and null skip the dialog,
                    // while "  " shows it.
                    responseBody?.let { resp ->
                        if (!resp.isOk() && !(resp.errorDescription.isNullOrBlank() && resp.errorDescription.isNullOrEmpty())) {
                            if (resp.getResponseCode == 1) {
                                showLoading.postValue(Event(false))
                                alertDialog.postValue(
                                    Event(
                                        Alert.SimpleWithMessage(
                                            type = Alert.ERROR,
                                            message = resp.errorDescription.toString(),
                                            primaryButtonRes = R.string.dialog_generic_close,
                                            primaryButtonClick = {}
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> showGenericErrorAlert()
        }
    }

    /**
     * Runs only when sendLogEvent returns false. It sends the current VMI as XML with its serial,
     * model and changed fields. On ok, vmiOriginal is rebuilt by parsing the XML just uploaded. A
     * non-ok body shows its description only when that is non-empty. Any non-Success result offers
     * a retry, which re-runs the whole method, sendLogEvent included.
     */
    suspend fun uploadConfToServer() {
        if (!sendLogEvent()) {
            showLoading.postValue(Event(true))
            val wrapResult = wrapApiCall {
                // The firmware version is normalised by parsing each dot-separated part as an Int,
                // so "01.02.10" becomes "1.2.10". A part that is not a number throws
                // NumberFormatException, and a null version sends "".
                marteConnectionRepository.update(
                    xml = marteSessionUtils.vmi?.toXML().toString(),
                    serialNumberEng = marteSessionUtils.vmi?.info?.sn.toString(),
                    stopUpdatingParams = true,
                    engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString(),
                    currentFwVersion = marteSessionUtils.vmi?.info?.fw?.version?.content?.split('.')?.map { it.toInt() }?.joinToString(separator = ".") ?: "",
                    changedFields = marteSessionUtils.changedParams_2
                )
            }
            showLoading.postValue(Event(false))
            when (wrapResult) {
                is ResultWrapper.Success -> {
                    val response = wrapResult.response
                    if (response.isOk()) {
                        marteSessionUtils.vmiOriginal = VMI(marteSessionUtils.vmi?.toXML())
                        alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    type = Alert.SUCCESS,
                                    messageRes = R.string.send_command_success,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = {
                                        marteSessionUtils.resetNoVendConfParam()
                                    }
                                )
                            )
                        )
                    } else {
                        if (!(response.errorDescription.isNullOrBlank() && response.errorDescription.isNullOrEmpty())) {
                            alertDialog.postValue(
                                Event(
                                    Alert.SimpleWithMessage(
                                        type = Alert.ERROR,
                                        message = response.errorDescription,
                                        primaryButtonRes = R.string.ok,
                                        primaryButtonClick = {
                                            marteSessionUtils.resetNoVendConfParam()
                                        }
                                    )
                                )
                            )
                        }
                    }
                }
                else -> {
                    showGenericErrorAlert {
                        viewModelScope.launch {
                            uploadConfToServer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs under the same sendLogEvent gate as uploadConfToServer and fetches the server's
     * configuration for this module. A non-empty xml is written to the device through writeParams.
     * An ok response without xml shows the generic error, and a non-ok body shows nothing. A
     * failed call offers a retry that repeats the whole method.
     */
    suspend fun downloadConfToMarte(activity: Activity) {
        if (!sendLogEvent()) {
            showLoading.postValue(Event(true))
            val wrapResult = wrapApiCall {
                marteConnectionRepository.downloadMarteConf(
                    serialNumberEng = marteSessionUtils.vmi?.info?.sn.toString(),
                    engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString(),
                    currentFwVersion = marteSessionUtils.vmi?.info?.fw?.version?.content?.split('.')?.map { it.toInt() }?.joinToString(separator = ".") ?: ""
                )
            }
            showLoading.postValue(Event(false))
            when (wrapResult) {
                is ResultWrapper.Success -> {
                    val response = wrapResult.response
                    if (response.isOk()) {
                        val xml = response.responseContent?.xml
                        // isNotEmpty() || isNotBlank() equals isNotEmpty(), because not blank
                        // implies not empty. So a whitespace-only xml still goes to writeParams.
                        if (xml != null && (xml.isNotEmpty() || xml.isNotBlank())) {
                            writeParams(activity, xml)
                        } else {
                            showGenericErrorAlert()
                        }
                    }
                }
                else -> {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                type = Alert.ERROR,
                                messageRes = R.string.dialog_generic_error_message,
                                primaryButtonRes = R.string.generic_retry_button,
                                primaryButtonClick = {
                                    viewModelScope.launch {
                                        downloadConfToMarte(activity)
                                    }
                                },
                                secondaryButtonRes = R.string.generic_cancel,
                                secondaryButtonClick = {}
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Continues only when requestPreConnectionFields returns 0, with any other value making it
     * return silently. writeParamsResult then runs on Dispatchers.IO. Code 0 shows success, syncs
     * the stored passwords with the written configuration and releases USB on USB connections.
     * Other codes show the code plus MessageNotif text, and Retry calls writeParams again,
     * including the pre-connection step.
     */
    fun writeParams(activity: Activity, xml: String) {
        SessionManager.isFromMarteFwUpdate = false
        val requestResult = requestPreConnectionFields(activity)
        if (requestResult == 0) {
            try {
                viewModelScope.launch {
                    showLoading.postValue(Event(true))

                    Timber.tag("").w("WRITE")
                    val res = withContext(Dispatchers.IO) {
                        writeParamsResult(xml)
                    }

                    if (res == 0) {
                        alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    type = Alert.SUCCESS,
                                    messageRes = R.string.send_command_success,
                                    primaryButtonRes = R.string.ok,
                                    primaryButtonClick = {
                                        marteSessionUtils.resetNoVendConfParam()
                                    }
                                )
                            )
                        )

                        // Write PWDs if params file has been updated:
                        val configuration = marteSessionUtils.vmi?.configuration
                        // The stored password text is parsed as a Long and compared with the
                        // configuration value. A differing value is stored back as text; for
                        // example, stored "1234" with pwd1 5678 becomes "5678".
                        if (configuration != null && configuration.pwd1 != SharedPrefsManager.getMartePwd1().toLong()) {
                            SharedPrefsManager.setMartePwd1(marteSessionUtils.vmi?.configuration?.pwd1.toString())
                        }
                        val configuration1 = marteSessionUtils.vmi?.configuration
                        if (configuration1 != null && configuration1.pwd2 != SharedPrefsManager.getMartePwd2().toLong()) {
                            SharedPrefsManager.setMartePwd2(marteSessionUtils.vmi?.configuration?.pwd2.toString())
                        }

                        // Only USB sessions hold a claimed device that must be released; Wi-Fi
                        // sessions skip this.
                        if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                            val vl = VmiLib()
                            vl.releaseUsb()
                        }
                        showLoading.postValue(Event(false))
                    } else {
                        showLoading.postValue(Event(false))
                        val errorMsg = res.toString() + " - " + MessageNotif.getSError(activity, res, marteSessionUtils.marteVersion ?: 0)
                        alertDialog.postValue(
                            Event(
                                Alert.SimpleWithMessage(
                                    type = Alert.ERROR,
                                    message = errorMsg,
                                    primaryButtonRes = R.string.dialog_generic_close,
                                    primaryButtonClick = {},
                                    secondaryButtonRes = R.string.generic_retry_button,
                                    secondaryButtonClick = { writeParams(activity, xml) }
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                val crash = FirebaseCrashlytics.getInstance()
                crash.recordException(e)
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until requestPreConnectionFieldsFlow returns its Int,
     * and writeParams calls it on whatever thread it runs on.
     */
    fun requestPreConnectionFields(activity: Activity): Int = runBlocking {
        requestPreConnectionFieldsFlow(activity)
    }

    /**
     * Returns true only when the direct-connection event was rejected with response code 1, and
     * both callers then stop. The first condition reduces to isDashboardActive, so an active
     * dashboard rule returns false at once. Marte inactive returns false. Marte active with a
     * brand other than GLOBAL_BRAND returns false. Only Marte active, dashboard inactive and brand
     * "00" sends the MARTE_DIRECT_CONNECTION event.
     */
    suspend fun sendLogEvent(): Boolean {
        val isMarteActive = AclUtils.isAclRuleActive(AclRules.MARTE)
        val isDashboardActive = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)

        return if (isMarteActive && isDashboardActive || isDashboardActive) {
            false
        } else if (!isMarteActive) {
            false
        } else {
            val wallet = SessionManager.currentWallet
            if (wallet?.brand != GLOBAL_BRAND) {
                false
            } else {
                showLoading.postValue(Event(true))
                val wrapResult = wrapApiCall {
                    marteConnectionRepository.logEvent(
                        listOf(
                            EventModel(
                                eventType = "MARTE_DIRECT_CONNECTION",
                                data = MarteDirectConnectionEventModel(
                                    webUser = SessionManager.userLogged?.username,
                                    engSerialNumber = marteSessionUtils.vmi?.info?.sn.toString(),
                                    engModelCod = marteSessionUtils.vmi?.info?.fw?.type?.dev.toString()
                                )
                            )
                        )
                    )
                }
                showLoading.postValue(Event(false))
                // Becomes true only in the code-1 branch, which also shows the error description
                // and releases USB. A 204, an ok body, a network error or a generic error all
                // leave it false.
                var isEmulator = false
                when (wrapResult) {
                    is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
                    is ResultWrapper.Success -> {
                        val response = wrapResult.response
                        if (response.code() == 204) {
                            /* SUCCESS */
                        } else if (response.code() == 200 && response.body() != null) {
                            val responseBody = response.body()
                            responseBody?.let { resp ->
                                if (!resp.isOk() && !(resp.errorDescription.isNullOrBlank() && resp.errorDescription.isNullOrEmpty())) {
                                    if (resp.getResponseCode == 1) {
                                        showLoading.postValue(Event(false))
                                        alertDialog.postValue(
                                            Event(
                                                Alert.SimpleWithMessage(
                                                    type = Alert.ERROR,
                                                    message = resp.errorDescription.toString(),
                                                    primaryButtonRes = R.string.dialog_generic_close,
                                                    primaryButtonClick = {}
                                                )
                                            )
                                        )
                                        val vl = VmiLib()
                                        vl.releaseUsb()
                                        isEmulator = true
                                    }
                                }

                            }
                        }
                    }
                    else -> showGenericErrorAlert()
                }
                isEmulator
            }
        }
    }

    fun payBtnClicked() {

    }

    fun rechargeBtnClicked() {

    }

}
