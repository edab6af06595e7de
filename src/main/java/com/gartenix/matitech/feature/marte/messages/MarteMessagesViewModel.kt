/*
 * Screen model for the Marte messages configuration. It publishes the current VMI's messages, and
 * applyChanges writes the language, currency and display flags into that configuration. It then
 * passes a zip to setFromZipFile, which fills the custom message texts from known file names on an
 * IO coroutine. The VMI comes from the session when the session holds one, so edits go to the
 * session's configuration. Errors while reading the zip are recorded and logged, not thrown.
 */
package com.gartenix.matitech.feature.marte.messages

import Utilities.VMI
import RenmeTor.Messages
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.ZipUtils
import com.gartenix.matitech.utils.extension.getRawDataAsString
import com.fenvonix.vmilib.VmiLib
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarteMessagesViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
    val messages by lazy { MutableLiveData<Event<Messages>>() }

    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // Same rule as the getter: a session VMI comes first, and the assigned value is kept
            // only if the session has none.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    fun getMessagesInfo() {
        messages.postValue(Event(vmi.configuration.messages))
    }

    // Reads the custom message files from the zip and stores them in the messages configuration
    fun setFromZipFile(zipUri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null zipUri throws here and is caught below. If the resolver returns no
                // stream, the block is skipped and nothing is logged.
                MatiTechApplication.appContext.contentResolver.openInputStream(zipUri!!)?.use { inputStream ->
                    val zipBytes: ByteArray = inputStream.readBytes()

                    // A null result from extractZip throws and ends processing before any entry is
                    // applied.
                    val extractedFiles = ZipUtils.extractZip(zipBytes)!!
                    extractedFiles.forEach {
                        // All spaces are stripped from each file's text before it is stored, so "A
                        // B C" becomes "ABC".
                        val content = it.value!!.getRawDataAsString().replace(" ", "")
                        // Names are compared upper-cased with Locale.ROOT, so matching ignores
                        // case and does not depend on the device locale. Entries with any other
                        // name are skipped.
                        when (it.key!!.uppercase(Locale.ROOT)) {
                            "LANG_RFT.TXT" -> {
                                vmi.configuration.messages.customMain = content
                            }

                            "LANG_SEL.TXT" -> {
                                vmi.configuration.messages.selections = content
                            }

                            "LANG_IVA.TXT" -> {
                                vmi.configuration.messages.selectionsVAT = content
                            }

                            "LANG_PIT.TXT" -> {
                                vmi.configuration.messages.customCar = content
                            }

                            "LANG_PRN.TXT" -> {
                                vmi.configuration.messages.custom2 = content
                            }
                        }
                    }
                    inputStream.close()
                }
            } catch (e: Exception) {
                // Fields already set from entries read before the exception keep their new values.
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag("ZipExtract").e("Errore nello unzip: ${e.message}")
            }
        }
    }

    fun applyChanges(
        currency: String,
        lang: String,
        displayEnabled: Boolean,
        noDateTime: Boolean,
        uri: Uri?
    ) {
        SessionManager.isFromMarteFwUpdate = false
        showLoading.postValue(Event(true))

        // These fields are written directly on the live configuration before the zip is read.
        vmi.configuration.messages.apply {
            language = lang
            this.currency = currency
            display = displayEnabled
            this.noDateTime = noDateTime
        }

        // This call only launches the zip read on Dispatchers.IO and returns, so the lines below
        // run without waiting for it.
        setFromZipFile(uri)

        showLoading.postValue(Event(false))

        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.ok,
                    {

                    }
                )
            )
        )
    }
}
