/*
 * Maps a tapped support item to a tutorial PDF URL and hands it to the screen through LiveData
 * events. It also raises alerts when a permission is denied or no browser is found. Screens
 * observe elementNavigation, appSettingsNavigation and openChromeTab together with the base
 * showLoading and alertDialog streams. Every value here is set with postValue, so any thread may
 * call these methods. A private helper can also store a downloaded PDF in the public Downloads
 * folder and emit the saved path.
 */
package com.gartenix.matitech.feature.support.support_download_elements

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.support.DownloadPdfResult
import com.gartenix.matitech.feature.support.SupportRepository
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.utils.Event
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * The repository stays private, while the permission manager and downloaded-element holder are
 * public properties the screen can reach.
 */
class SupportDownloadElementsViewModel @Inject constructor(private val repository: SupportRepository,
                                                           val permissionManager: PermissionManager,
                                                           val downloadedElement: DownloadedElement
): BaseViewModel() {

    /**
     * Emits the absolute path of a saved PDF; lazy creates the LiveData on first access.
     */
    val elementNavigation by lazy { MutableLiveData<Event<String>>() }

    /**
     * Emits a bare signal asking the screen to open the app settings.
     */
    val appSettingsNavigation by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Emits the PDF URL the screen should open in a browser tab.
     */
    val openChromeTab by lazy { MutableLiveData<Event<String>>() }

    companion object{
        /**
         * Each URL is paired with one SupportElementType name in supportElementClicked; FW has no
         * URL.
         */
        private const val ANAG_MODULE_URL = "https://files.example/Tutorial-PDF/01+Censimento+Moduli.pdf"
        private const val INSTALLATION_MODULE_URL =
            "https://files.example/Tutorial-PDF/02+Guida+all'installazione.pdf"
        private const val ADD_FRIDGE_PRODUCT_URL =
            "https://files.example/Tutorial-PDF/02+Come+censire+e+caricare+i+prodotti+nello+smart+fridge.pdf"
        private const val UPDATE_RESET_MODULE_URL =
            "https://files.example/Tutorial-PDF/04+Aggiornamento+e+ripristino+dei+moduli.pdf"
    }

    fun init() {

    }

    fun supportElementClicked(context: Context, value : String) {
        // Matches on the enum's toString(), which for these constants is the constant name, so
        // "INSTALLATION_MODULE" selects INSTALLATION_MODULE_URL.
        val pdfUrl = when (value) {
            SupportElementType.ANAG_MODULE.toString() -> ANAG_MODULE_URL
            SupportElementType.UPDATE_RESET_MODULE.toString() -> UPDATE_RESET_MODULE_URL
            SupportElementType.INSTALLATION_MODULE.toString() -> INSTALLATION_MODULE_URL
            SupportElementType.FRIDGE_PRODUCT.toString() -> ADD_FRIDGE_PRODUCT_URL
            else -> ""
        }

        // Both loading posts target the same LiveData, and LiveData hands observers only the
        // latest value pending when the main thread runs.
        showLoading.postValue(Event(true))
        openChromeTab.postValue(Event(pdfUrl))
        showLoading.postValue(Event(false))


    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }


    /**
     * On Success it writes the stream to Downloads/<label>.pdf and posts the path. On Error it
     * hides loading and shows the generic alert with onBackPressed as its callback.
     */
    private fun handleDownloadOperations(result : DownloadPdfResult, value: String, context: Context) {
        when (result) {
            is DownloadPdfResult.Success -> {
                result.data?.let {
                    try {
                        // The file name comes from a localized label with spaces turned into
                        // hyphens, so a label "Guida installazione" gives Guida-installazione.pdf.
                        val ext = when (value) {
                            SupportElementType.ANAG_MODULE.toString() -> context.getString(R.string.support_anag_download_element_ext_label)
                            SupportElementType.UPDATE_RESET_MODULE.toString() -> context.getString(R.string.support_update_reset_download_element_ext_label)
                            SupportElementType.INSTALLATION_MODULE.toString() -> context.getString( R.string.support_installation_download_element_ext_label)
                            SupportElementType.FRIDGE_PRODUCT.toString() -> context.getString(R.string.support_fridge_download_element_ext_label)
                            else -> ""
                        }.replace(" ", "-")
                        val fileName = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString() + "/$ext.pdf"
                        val pdfFile = File(fileName)
                        // createNewFile leaves an existing file alone, and the stream opened with
                        // append set to false then truncates it, so a repeat download overwrites
                        // the old copy.
                        pdfFile.createNewFile()
                        val fos = FileOutputStream(pdfFile, false)
                        // readBytes loads the whole PDF into memory before writing.
                        fos.write(it.readBytes())
                        fos.close()
                        // The path is posted only after the stream is closed.
                        elementNavigation.postValue(Event(fileName))
                        showLoading.postValue(Event(false))
                    } catch (e: IOException) {
                        e.printStackTrace()
                        showLoading.postValue(Event(false))
                    }
                }
            }
            is DownloadPdfResult.Error -> {
                showLoading.postValue(Event(false))
                showGenericErrorAlert { onBackPressed() }
            }
        }
    }

    /**
     * A denial shows a warning whose button posts the settings request and then goes back; a grant
     * posts nothing.
     */
    fun permissionRequestResult(isGranted : Boolean) {
        if (!isGranted) alertDialog.postValue(Event(
            Alert.Simple(
                Alert.WARNING,
                R.string.selection_price_permission_message,
                R.string.ok,
                {
                    appSettingsNavigation.postValue(Event(Unit))
                    onBackPressed()
                }
            )))
    }

    /**
     * Shows a warning about a missing browser; its button goes back.
     */
    fun activityNotFound() {
        alertDialog.postValue(Event(
            Alert.Simple(
                Alert.WARNING,
                R.string.no_browser_found,
                R.string.ok,
                {
                    onBackPressed()
                }
            )))
    }



}
