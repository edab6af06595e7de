/*
 * Finds nearby Marte devices over Bluetooth LE, lets the user pick one, and moves a Marte
 * configuration between the server and the device. A search first fetches manufacturer codes and
 * service UUIDs from the server and checks their signature. It then scans for a fixed window, and
 * onScanResultFound keeps only matching, not yet seen devices. When a window ends with nothing
 * found, the whole search starts again. The chosen device and its split MAC are stored in
 * marteSessionUtils, which writeParams later reads to address the device. Upload and download
 * first run sendLogEvent, which can stop them, and the UI learns of each outcome through LiveData
 * events.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth

import Utilities.VMI
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteBluetoothDevice
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.api.GetManufacturerCodeResponse
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.DownloadMarteConfResponse
import com.gartenix.matitech.network.models.EngVmiUpdateParamsResponse
import com.gartenix.matitech.network.models.EventModel
import com.gartenix.matitech.network.models.MarteDirectConnectionEventModel
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.SecurityProvider
import com.gartenix.matitech.utils.extension.parseFromHexToDec
import com.fenvonix.vmibtlib.BtleConnection
import com.fenvonix.vmilib.VmiLib
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * The adapter is nullable: with no adapter, launchBluetoothDeviceSearch still fetches the codes
 * but never scans, and checkBluetoothAndGpsEnabled reports bluetooth as off.
 */
