/*
 * Backs a device settings screen. It reads the session configuration object into LiveData for the
 * UI, edits fields of that object in place, and reports results through alertDialog and
 * showLoading. Password changes are written to the device through VmiLib or sent to the server on
 * remote connections. Firmware updates take two server calls in order: the chosen option is saved
 * first, and the command is sent only after that. Configuration export builds an encoded file from
 * a copy with blacklisted attributes removed. Import decodes such a file, restores the blacklisted
 * attributes from the current configuration, and installs the result as the session object.
 */
package com.gartenix.matitech.feature.marte.settings

import Utilities.VMI
import RenmeTor.SpecialRow
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.edit_params.EditParamsRepository
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.feature.marte.util.cipher.ImportExportUtilities
import com.gartenix.matitech.feature.marte.util.cipher.McfVmiImportExportConfiguration
import com.gartenix.matitech.feature.send_command.SendCommandRepository
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.XmlUtils
import com.gartenix.matitech.utils.extension.parseFromDecToHex
import com.fenvonix.vmilib.VmiLib
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MarteSettingsViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib,
    private var editParamRepository: EditParamsRepository,
    private val sendCommandRepository: SendCommandRepository
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    /**
     * Each stream wraps its payload in Event for the screen to observe. `by lazy` creates each
     * MutableLiveData on first access, so a stream nobody reads is never built.
     */
    val specialRows: MutableLiveData<Event<List<SpecialRow>>> by lazy { MutableLiveData() }
    val dismissSpecialRows: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val usbConf: MutableLiveData<Event<Int>> by lazy { MutableLiveData() }
    val printerConf: MutableLiveData<Event<Int>> by lazy { MutableLiveData() }
    val otaConf: MutableLiveData<Event<String>> by lazy { MutableLiveData() }
    val showPrinterLineDialog: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val showPrinterLANDialog: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val exportConfigFile: MutableLiveData<Event<Pair<String, String>>> by lazy { MutableLiveData() }
    val importConfigFile: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    init {
        super.init()
    }

    /**
     * While marteSessionUtils holds a configuration, every read returns it and every write stores
     * it back, so the assigned value is ignored. For example, with a session object S, `vmi = T`
     * leaves super.vmi as S.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            super.vmi = marteSessionUtils.vmi ?: value
        }

    fun initUsbAndPrinterOption() {

        // The checks are exact, case-sensitive string matches. Any type other than "Dbg",
        // including "Standard" and unknown values, shows the standard label.
        usbConf.postValue(Event(if (vmi.configuration.usb.type == "Standard") {
            R.string.standard
        } else if (vmi.configuration.usb.type == "Dbg") {
            R.string.debug
        } else {
            R.string.standard
        }))

        // The printer type maps the same way. "usb" and "lan" get their own labels, and anything
        // else, such as "USB" in capitals or "None", shows none.
        printerConf.postValue(Event(if (vmi.configuration.printer.type == "None") {
            R.string.generic_none
        } else if (vmi.configuration.printer.type == "usb") {
            R.string.usb
        } else if (vmi.configuration.printer.type == "lan") {
            R.string.lan
        } else {
            R.string.generic_none
        }))

        // The OTA request time is posted as stored, with no conversion.
        otaConf.postValue(Event(vmi.configuration.gartenix.otaRequestTime))
    }

    fun getSpecialRowOptions() {
        specialRows.postValue(Event(vmi.configuration.messages.specialRows))
    }

    /**
     * The activity is passed through to writeParams along with the new rows.
     */
    fun setSpecialRows(sr: ArrayList<SpecialRow>, activity: Activity) {
        writeParams(activity, sr)
    }

    /**
     * The rows are assigned only when sr is non-null, so a call without rows only posts the
     * success alert. In either case nothing is sent to the device here.
     */
    fun writeParams(activity: Activity, sr: ArrayList<SpecialRow>? = null) {

        SessionManager.isFromMarteFwUpdate = false

        showLoading.postValue(Event(true))
        sr?.let {
            vmi.configuration.messages.specialRows = it
        }

        showLoading.postValue(Event(false))

        alertDialog.postValue(Event(
            Alert.Simple(
                Alert.SUCCESS,
                R.string.marte_param_config_saved_success,
                R.string.ok,
                {
                    // Pressing OK on the success alert also tells the screen to close the special
                    // rows view.
                    dismissSpecialRows.postValue(Event(Unit))
                }
            )
        ))

    }

    /**
     * Both passwords must be decimal strings that fit in a Long, because toLong throws otherwise.
     * That exception comes after confVersion has already been incremented.
     */
    fun writePasswords(
        activity: Activity,
        newPwd1: String,
        newPwd2: String
    ) {

        SessionManager.isFromMarteFwUpdate = false

        // The configuration is changed and written only when this check returns 0. Any other
        // result leaves everything untouched.
        val connection = requestPreConnectionFields(activity)
        if (connection == 0) {

            // The version goes up on every attempt, including retries. A device at 5 becomes 6,
            // and one Retry makes it 7.
            vmi.configuration.gartenix.confVersion += 1
            vmi.configuration.pwd1 = newPwd1.toLong()
            vmi.configuration.pwd2 = newPwd2.toLong()

            // The XML is taken here, after the new passwords are set, so both the remote path and
            // the USB path send the updated values.
            val xml: String = vmi.toXML()

            try {
                // On a remote connection, nothing is written through VmiLib. The configuration
                // only goes through sendMarteParamsToServer, followed by a success alert.
                if (marteSessionUtils.connectionType == MarteConnectionType.REMOTE) {
                    viewModelScope.launch {
                        sendMarteParamsToServer {
                            alertDialog.postValue(Event(Alert.Simple(
                                Alert.SUCCESS,
                                R.string.send_command_success,
                                R.string.ok,
                                {
                                }
                            )))
                        }
                    }
                } else {

                    viewModelScope.launch {
                        showLoading.postValue(Event(true))

                        // The configuration carries the new passwords, so its content is not logged
                        Timber.tag("VMI").w("WRITE")

                        // The write is authenticated with the passwords already saved in
                        // SharedPrefsManager, not with the new ones. The new ones travel only
                        // inside the XML.
                        val responseFromActivation = withContext(Dispatchers.IO) {
                            vmiLib.Write(
                                SharedPrefsManager.getMartePwd1().toLong(),
                                SharedPrefsManager.getMartePwd2().toLong(),
                                xml
                            )
                        }

                        // A non-zero result is an error code. It is shown together with its text
                        // from MessageNotif, and Retry runs writePasswords again with the same
                        // arguments.
                        if (responseFromActivation != 0) {
                            showLoading.postValue(Event(false))
                            alertDialog.postValue(Event(
                                Alert.SimpleWithMessage(
                                    Alert.ERROR,
                                    "$responseFromActivation - ${MessageNotif.getSError(activity, responseFromActivation, marteSessionUtils.marteVersion ?: 0)}",
                                    R.string.dialog_generic_close,
                                    {},
                                    R.string.generic_retry_button,
                                    { writePasswords(activity, newPwd1, newPwd2) }
                                )
                            ))
                        } else {

                            // The server update is started only after the device accepts the
                            // write. On USB, pressing OK on its success alert also leaves the
                            // screen.
                            sendMarteParamsToServer {
                                alertDialog.postValue(Event(Alert.Simple(
                                    Alert.SUCCESS,
                                    R.string.send_command_success,
                                    R.string.ok,
                                    {
                                        if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                                            onBackPressed()
                                        }
                                    })))
                            }

                            // The saved passwords are replaced only after a successful write, so
                            // later writes authenticate with the values the device now holds. They
                            // are compared as numbers, so "0042" and "42" count as equal and are
                            // not saved again.
                            if (newPwd1.toLong() != SharedPrefsManager.getMartePwd1().toLong())
                                SharedPrefsManager.setMartePwd1(newPwd1)

                            if (newPwd2.toLong() != SharedPrefsManager.getMartePwd2().toLong())
                                SharedPrefsManager.setMartePwd2(newPwd2)

                            // The USB link is released only after a successful write, not on the
                            // error path.
                            if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                                vmiLib.releaseUsb()
                            }

                            showLoading.postValue(Event(false))
                        }
                    }
                }
            } catch (ee: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ee)
            }
        }
    }

    suspend fun optionItemClicked(item: OptionItem, activity: Activity) {

        // item.key picks the settings group, and selectId picks the option inside it. Keys that
        // match no branch do nothing.
        when (item.key) {
            "prnt_opt" -> {
                // selectId is matched against literal numeric strings. Only the "usb" and "None"
                // choices change the printer type and write right away. The other two only ask the
                // screen to open a dialog and leave the type unchanged.
                when (item.selectId) {
                    "2132018549" -> {
                        vmi.configuration.printer.type = "usb"
                        writeParams(activity)
                    }

                    "2132017510" -> {
                        vmi.configuration.printer.type = "None"
                        writeParams(activity)
                    }

                    "2132017584" -> {
                        showPrinterLANDialog.postValue(Event(Unit))
                    }

                    "2132018059" -> {
                        showPrinterLineDialog.postValue(Event(Unit))
                    }
                }

                // Runs after every printer branch, so the labels refresh even when the type did
                // not change.
                initUsbAndPrinterOption()
            }

            "usb_opt" -> {
                // selectId carries the option's string resource id as a decimal string, hence
                // toString on the R.string values.
                if (item.selectId == R.string.standard.toString()) {
                    vmi.configuration.usb.type = "Standard"
                    writeParams(activity)
                } else if (item.selectId == R.string.debug.toString()) {
                    // Debug mode is set only from the OK callback of this warning. Cancel leaves
                    // the type as it was.
                    val dialogMessage =
                        MatiTechApplication.appContext.getString(R.string.usb_mod_fw_error)
                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                                Alert.WARNING,
                                dialogMessage,
                                R.string.ok,
                                {
                                    vmi.configuration.usb.type = "Dbg"
                                    writeParams(activity)
                                },
                                R.string.generic_cancel,
                                {}
                            )
                        )
                    )
                }

                // This runs before the user answers the warning, so a pending debug choice still
                // shows the old label.
                initUsbAndPrinterOption()
            }

            "export_opt" -> {
                if (item.selectId == R.string.marte_export_config.toString()) {

                    if (marteSessionUtils.vmi != null) {

                        // The blacklist is a ";"-separated list, so "a;b" gives ["a","b"]. A null
                        // blacklist passes null rules.
                        val rules = SessionManager.marteParamBlacklist?.split(";")
                        val xml = XmlUtils.removeAttributesByTagRules(marteSessionUtils.vmi!!.toXML(), rules)
                        // This local vmi is a new object parsed from the filtered XML. Building
                        // the export from it leaves the session configuration unchanged.
                        val vmi = VMI(xml)
                        val conf = vmi.configuration

                        val content: String =
                            ImportExportUtilities.cifra(McfVmiImportExportConfiguration(conf))
                        // The file is named after the serial number, or "marteConfig.phobos" when
                        // there is none. The screen receives the name and the encoded content
                        // together and picks the destination.
                        val nameFile = (vmi.info.sn ?: "marteConfig") + ".phobos"
                        exportConfigFile.postValue(Event(Pair(nameFile, content)))

                    } else {
                        showGenericErrorAlert()
                    }
                } else if (item.selectId == R.string.marte_import_config.toString()) {
                    // Import only asks the screen to pick a file after the user confirms the
                    // warning. The actual reading happens in importConfigurationFromFile.
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.WARNING,
                                R.string.marte_import_config_warning,
                                R.string.generic_confirm_button,
                                {
                                    importConfigFile.postValue(Event(Unit))
                                }, R.string.generic_cancel,
                                {}
                            )
                        )
                    )
                }
            }

            "fw_opt" -> {
                // An empty selectId is forwarded unchanged.
                handleMarteFwUpdate(item.selectId)
            }
        }
    }

    /**
     * Saves the chosen firmware option for this device, or for "" when marteMht is null. The
     * command is sent only when that save succeeds.
     */
    private suspend fun handleMarteFwUpdate(option: String) {
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            editParamRepository.saveEngFwUpdateParamItem(marteSessionUtils.marteMht ?: "", option)
        }

        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.Success -> {
                if (!result.response.isOk()) {
                    manageError(result.response)
                } else {
                    sendFwUpdateCommand()
                }
            }
            is ResultWrapper.Error -> showGenericErrorAlert()
            // No connection shows the network alert here, but sendFwUpdateCommand shows the
            // generic alert for the same case.
            ResultWrapper.NoInternetConnection -> showNetworkErrorAlert()
            ResultWrapper.UnauthorizedError -> showGenericErrorAlert()
        }
    }

    private suspend fun sendFwUpdateCommand() {
        showLoading.postValue(Event(true))
        val result = wrapApiCall {
            // Uses the same device identifier rule as the save step, with a fixed command code.
            sendCommandRepository.sendCommand(marteSessionUtils.marteMht ?: "", "01")
        }

        showLoading.postValue(Event(false))
        when (result) {
            is ResultWrapper.Success -> {
                if (!result.response.isOk()) {
                    manageError(result.response)
                } else {
                    alertDialog.postValue(Event(Alert.Simple(
                        Alert.SUCCESS,
                        R.string.send_command_success, R.string.ok,
                        {
                        }
                    )))
                }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            is ResultWrapper.NoInternetConnection -> {
                showGenericErrorAlert()
            }
            ResultWrapper.UnauthorizedError -> showGenericErrorAlert()
        }
    }

    /**
     * A null stream from the resolver and an IOException both end in the generic error alert. Text
     * is written as UTF-8, the default of toByteArray.
     */
    fun exportConfigurationToFile(context: Context, uri: Uri, fileContent: String) {
        try {
            context.contentResolver.openOutputStream(uri)?.use { output ->
                output.write(fileContent.toByteArray())
                output.flush()
                // The toast is shown inside use, after the flush and before the stream closes.
                Toast.makeText(context, R.string.marte_export_config_confirm, Toast.LENGTH_SHORT).show()
            } ?: run {
                showGenericErrorAlert()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showGenericErrorAlert()
        }
    }

    fun importConfigurationFromFile(context: Context, uri: Uri) {
        try {
            // use works on the nullable stream. A null stream, or no session configuration, shows
            // the import error alert instead.
            context.contentResolver.openInputStream(uri).use { inputStream ->
                if (inputStream != null && marteSessionUtils.vmi != null) {
                    val rules = SessionManager.marteParamBlacklist?.split(";")

                    // This XML, taken before the configuration is replaced, is the base from which
                    // the blacklisted attributes are restored.
                    val str = marteSessionUtils.vmi!!.toXML()

                    // Decoding failures are caught below as a generic Exception. By then the
                    // session configuration may already have been replaced.
                    marteSessionUtils.vmi!!.configuration =
                        ImportExportUtilities.decifra(inputStream.bufferedReader().readText()).configurazione

                    val finalXml = XmlUtils.restoreIgnoredAttributesFromBase(
                        str,
                        marteSessionUtils.vmi!!.toXML(),
                        rules
                    )

                    // Installing a fresh VMI means the vmi property now reads this merged object,
                    // so the BLE changes below apply to it.
                    marteSessionUtils.vmi = VMI(finalXml)

                    // Also runs when there is no current wallet, because a null brand is not "00".
                    if (SessionManager.currentWallet?.brand != "00") {
                        // BLE is only switched on when a btle block exists. A missing block is
                        // left missing.
                        if (vmi.configuration.btle != null && !vmi.configuration.btle.isEnable) {
                            vmi.configuration.btle.isEnable = true
                        }

                        // The BLE name is the serial number, without leading zeros, in upper-case hex
                        if (vmi.configuration.btle?.name != vmi.info.sn
                                .trimStart('0')
                                .parseFromDecToHex()
                                .uppercase()
                        ) {
                            // For example, serial "000255" is trimmed to "255" before conversion,
                            // and the name is rewritten only when it differs.
                            vmi.configuration.btle?.name = vmi.info.sn
                                .trimStart('0')
                                .parseFromDecToHex()
                                .uppercase()
                        }
                    }

                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                R.string.marte_param_config_saved_success,
                                R.string.ok,
                                {
                                    // Leaves the screen once the user acknowledges the import.
                                    onBackPressed()
                                }
                            )
                        )
                    )
                } else {
                    showMarteImportErrorAlert()
                }
            }
        } catch (e: Exception) {
            // Any failure in reading, decoding or rebuilding the configuration ends in the same
            // import error alert.
            e.printStackTrace()
            showMarteImportErrorAlert()
        }
    }
}
