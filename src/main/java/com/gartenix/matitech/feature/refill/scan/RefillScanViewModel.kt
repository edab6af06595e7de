/*
 * Runs the scan screen's camera permission flow and reports outcomes through one-shot Event
 * LiveData. init either starts the camera or asks the view to request permission, whose answer
 * returns through permissionRequestResult. Scanned raw values and back actions become events the
 * view acts on.
 */
package com.gartenix.matitech.feature.refill.scan

import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import timber.log.Timber

class RefillScanViewModel @Inject constructor(
        private val permissionManager: PermissionManager
) : BaseViewModel() {

    /**
     * Each stream is built lazily on first access and updated with postValue, so callers on any
     * thread can emit.
     */
    val startCameraUseCase: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val requestCameraPermission: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val appSettingsNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val barcodeScannedNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val backNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    fun init() {
        if (permissionManager.hasCameraPermission()) {
            startCameraUseCase.postValue(Event(Unit))
        } else {
            requestCameraPermission.postValue(Event(Unit))
        }
    }

    fun permissionRequestResult(granted: Boolean) {
        if (granted) {
            startCameraUseCase.postValue(Event(Unit))
        } else {
            // On denial, the warning's primary button sends the user to app settings and also
            // closes this screen.
            alertDialog.postValue(Event(Alert.Simple(
                    type = Alert.WARNING,
                    messageRes = R.string.scan_barcode_camera_permission_message,
                    primaryButtonClick = {
                        appSettingsNavigation.postValue(Event(Unit))
                        onBackPressed()
                    }
            )))
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        backNavigation.postValue(Event(Unit))
    }

    fun barcodeScanned(barcode: Barcode) {
        Timber.d("Barcode detected ${barcode.rawValue}")
        // A barcode with a null raw value is logged but posts no navigation event.
        barcode.rawValue?.run {
            barcodeScannedNavigation.postValue(Event(this))
        }
    }
}