class MarteBluetoothConnectionViewModel @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter?,
    override val marteConnectionRepository: MarteConnectionRepository,
    private val permissionManager: PermissionManager,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    /**
     * Taken from the adapter at each search and used again by stopScan to stop the same scan.
     */
    private var bleScanner: BluetoothLeScanner? = null

    /**
     * Built fresh for each search and set to null by every pass through stopScan, so one window's
     * callback is never reused by the next.
     */
    private var scanCallback: ScanCallback? = null

    /**
     * True from startScan until stopScan; stopScan uses it to choose between stopping the scan and
     * relaunching the search.
     */
    private var scanning = false

    /**
     * Substrings that a device MAC address must contain to be kept. The list starts as a copy of
     * MAC_PREF and is replaced by the server list once its signature checks out.
     */
    private var marteManufacturerCodes = MAC_PREF.toList()

    /**
     * Advertised service UUIDs, at least one of which a device must show; defaults to the single
     * UUID from BtleConnection.
     */
    private var marteSericeUuids = listOf(MARTE_SERVICE_UUID)

    /**
     * Devices accepted during the current search. It is cleared at the start of each search and
     * filled only by addDevice.
     */
    val marteDevicesFound: MutableList<MarteBluetoothDevice> = mutableListOf()

    /**
     * Each request is wrapped in an Event so the UI handles it once; lazy creation means the
     * LiveData exists before init posts to it.
     */
    val requestBlePermissions by lazy { MutableLiveData<Event<Array<String>>>() }
    val marteDevicesList: MutableLiveData<List<MarteBluetoothDevice>> by lazy { MutableLiveData<List<MarteBluetoothDevice>>() }
    val requestStoragePermission: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val appSettingsNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val performConnection: MutableLiveData<Event<MarteConnectionType>> by lazy { MutableLiveData<Event<MarteConnectionType>>() }
    /**
     * Assigned once in init, depending on the platform version.
     */
    val blePermissions: Array<String>

    init {
        // From Android 12 scanning and connecting have their own runtime permissions. Older
        // versions need the legacy Bluetooth permissions plus fine location, which BLE scanning
        // requires there.
        blePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        super.init()
        // LiveData keeps the last value, so a UI that starts observing after construction still
        // receives this permission request.
        requestBlePermissions.postValue(Event(blePermissions))
    }

    /**
     * The BLE path passes null for the two other connection arguments of the shared
     * authAndConnect, leaving only the activity and the credentials pair.
     */
    fun authAndConnectBle(activity: Activity, credentials: Pair<String, String>) {
        authAndConnect(activity, null, credentials, null)
    }

    /**
     * The flags don't share one polarity. "ble" is true when bluetooth is unavailable or disabled,
     * "gps" when location is on, "aero" when airplane mode is on. For example, with a null
     * adapter, location on and airplane mode off, the map is ble=true, gps=true, aero=false.
     */
    fun checkBluetoothAndGpsEnabled(activity: Activity): Map<String, Boolean> {
        val bluetoothOff = bluetoothAdapter == null || !bluetoothAdapter.isEnabled
        val gpsActive = isGpsActive()
        val aeroplanOn = isAeroplaneModeOn(activity)
        return mapOf("ble" to bluetoothOff, "gps" to gpsActive, "aero" to aeroplanOn)
    }

    fun isGpsActive(): Boolean {
        // Any location mode other than LOCATION_MODE_OFF counts as active.
        return getLocationMode() != Settings.Secure.LOCATION_MODE_OFF
    }

    private fun getLocationMode(): Int {
        return try {
            Settings.Secure.getInt(
                MatiTechApplication.appContext.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is recorded to Crashlytics and treated as location off, so callers
            // see GPS as inactive.
            FirebaseCrashlytics.getInstance().recordException(e)
            Settings.Secure.LOCATION_MODE_OFF
        }
    }

    private fun isAeroplaneModeOn(activity: Activity): Boolean {
        // The default of 0 means a missing setting reads as airplane mode off.
        return Settings.System.getInt(activity.contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * Retrieves the manufacturer's codes from the server. These codes are used to filter the bluetooth devices
     */
    private suspend fun getManufacturerCodes() {
        // Loading is shown only around the network call; the result is handled after it has been
        // hidden.
        showLoading.postValue(Event(true))
        val result = marteConnectionRepository.getManufacturerCodes()
        showLoading.postValue(Event(false))
        // On a failed request or a not-ok response, an alert is shown but the codes keep their
        // current values. The caller then scans with either the defaults or the previous search's
        // lists.
        when (result) {
            is ResultWrapper.Success -> {
                if ((result.response as GetManufacturerCodeResponse).isOk()) {
                    // get data from response
                    var manufacturerCode = (result.response as GetManufacturerCodeResponse).response.manufacturer ?: ""
                    var serviceUuids = (result.response as GetManufacturerCodeResponse).response.uuids ?: ""
                    val nonce = (result.response as GetManufacturerCodeResponse).response.timestamp ?: 0L
                    val signature = (result.response as GetManufacturerCodeResponse).response.signature ?: ""

                    // updates the offset from the server timestamp
                    SecurityProvider.updateOffset(nonce)
                    // verifies the incoming data with their hash
                    if (SecurityProvider.verifyIncomingData(
                            manufacturer = manufacturerCode,
                            uuids = "",
                            timestamp = nonce,
                            serverSignature = signature,
                            brand = SessionManager.currentWallet?.brand ?: "00",
                            userId = SessionManager.userLogged?.username ?: "",
                            serverDomain = "api.example"
                        )
                    ) {
                        // Codes arrive joined by ';', so "AB;CD" gives the list ["AB","CD"], each
                        // of which is later matched as a substring of MAC addresses.
                        val manCodeArray = manufacturerCode.split(";")
                        marteManufacturerCodes =
                            if (manCodeArray.isNullOrEmpty()) MAC_PREF.toList() else manCodeArray
                        // an empty field splits into one empty entry: it is dropped, so the default service uuid is used
                        val uuidsArray = serviceUuids.split(";").filter { it.isNotEmpty() }.map { ParcelUuid.fromString(it) }
                        marteSericeUuids =
                            if (uuidsArray.isNullOrEmpty()) listOf(MARTE_SERVICE_UUID) else uuidsArray
                    } else {
                        // manufacturerCodes could be accessed but their hash is not valid
                        marteManufacturerCodes = MAC_PREF.toList()
                        marteSericeUuids = listOf(MARTE_SERVICE_UUID)
                    }
                } else {
                    // something is wrong with the response
                    showGenericErrorAlert() { }
                }
            }
            else -> {
                // request result is not a success
                showGenericErrorAlert() { }
            }
        }
    }

    /**
     * Manages the bluetooth device scan
     */
    suspend fun launchBluetoothDeviceSearch() {
        // get the manufacturer codes from the server
        getManufacturerCodes()

        // The list is reset before scanning so results from an earlier window are not shown.
        // setValue is called directly, which needs the main thread, as viewModelScope provides.
        marteDevicesFound.clear()
        marteDevicesList.value = emptyList()

        bluetoothAdapter?.let {
            // No filters are given to the platform, so every advertisement is reported and all
            // matching is done in onScanResultFound.
            val scanFilters: MutableList<ScanFilter> = ArrayList()
            // Low-latency mode scans at the highest duty cycle, which suits the short fixed
            // window.
            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            scanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    // Each result is handed to viewModelScope, which runs on the main dispatcher,
                    // so addDevice can use setValue on marteDevicesList.
                    viewModelScope.launch {
                        onScanResultFound(result)
                    }
                }
            }
            // with bluetooth off there is no scanner: nothing is scanned and stopScan searches again
            bleScanner = it.bluetoothLeScanner
            // The callback was assigned just above, so the non-null assertion holds here.
            bleScanner?.startScan(scanFilters, scanSettings, scanCallback!!)
            scanning = true

            // The caller stays suspended for the whole SCAN_DELAY window (5000 ms) before the scan
            // is stopped.
            delay(SCAN_DELAY)
            stopScan()
        }
    }

    /**
     * Stops the current search for bluetooth devices
     */
    private fun stopScan() {
        // The scan is stopped only when it is running and the adapter is still enabled; platform
        // scans cannot be stopped on a disabled adapter.
        if (scanning && bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            bleScanner?.stopScan(scanCallback)

            onScanStopping()
        } else {
            // bluetooth not active
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled) {
                viewModelScope.launch {
                    launchBluetoothDeviceSearch()
                }
            }
        }
        // Cleared on every path so the next search installs its own callback.
        scanCallback = null
        scanning = false
    }

    private fun onScanStopping() {
        showLoading.postValue(Event(false))
        // A window with no matches starts the whole search again, including a new server fetch.
        // Searching therefore repeats until at least one device has been accepted.
        if (marteDevicesFound.isEmpty()) {
            viewModelScope.launch {
                launchBluetoothDeviceSearch()
            }
        } else {
            // The list is posted only when the window found devices, so observers get the final
            // set of the window.
            marteDevicesList.postValue(marteDevicesFound)
        }
    }

    /**
     * Called for each bluetooth device found.
     * It assess based on the mac address if it is a device to be shown
     */
    @SuppressLint("MissingPermission")
    internal fun onScanResultFound(scanResult: ScanResult) {
        // Set when the address contains one of marteManufacturerCodes; matching is a substring
        // test, so a code "AA:BB" accepts the address "AA:BB:01:02:03:04".
        var addressContainUUid = false
        var addItem = true

        // mac address should contain one of the manufacturerCodes
        for (code in marteManufacturerCodes) {
            if (scanResult.device.address.contains(code)) {
                addressContainUUid = true
                break
            }
        }

        if (addressContainUUid) {
            // filter out already discovered devices based on the MAC address
            for (device in marteDevicesFound) {
                // A device already accepted in this search is matched by its MAC address and
                // skipped, since the same device advertises many times per window.
                if (device.macBle == scanResult.device.address) {
                    addItem = false
                    break
                }
            }

            // check if the device contains the correct uuid service. -> true if one of the service uuids in the list is in the device's serviceUuids
            if (addItem) {
                var uuidFound = false
                // A missing scan record or UUID list leaves uuidFound false, and an empty list
                // sets addItem false. Either way the device is not added.
                scanResult.scanRecord?.serviceUuids?.let { uuids ->
                    if (uuids.isNullOrEmpty()) addItem = false else {
                        for (uuid in uuids) {
                            // ParcelUuid compares by the UUID value, so a device advertising
                            // several services is kept if any one of them is in marteSericeUuids.
                            if (marteSericeUuids.contains(uuid)) {
                                uuidFound = true
                                break
                            }
                        }
                    }
                }

                // add the device to the list of devices found
                if (uuidFound) {
                    addDevice(scanResult.device)
                }
            }
        }
    }

    /**
     * Adds the device to the list of devices
     */
    private fun addDevice(device: BluetoothDevice) {
        device.name
        val bluetoothDevice = MarteBluetoothDevice()
        bluetoothDevice.macBle = device.address
        // With the MARTE ACL rule active and wallet brand "00", the serial is the raw device name.
        // Otherwise it is the name followed by its parseFromHexToDec result, uppercased. Any
        // exception during that parse is logged, and the serial falls back to the raw name.
        bluetoothDevice.serialNumber = if (AclUtils.isAclRuleActive(AclRules.MARTE) && SessionManager.currentWallet?.brand == "00") {
            device.name
        } else {
            try {
                (device.name + "" + device.name.parseFromHexToDec()).uppercase(
                    Locale.ROOT
                )
            } catch (e: Exception) {
                Timber.wtf(e, "${e.message} : could not parse ${device.name}")
                device.name
            }
        }
        // From Android 11 the alias is shown, which is the user-set name or the device name when
        // no alias exists.
        bluetoothDevice.deviceName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) device.alias else device.name
        marteDevicesFound.add(bluetoothDevice)

        showLoading.postValue(Event(false))
        // A copy is published so observers get a new list instance on each addition. Loading is
        // then shown again because the scan window is still running.
        marteDevicesList.value = ArrayList(marteDevicesFound)
        showLoading.postValue(Event(true))
    }

    /**
     * Stores the device and its split mac address and
     * manages a connection request from the recycler onto one of the devices
     */
    fun connectDevice(device: MarteBluetoothDevice) {
        // The selection is kept in the shared session utils so the permission callback and
        // writeParams can reach it later.
        marteSessionUtils.marteToConnect = device
        // "AA:BB:CC:DD:EE:FF" is stored as six hex parts, which writeParams turns back into bytes.
        marteSessionUtils.splittedMac = device.macBle?.split(":")?.toTypedArray()
        // Storage permission is only checked below Android 11. From Android 11 on, the connection
        // event is posted at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (!permissionManager.hasReadFilePermission() || !permissionManager.hasWriteFilePermission()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requestStoragePermission.postValue(Event(Unit))
        } else {
            performConnection.postValue(Event(MarteConnectionType.BLE))
        }
    }

    /**
     * Checks the result of a permission request by the app when connecting to a marte
     */
    fun permissionRequestResult(granted: Boolean) {
        // With no device selected, a permission result is ignored.
        marteSessionUtils.marteToConnect?.let { marteDevice ->
            if (granted) {
                connectDevice(marteDevice)
            } else {
                // When the user denies the permission, a warning is shown; its button opens the
                // app settings and leaves this screen.
                alertDialog.postValue(
                    Event(
                        Alert.Simple(Alert.WARNING, R.string.selection_price_permission_message,
                            primaryButtonClick = {
                                appSettingsNavigation.postValue(Event(Unit))
                                onBackPressed()
                            }))
                )
            }
        }
    }

    /**
     * Uploads the current marte configuration to the server
     */
    suspend fun uploadConfToServer() {

        // A true result means the server refused the direct-connection log, so the upload is not
        // attempted.
        if (sendLogEvent()) { return }
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            // get the information from the marte record
            val xml = marteSessionUtils.vmi?.toXML().toString()
            val sn = (marteSessionUtils.vmi?.info?.sn).toString()
            val type = (marteSessionUtils.vmi?.info?.fw?.type?.dev).toString()
            // Each numeric part is normalised, so a firmware version "01.02.10" becomes "1.2.10";
            // a missing version is sent as an empty string.
            val version = marteSessionUtils
                .vmi
                ?.info
                ?.fw
                ?.version
                ?.content
                ?.split('.')
                ?.map { it.toInt() }
                ?.joinToString(".") ?: ""
            // The parameters changed in this session are passed as noVendPar.
            val noVendPar = marteSessionUtils.changedParams_2

            marteConnectionRepository.update(xml, sn, true, type, version, noVendPar)
        }
        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.Success -> {
                if ((result.response as EngVmiUpdateParamsResponse).isOk()) {
                    // After a successful upload, the current configuration is parsed again from
                    // its XML and becomes the new original in the session.
                    marteSessionUtils.vmiOriginal = VMI((marteSessionUtils.vmi?.toXML()))
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(Alert.SUCCESS, messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = {
                                    marteSessionUtils.resetNoVendConfParam()
                                    goBack.postValue(Event(Unit))
                                })
                        )
                    )
                } else {
                    // A failure with a description is shown, and its button resets the no-vend
                    // parameters. A failure without a description ends the upload with no message.
                    if (!(result.response as EngVmiUpdateParamsResponse).errorDescription.isNullOrBlank() || !(result.response as EngVmiUpdateParamsResponse).errorDescription.isNullOrEmpty()) {
                        alertDialog.postValue(Event(Alert.SimpleWithMessage(Alert.ERROR,
                            message = (result.response as EngVmiUpdateParamsResponse).errorDescription!!,
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = { marteSessionUtils.resetNoVendConfParam() }))
                        )
                        return
                    }else{
                        return
                    }
                }
            }
            else -> {
                // The retry runs the whole upload again, including the sendLogEvent check.
                showGenericErrorAlert { viewModelScope.launch {
                    uploadConfToServer() } }
            }
        }
    }

    /**
     * Download the configuration from the server
     */
    suspend fun downloadConfToMarte(activity: Activity) {

        if (sendLogEvent()) return

        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            // The serial, type and version are derived exactly as in uploadConfToServer, so the
            // server sees the same identifiers.
            val sn = (marteSessionUtils.vmi?.info?.sn).toString()
            val type = (marteSessionUtils.vmi?.info?.fw?.type?.dev).toString()
            val version = marteSessionUtils.vmi
                ?.info
                ?.fw
                ?.version
                ?.content
                ?.split('.')
                ?.map { it.toInt() }
                ?.joinToString(".") ?: ""

            marteConnectionRepository.downloadMarteConf(sn, type, version)
        }
        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.Success -> {
                // Only a non-blank XML payload is written to the device. A not-ok response ends
                // the method without any alert.
                if ((result.response as DownloadMarteConfResponse).isOk()) {
                    val params = (result.response as DownloadMarteConfResponse).responseContent?.xml
                    if (params != null && (params.length > 0 || !params.isBlank())) {
                        writeParams(activity, params)
                    } else {
                        showGenericErrorAlert()
                        return
                    }
                }
            }
            else -> {
                // On a failed request, the user can retry, which repeats the log check and the
                // download, or cancel.
                alertDialog.postValue(Event(Alert.Simple(Alert.ERROR, messageRes = R.string.dialog_generic_error_message,
                    primaryButtonRes = R.string.generic_retry_button,
                    secondaryButtonRes = R.string.generic_cancel,
                    primaryButtonClick = {
                        viewModelScope.launch {
                            downloadConfToMarte(activity)
                        }
                    },
                    secondaryButtonClick = { }))
                )
            }
        }

    }

    /**
     * Write parameters to the Marte
     */
    fun writeParams(activity: Activity, xml: String) {

        // The flag is cleared before writing, so this write is not treated as part of a firmware
        // update.
        SessionManager.isFromMarteFwUpdate = false

        try{
            viewModelScope.launch {
                showLoading.postValue(Event(true))

                Timber.tag("").w("WRITE: \n\n$xml")

                // The write runs on the IO dispatcher using a new VmiLib instance rather than the
                // injected vmiLib.
                val result = withContext(Dispatchers.IO) {
                    val vmLib: VmiLib = VmiLib()
                    val macAddress = ByteArray(6)
                    marteSessionUtils.splittedMac?.let { addressParts ->
                        for (i in addressParts.indices)
                            // Each stored MAC part is read as hex, so "1A" becomes the byte 26.
                            macAddress[i] = addressParts[i].toInt(16).toByte()
                    }

                    vmLib.setBtle(activity, macAddress)
                    // Both passwords come from shared preferences and are parsed as Long for the
                    // device write.
                    vmLib.Write(
                        SharedPrefsManager.getMartePwd1().toLong(),
                        SharedPrefsManager.getMartePwd2().toLong(),
                        xml
                    )
                }

                // A result of 0 means the write succeeded; any other value is an error code shown
                // to the user.
                if (result == 0) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(Alert.SUCCESS, messageRes = R.string.send_command_success,
                                primaryButtonRes = R.string.ok,
                                primaryButtonClick = {
                                    marteSessionUtils.resetNoVendConfParam()
                                    goBack.postValue(Event(Unit))
                                })
                        )
                    )
                    // After a successful write, each stored password is replaced by the session
                    // configuration's pwd1 or pwd2 when they differ. Later writes then use the
                    // configuration's passwords.
                    if (marteSessionUtils.vmi?.configuration != null && marteSessionUtils.vmi?.configuration?.pwd1 != SharedPrefsManager.getMartePwd1().toLong()) {
                        SharedPrefsManager.setMartePwd1((marteSessionUtils.vmi?.configuration?.pwd1).toString())
                    }
                    if (marteSessionUtils.vmi?.configuration != null && marteSessionUtils.vmi?.configuration?.pwd2 != SharedPrefsManager.getMartePwd2().toLong()) {
                        SharedPrefsManager.setMartePwd2((marteSessionUtils.vmi?.configuration?.pwd2).toString())
                    }

                    // A USB connection is released after the write.
                    if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                        val vmi = VmiLib()
                        vmi.releaseUsb()
                    }

                    showLoading.postValue(Event(false))
                } else {
                    showLoading.postValue(Event(false))
                    // The message joins the code and its text from MessageNotif, for example "5 -
                    // " followed by that text; an unknown marte version is passed as 0.
                    val msg = "$result - ${MessageNotif.getSError(activity, result, marteSessionUtils.marteVersion?:0)}"
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(Alert.ERROR,
                                message = msg,
                                primaryButtonRes = R.string.dialog_generic_close,
                                secondaryButtonRes = R.string.generic_retry_button,
                                secondaryButtonClick = { writeParams(activity, xml) },
                                primaryButtonClick = { }
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Logs a direct-connection event and returns true only when the server answers with error code
     * 1 and a description; callers then abort. Every other outcome returns false and lets the
     * operation go on.
     */
    suspend fun sendLogEvent(): Boolean {
        val isMarteAcl = AclUtils.isAclRuleActive(AclRules.MARTE)
        val isHomeDashAcl = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
        // Only the MARTE rule active, HOME_DASHBOARD inactive and wallet brand "00" reach the
        // logging call. Both rules active, HOME_DASHBOARD alone, neither rule, or MARTE with
        // another brand all return false.
        when{
            isMarteAcl && isHomeDashAcl -> return false
            isHomeDashAcl -> return false
            !isMarteAcl -> return false
            SessionManager.currentWallet?.brand != "00" -> return false
        }

        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            val username = SessionManager.userLogged?.username
            val sn = (marteSessionUtils.vmi?.info?.sn).toString()
            val version = (marteSessionUtils.vmi?.info?.fw?.type?.dev).toString()

            val event = EventModel(
                eventType = "MARTE_DIRECT_CONNECTION",
                data = MarteDirectConnectionEventModel(username, sn, version)
            )
            marteConnectionRepository.logEvent(listOf(event))
        }
        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.NoInternetConnection -> {
                // Without a connection, an alert is shown but the method still returns false, so
                // the upload or download goes ahead.
                showNetworkErrorAlert()
            }
            is ResultWrapper.Success -> {
                // For this call, a successful result carries the raw Retrofit Response, so the
                // HTTP code and body are read directly.
                val body = result.response as Response<*>
                // A 204 reply has no body and counts as accepted.
                if (body.code() == 204) {
                    // empty body - ok
                } else if (body.code() == 200 && body.body() != null) {
                    val errorResponse = body.body() as BaseResponse?
                    if (errorResponse != null && (!errorResponse.isOk() && (!errorResponse.errorDescription.isNullOrBlank() || errorResponse.errorDescription?.length?: 0 > 0))) {
                        // Code 1 shows the server's description and releases the USB connection
                        // before telling the caller to stop.
                        if (errorResponse.getResponseCode == 1) {
                            // server error - close it
                            showLoading.postValue(Event(false))
                            alertDialog.postValue(
                                Event(
                                    Alert.SimpleWithMessage(Alert.ERROR,
                                        message = errorResponse.errorDescription.toString(),
                                        primaryButtonRes = R.string.dialog_generic_close,
                                        primaryButtonClick = {}
                                    )
                                )
                            )
                            val vmi = VmiLib()
                            vmi.releaseUsb()
                            return  true
                        }
                    }
                }
            }
            else -> showGenericErrorAlert()
        }
        // Accepted replies, other error codes and generic failures all let the caller continue.
        return false
    }

    /**
     * Delegates to PermissionManager.
     */
    fun hasMultiplePermissions() = this.permissionManager.hasMultiplePermission()

    companion object {
        // Length of one scan window in milliseconds.
        private const val SCAN_DELAY: Long = 5000
        // Default manufacturer codes with twelve entries; each fallback takes a fresh list copy of
        // this array.
        var MAC_PREF = arrayOf("", "", "", "", "", "", "", "", "", "", "", "")
        // Default service UUID, taken from BtleConnection and used whenever the server provides
        // none or fails verification.
        val MARTE_SERVICE_UUID = ParcelUuid(BtleConnection.SERVICE_UUID)
    }
}
