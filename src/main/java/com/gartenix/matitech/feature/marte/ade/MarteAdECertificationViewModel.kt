/*
 * Drives a screen that sets up and checks the AdE certificate on a connected Marte device. User
 * actions go through the ViewModel, which exposes status as LiveData of one-shot Events and
 * reports outcomes through the inherited loading and alert streams. sendCert gets a certificate
 * and private key from the server and writes them to the device with vmiLib. forceSendAdE asks the
 * device for its AdE state and reads its Status and Sent attributes. Both check the device
 * connection with requestPreConnectionFields before touching it, and do device work on
 * Dispatchers.IO.
 */
package com.gartenix.matitech.feature.marte.ade

import Utilities.TimestampTransformer
import Utilities.VMI
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.ade.utils.AdEForseSendErrorHandler
import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.feature.marte.ade.utils.PermHandler
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.util.MessageNotif
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.AdeCertificationResponse
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Its repository, session utilities and vmiLib are passed straight to MarteConnectionViewModel,
 * which supplies showLoading, alertDialog, showGenericErrorAlert and requestPreConnectionFields.
 */
class MarteAdECertificationViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
    /**
     * Holds the last send time, already formatted for display, or an empty string when it is
     * unknown or the status is not 0.
     */
    val lastSent: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    /**
     * The frequency and id streams are filled once in init from the vmi configuration and are not
     * posted again after saveAdePreferences.
     */
    val frequency: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    val id: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    /**
     * Runs once at construction, so the three streams start with values before any observer
     * attaches. postValue lets this run off the main thread.
     */
    init {
        var adeStatusValue: String? = null
        if (vmi.adE != null) {
            adeStatusValue = STATUS_REGEX.find(sb.toString())?.groups?.get(1)?.value
        }

        // Only a status that parses to 0 shows a send time; a missing status or any other number
        // posts an empty string.
        if (adeStatusValue != null && adeStatusValue.toInt() == 0) {
            val transformer = TimestampTransformer("dd-MMM-yy HH:mm:ss")
            this.lastSent.postValue(
                Event(
                    transformer.write(
                        vmi.adE.getSent()
                    )
                )
            )
        } else {
            this.lastSent.postValue(Event(""))
        }

        this.frequency.postValue(Event(vmi.configuration.ade.frequency))
        this.id.postValue(Event(vmi.configuration.ade.id))
    }

    companion object {
        /**
         * Each regex captures the quoted value of one attribute from the first match only. For
         * example, Status="3" yields the group "3".
         */
        val STATUS_REGEX = Regex("Status=\"([^\"]+)\"")
        val SENT_REGEX = Regex("Sent=\"([^\"]+)\"")
    }

    /**
     * Prefers the vmi held by marteSessionUtils and falls back to the parent's copy only when the
     * session has none.
     */
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // While the session holds a vmi, that vmi is stored in place of the assigned value.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    /**
     * Sets the id and frequency on the current vmi's configuration and shows a success alert. It
     * makes no call to the repository or vmiLib.
     */
    fun saveAdePreferences(sn: String, frequency: String) {
        SessionManager.isFromMarteFwUpdate = false
        showLoading.postValue(Event(true))
        vmi.configuration.ade.id = sn.toString()
        vmi.configuration.ade.frequency = frequency.toString()
        showLoading.postValue(Event(false))
        // The success alert is posted whatever the inputs are, because nothing in this method can
        // fail.
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.ok,
                    { }
                )
            )
        )
    }

    /**
     * Every exit hides the loading indicator except the early return on a null responseContent.
     * The default action is a plain certification.
     */
    suspend fun sendCert(
        activity: Activity,
        fiscalCode: String,
        pIva: String,
        action: CertificateAction = CertificateAction.PLAIN_CERTIFICATION
    ) {
        try {
            showLoading.postValue(Event(true))

            val result: AdeCertificationResponse
            // A Success wrapper is cast to AdeCertificationResponse. Any other wrapper shows the
            // generic error and returns, which keeps result definitely assigned below.
            marteConnectionRepository.sendAdeCert(
                pIva,
                fiscalCode,
                vmi.configuration.ade.id,
                vmi.info.sn.toString(),
                action
            ).let {
                when (it) {
                    is ResultWrapper.Success -> {
                        result = it.response as AdeCertificationResponse
                    }
                    else -> {
                        showLoading.postValue(Event(false))
                        showGenericErrorAlert {}
                        return
                    }
                }
            }

            // Server-side rejection shows a message made of the response code and the server's
            // error description, or the generic error text when there is none.
            if (!result.isOk()) {
                showLoading.postValue(Event(false))
                alertDialog.postValue(
                    Event(
                        Alert.SimpleWithMessage(
                            Alert.ERROR,
                            "${result.getResponseCode} - " + (result.errorDescription
                                ?: MatiTechApplication.appContext
                                    .getString(R.string.dialog_generic_error_message)),
                            R.string.dialog_generic_close,
                            { }
                        )
                    )
                )
                return
            }

            val resultContent = result.responseContent ?: return

            // Turns the PEM-encoded certificate and the encoded private key into the base64
            // payloads that WriteAdE takes.
            val cert = PermHandler.extractBase64FromEncodedPemCert(resultContent.certificate.toString())
            val pkey = PermHandler.extractBase64KeyFromEncodedPrivateKey(resultContent.privateKey.toString())

            // The device connection is checked only after the server has issued the certificate. A
            // non-zero result hides the loading and stops before anything is written.
            if (requestPreConnectionFields(activity) != 0) {
                showLoading.postValue(Event(false))
                return
            }

            // The two stored passwords are parsed with toLong, so a non-numeric value throws and
            // ends in the catch block.
            val res = withContext(Dispatchers.IO) {
                vmiLib.WriteAdE(
                    SharedPrefsManager.getMartePwd1().toLong(),
                    SharedPrefsManager.getMartePwd2().toLong(),
                    cert,
                    pkey,
                    1L
                )
            }

            showLoading.postValue(Event(false))

            // A device result of 0 means success. Any other code is shown together with its
            // MessageNotif text, which uses marteVersion or 0 when the version is unknown.
            if (res == 0) {
                alertDialog.postValue(
                    Event(
                        Alert.Simple(
                            Alert.SUCCESS,
                            R.string.send_command_success,
                            R.string.ok,
                            { }
                        )
                    )
                )
            } else {
                // Retry launches sendCert again in viewModelScope with the same activity, fiscal
                // code, VAT number and action, so the server is asked for a new certificate.
                alertDialog.postValue(
                    Event(
                        Alert.SimpleWithMessage(
                            Alert.ERROR,
                            res.toString() + " - " + MessageNotif.getSError(
                                activity,
                                res,
                                marteSessionUtils.marteVersion ?: 0
                            ),
                            R.string.dialog_generic_close,
                            {},
                            R.string.generic_retry_button
                        ) { viewModelScope.launch { sendCert(activity, fiscalCode, pIva, action) } }
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, such as a failed cast or a parse error, is recorded to Crashlytics
            // before the loading indicator is hidden and the generic error is shown.
            FirebaseCrashlytics.getInstance().recordException(e)
            showLoading.postValue(Event(false))
            showGenericErrorAlert {}
        }
    }

    /**
     * Asks the device to check its AdE state, then shows an alert based on the reported status and
     * updates lastSent.
     */
    suspend fun forceSendAdE(activity: Activity) {
        // The buffer starts as the vmi's XML and is handed to CheckAdE. Afterwards the Status and
        // Sent attributes are read from it.
        val sb = StringBuffer(vmi.toXML())
        try {
            showLoading.postValue(Event(true))
            if (requestPreConnectionFields(activity) != 0) {
                showLoading.postValue(Event(false))
                return
            }
            val res = withContext(Dispatchers.IO) {
                vmiLib.CheckAdE(
                    SharedPrefsManager.getMartePwd1().toLong(),
                    SharedPrefsManager.getMartePwd2().toLong(),
                    sb
                )
            }
            showLoading.postValue(Event(false))

            if (res == 0) {

                Timber.tag("CHECKADE").d(sb.toString())

                // A missing attribute gives null. A value that is not a number throws and is
                // handled by the catch below.
                val adeStatusValue: Int? = STATUS_REGEX.find(sb.toString())?.groups?.get(1)?.value?.toInt()

                if (adeStatusValue != null && adeStatusValue == 0) {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.SUCCESS,
                                R.string.send_command_success,
                                R.string.ok,
                                { }
                            )
                        )
                    )

                    // If no Sent attribute is found, an empty string is passed to transformDate.
                    // That throws, and the exception is handled by the catch block.
                    val sentTimestamp = SENT_REGEX.find(sb.toString())?.groups?.get(1)?.value

                    lastSent.postValue(Event(transformDate(sentTimestamp ?: "")))
                } else {
                    // A missing status becomes -1 before being mapped to an error message.
                    val ade4ForceSendErrorMessage =
                        AdEForseSendErrorHandler().getErrorMessage(adeStatusValue ?: -1)

                    alertDialog.postValue(
                        Event(
                            Alert.SimpleWithMessage(
                                Alert.ERROR,
                                ade4ForceSendErrorMessage,
                                R.string.ok,
                                { }
                            )
                        )
                    )

                    lastSent.postValue(Event(""))
                }
            } else {
                // This branch covers a failed CheckAdE call rather than a bad status. Retry runs
                // the whole check again, including the connection check.
                alertDialog.postValue(
                    Event(
                        Alert.SimpleWithMessage(
                            Alert.ERROR,
                            res.toString() + " - " + MessageNotif.getSError(
                                activity,
                                res,
                                marteSessionUtils.marteVersion ?: 0
                            ),
                            R.string.dialog_generic_close,
                            {},
                            R.string.generic_retry_button
                        ) {
                            viewModelScope.launch { forceSendAdE(activity) }
                        }
                    )
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            showLoading.postValue(Event(false))
            showGenericErrorAlert {}
        }
    }

    /**
     * Converts the device's yyyyMMdd-HHmmss timestamp to the dd-MMM-yy HH:mm:ss form also used in
     * init. Locale.ROOT keeps both patterns independent of the device locale.
     */
    fun transformDate(dateString: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss", Locale.ROOT)
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MMM-yy HH:mm:ss", Locale.ROOT)
        // Input that does not match the pattern, including an empty string, throws
        // DateTimeParseException to the caller.
        return LocalDateTime.parse(dateString, inputFormatter).format(outputFormatter)
    }
}
