/*
 * Runs the dashboard screen. On init it loads dashboard items and wallet info from the session,
 * decides whether news are visible and fetches their count, and posts each result as a LiveData
 * event for the view. Wallet switches go through selectWallet, which updates the repository's
 * current wallet, refreshes news visibility and redraws the wallet header; one overload also
 * reloads the dashboard items. An NFC intent yields a BLE address that the repository validates. A
 * valid answer is copied into salePointItemUtils and ocsUtils, may switch the wallet, and then
 * either warns a food-partner user or posts vmActionNavigation. The canHandleNewNfcTag flag stops
 * NFC handling from overlapping, and each validation outcome is logged to Crashlytics.
 */
package com.gartenix.matitech.feature.dashboard

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.dashboard.models.DashboardItem
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.feature.home.HomeRepository
import com.gartenix.matitech.feature.home.models.NewModuleOption
import com.gartenix.matitech.feature.home.models.WalletServices
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.ocs_supply_handling.utils.OCSSupplyUtils
import com.gartenix.matitech.managers.NfcManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.getScreenDensityString
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The public utils fields are shared with the view side. The validation flow writes module data
 * into salePointItemUtils and ocsUtils, and the USB flow writes the chosen device into
 * marteSessionUtils.
 */
class DashboardViewModel @Inject constructor(
    private val nfcManager: NfcManager,
    private val repository: DashboardRepository,
    val dashboardItemUtils: DashboardItemUtils,
    private val homeRepository: HomeRepository,
    val salePointItemUtils: SalePointItemUtils,
    val ocsUtils: OCSSupplyUtils,
    val marteSessionUtils: MarteSessionUtils
) :
    BaseViewModel() {

    /**
     * Holds null when the wallet is global and lacks the HOME_DASHBOARD rule, or when the
     * dashboard request fails.
     */
    val submitItems: MutableLiveData<List<DashboardItem>?> by lazy { MutableLiveData() }
    val walletListShown: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData()
    }
    val walletList: MutableLiveData<List<Wallet>> by lazy { MutableLiveData() }
    val setWalletServicesList: MutableLiveData<Event<WalletServices?>> by lazy {
        MutableLiveData()
    }
    val newModuleOptionListShown: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }
    val newModuleOptionList: MutableLiveData<Event<List<NewModuleOption>>> by lazy {
        MutableLiveData()
    }
    val addNewModuleNavigation: MutableLiveData<Event<Pair<String, Int>>> by lazy {
        MutableLiveData()
    }
    val newsToRead: MutableLiveData<Event<Int?>> by lazy { MutableLiveData() }
    val walletName: MutableLiveData<Event<String>> by lazy { MutableLiveData() }
    val walletImg: MutableLiveData<Event<String?>> by lazy { MutableLiveData() }
    /**
     * The first Triple holds the VM serial, the MHT serial and the VM type code. The second holds
     * sysVersion, refillEnabled and stocksManageEnabled, with null mapped to false.
     */
    val vmActionNavigation: MutableLiveData<Event<Pair<Triple<String, String, Int>, Triple<Int, Boolean, Boolean>>>> by lazy {
        MutableLiveData()
    }
    private var screenDensity: String? = null
    val isNewsVisible: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }
    /**
     * Set to false while an NFC tag is being processed, so any other tag that arrives meanwhile is
     * dropped, not queued. It is set back to true on every path after the address lookup.
     */
    private var canHandleNewNfcTag = true
    val goToAuthFragment: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val launchUsbConnection: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * Brand code of the global wallet. It is compared with SessionManager.currentWallet's brand to
     * decide whether dashboard and news calls are made.
     */
    private val GLOBAL_BRAND = "00"

    fun init(context: Context) {


        //Validar si es global y obtener info
        if (SessionManager.currentWallet?.brand != GLOBAL_BRAND) {
            viewModelScope.launch {
                submitItems.postValue(retrieveDashboardInfo(context))
            }
        }

        initAfterLogin(getScreenDensityString(context))

        //Validar si esta autorizado por ACL y consultar la cantidad de noticias
        if (AclUtils.isAclRuleActive(AclRules.HOME_NEWS) || SessionManager.userLogged?.role == "ROLE_SUPER") {
            //esto permitirá ver el contador de noticias
            viewModelScope.launch {
                getNewsCounter()
            }
        }
    }


    /**
     * The wallet header is posted only when a current wallet exists. The wallet list is always
     * posted, even if it is empty.
     */
    private fun initAfterLogin(screenDensity: String) {
        if (SessionManager.currentWallet != null) {
            setWalletOnView(SessionManager.currentWallet!!)
        }

        walletList.postValue(SessionManager.getWalletList())

        fetchNewsCounterAndSetVisibility()
    }

    /**
     * Visibility is posted at once. The counter arrives later from the launched coroutine, so the
     * view may show the news area before it has a number.
     */
    private fun fetchNewsCounterAndSetVisibility() {
        if (AclUtils.isAclRuleActive(AclRules.HOME_NEWS) || SessionManager.userLogged?.role == "ROLE_SUPER") {
            viewModelScope.launch {
                getNewsCounter()
            }
            isNewsVisible.postValue(Event(true))
        } else
            isNewsVisible.postValue(Event(false))

    }

    /**
     * Handle click on toolbar back button.
     */
    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * Returns null for a global wallet without the HOME_DASHBOARD rule, on error, and for any
     * result that is neither Success nor Error. The error alert's callback calls onBackPressed, so
     * a failed load leaves the screen.
     */
    private suspend fun retrieveDashboardInfo(context: Context): List<DashboardItem>? {
        if (SessionManager.currentWallet?.brand.equals(GLOBAL_BRAND)
            && !AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        ) {
            return null
        }

        showLoading()
        val response = wrapApiCall { repository.getDashboardInfo() }
        hideLoading()

        when (response) {
            is ResultWrapper.Error -> showGenericErrorAlert { onBackPressed() }
            is ResultWrapper.Success -> {
                // The converter receives the context along with the raw response to build the
                // DashboardItem list.
                return repository.dashboardResponseConverter(context, response.response)
            }
            else -> {}

        }
        return null
    }


    /**
     * Posts only one of the two. A wallet with a logo URL posts walletImg and leaves walletName
     * untouched, while a wallet without one posts only its name. The services list comes from
     * AclUtils, not from the wallet argument.
     */
    private fun setWalletOnView(wallet: Wallet) {
        if (wallet.walletLogoUrl != null) walletImg.postValue(Event(wallet.walletLogoUrl))
        else
            walletName.postValue(Event(wallet.name))

        setWalletServicesList.postValue(Event(AclUtils.getWalletServices()))
    }

    /**
     * Uses the same gate as retrieveDashboardInfo: the count is fetched unless the wallet is
     * global and lacks HOME_DASHBOARD. In that case null is posted so the view can clear the
     * counter.
     */
    private suspend fun getNewsCounter() {

        // With a null wallet, the nullable equals returns false, so the negation is true and the
        // count is fetched.
        if (!SessionManager.currentWallet?.brand.equals(GLOBAL_BRAND)
            || AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        ) {
            showLoading.postValue(Event(true))
            val response = wrapApiCall { homeRepository.getNewsCounter() }
            showLoading.postValue(Event(false))

            when (response) {
                is ResultWrapper.Success -> {
                    if (response.response.isOk()) {
                        // Stored in SessionManager as well as posted, so the count outlives this
                        // ViewModel.
                        SessionManager.newsToRead = response.response.response.newsCounter
                        newsToRead.postValue(Event(SessionManager.newsToRead))
                    } else {
                        manageError(response.response) { }
                    }
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert { }
                }
                else -> {
                    showGenericErrorAlert { }
                }
            }
        } else newsToRead.postValue(Event(null))
    }

    /**
     * The repository is updated first; the news checks that follow read
     * SessionManager.currentWallet.
     */
    private fun selectWallet(wallet: Wallet) {
        homeRepository.selectCurrentWallet(wallet)
        fetchNewsCounterAndSetVisibility()

        setWalletOnView(wallet)
    }

    /**
     * Handle click on any of the wallet layout (change wallet layout).
     */
    fun walletLayoutClicked() {
        // The wallet chooser opens only with more than one wallet. With zero or one wallet, the
        // click does nothing.
        if (SessionManager.getWalletList().size > 1) walletListShown.postValue(Event(true))
    }

    /**
     * Handle click on one of the items of the bottom sheet dialog.
     */
    fun sheetItemClicked(wallet: Wallet, context: Context) {
        // The sheet is hidden before the switch. Unlike the overload without a context, this one
        // also reloads the dashboard items for the new wallet.
        walletListShown.postValue(Event(false))
        selectWallet(wallet)
        viewModelScope.launch {
            submitItems.postValue(retrieveDashboardInfo(context))
        }
    }

    /**
     * Add new module click.
     */
    fun addNewClicked() {
        // The list is rebuilt on every click. Each option pairs a label resource with a type
        // string, and newModuleOptionItemClicked passes both on.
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
                    NewModuleOption(R.string.marte, "MARTE")
                )
            )
        )

        newModuleOptionListShown.postValue(Event(true))
    }

    /**
     * Add new module menu item click.
     */
    fun newModuleOptionItemClicked(option: NewModuleOption) {
        newModuleOptionListShown.postValue(Event(false))
        // The navigation event carries the option's type string first and its label resource id
        // second.
        addNewModuleNavigation.postValue(Event(Pair(option.type, option.textResId)))
    }

    /**
     * Handle click on one of the items of the bottom sheet dialog.
     */
    fun sheetItemClicked(wallet: Wallet) {
        // Switches the wallet without reloading the dashboard items.
        walletListShown.postValue(Event(false))
        selectWallet(wallet)
    }

    /**
     * This is a suspend function, so the caller supplies the coroutine scope. The flag check and
     * set happen before any suspension point.
     */
    suspend fun handleNfcIntent(intent: Intent) {
        if (canHandleNewNfcTag) {
            canHandleNewNfcTag = false
        } else {
            return
        }

        val bleAddress = nfcManager.retrieveBleAddressFromNfcIntent(intent)
        Timber.d("BleAddress found on NFC: $bleAddress")

        // A tag without a BLE address reopens the flag immediately, logs the literal "null" and
        // skips validation.
        if (bleAddress == null) {
            canHandleNewNfcTag = true
            logNfcData(bleAddress ?: "null")
            return
        }
        showLoading()
        val response = wrapApiCall { repository.validateModule(bleAddress = bleAddress) }
        hideLoading()

        // Success delegates to handleValidateModuleResponse. Error shows an alert and logs "no
        // info". Any other result does nothing before the flag is reset.
        when (response) {
            is ResultWrapper.Success -> handleValidateModuleResponse(response.response)
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
                logErrorOnModuleValidation("no info")
            }
            else -> Unit
        }
        canHandleNewNfcTag = true
        logNfcData(bleAddress ?: "null")

    }

    /**
     * Copies fields only when the response is OK and both serial numbers are present. Otherwise
     * salePointItemUtils keeps whatever values it held before.
     */
    private fun saveValidateModuleResponse(response: ValidateModuleResponse) {
        when {
            response.isOk() && response.responseContent?.serialNumberVm != null
                    && response.responseContent?.serialNumberMht != null -> {
                val content = response.responseContent!!
                @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                salePointItemUtils.apply {
                    serialNumberVm = content.serialNumberVm
                    serialNumberMht = content.serialNumberMht
                    vmTypeCode = content.vmTypeCode
                    sysVersion = content.sysVersion
                    refillEnabled = content.refillEnabled
                    officeAddress = content.officeAddress
                    fwVersion = content.fwVersion
                    lastUpdate = content.lastUpdate
                    connectionStatus = content.connectionStatus
                    currentStock = content.currentStock
                    pvCod = content.pvCod
                }
            }
            else -> Unit

        }
    }

    /**
     * Saves first, then applies the same OK-and-both-serials condition to decide between
     * navigation and the error path.
     */
    private fun handleValidateModuleResponse(response: ValidateModuleResponse) {
        saveValidateModuleResponse(response)
        when {
            response.isOk() && response.responseContent?.serialNumberVm != null
                    && response.responseContent?.serialNumberMht != null -> {
                val content = response.responseContent!!

                ocsUtils.pvCod = content.pvCod

                // Picks the first session wallet whose brand matches the module's. It switches
                // only when that wallet differs from the current one; with no match the wallet
                // stays unchanged.
                if (content.walletBrand != null) {
                    val wallet = SessionManager.getWalletList().firstOrNull {
                        it.brand ==  content.walletBrand
                    }
                    if (wallet != null) {
                        if (SessionManager.currentWallet != wallet) {
                            selectWallet(wallet)
                        }
                    }
                }
                logSuccessValidation(response)
                val secondFragmentInfo = Triple(
                    content.serialNumberVm,
                    content.serialNumberMht,
                    content.vmTypeCode
                )
                // A null role counts as empty, so only ROLE_FOOD_PARTNER is restricted. For
                // example, with that role vmTypeCode 3 gives the warning and no navigation, while
                // vmTypeCode 8 navigates. Other roles always navigate.
                if (content.vmTypeCode != 8 && SessionManager.userLogged?.role.orEmpty() == "ROLE_FOOD_PARTNER") {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.WARNING,
                                R.string.ble_not_enabled_food_partner,
                                primaryButtonClick = { }
                            )
                        )
                    )
                } else {
                    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                    SalePointItemUtils.pvCod = content.pvCod

                    val refillInfoPair = Triple(
                        content.sysVersion, content.refillEnabled, content.stocksManageEnabled ?: false
                    )
                    vmActionNavigation.postValue(
                        Event(
                            Pair(secondFragmentInfo, refillInfoPair)
                        )
                    )
                }
            }
            else -> {
                // A response that is not OK, or that lacks either serial, goes to manageError and
                // logs its errorDescription.
                manageError(response)
                logErrorOnModuleValidation(response.errorDescription)
            }
        }
    }

    /**
     * Like the other two log helpers, this writes a timestamped message and sets the user id to
     * the saved username, or "null". It then records an exception with an empty message, so the
     * entry is reported as a non-fatal event.
     */
    private fun logErrorOnModuleValidation(error: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("TIME: " + System.currentTimeMillis().toString() + " - ERROR ON validate-module $error")
        crashlytics.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
        crashlytics.recordException(Exception(""))

    }

    /**
     * Logs only when both the response and its content are present.
     */
    private fun logSuccessValidation(response: ValidateModuleResponse?) {
        val content = response?.responseContent
        if (response != null && content != null) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("TIME: " + System.currentTimeMillis().toString() + " - " + "VM: " + content.serialNumberVm + " - MHT: " + content.serialNumberMht)
            crashlytics.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
            crashlytics.recordException(Exception(""))
        }
    }

    /**
     * The data is also set as a custom key, so it is attached to the recorded report.
     */
    private fun logNfcData(data: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("DATA:", data)
        crashlytics.log("TIME: " + System.currentTimeMillis().toString() + " - " + "DATA: " + data)
        crashlytics.setUserId(SharedPrefsManager.getUsernameSaved() ?: "null")
        crashlytics.recordException(Exception(""))
    }

    fun typeSerialClicked() {

    }

    /**
     * The loading indicator stays on until onUsbDialogResult turns it off.
     */
    fun requestUsbConnection() {
        showLoading.postValue(Event(true))
        launchUsbConnection.postValue(Event(Unit))
    }

    /**
     * The two passwords from the pair go to shared preferences and the device to
     * marteSessionUtils. All are stored before the event to open the auth screen is posted.
     */
    fun onUsbDialogResult(device: UsbDevice, pair: Pair<String, String>) {
        SharedPrefsManager.setMartePwd1(pair.first)
        SharedPrefsManager.setMartePwd2(pair.second)
        marteSessionUtils.usbDeviceToConnect = device
        showLoading.postValue(Event(false))
        goToAuthFragment.postValue(Event(Unit))
    }
}
