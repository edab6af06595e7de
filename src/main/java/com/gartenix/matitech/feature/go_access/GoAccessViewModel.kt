/*
 * Runs a barcode access screen: once camera permission is granted, the camera provider is handed
 * to the view, and each scanned barcode is sent to the repository for an ingress check. Scans
 * arrive through barcodeChannel, whose collector in init calls barcodeScanned one at a time. The
 * shared processing flag blocks new scans and the close button from the start of a check until a
 * retry or an error resets it. The outcome becomes LiveData events: a success animation, alert
 * dialogs, or a new initialize call. Permission rationale requests arrive through a second channel
 * and become a dialog.
 */
package com.gartenix.matitech.feature.go_access

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GoAccessViewModel @Inject constructor(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val mainExecutor: Executor,
    private val permissionManager: PermissionManager,
    private val repository: GoAccessRepository
) : BaseViewModel() {

    /**
     * Set to true when a scan begins. It is cleared only by the retry button or the Error branch,
     * so after a success or a missing connection it stays true.
     */
    private var processing = false

    /**
     * Unlimited capacity means a send never waits for the collector.
     */
    val permissionRationaleChannel = Channel<String>(capacity = Channel.UNLIMITED)

    val cameraProviderLiveData: MutableLiveData<Event<ProcessCameraProvider>> by lazy {
        MutableLiveData<Event<ProcessCameraProvider>>()
    }
    val closeVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val startSuccessAnimation: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val scanBoxVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val overlayBoxVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val bluetoothSettingsRequest: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val locationSettingsRequest: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val checkPermission: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }
    val appSettingsNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * With rendezvous capacity, a send waits until the collector takes the barcode. The collector
     * is suspended inside barcodeScanned for the delay and the network call, so a trySend during a
     * check fails instead of queueing.
     */
    val barcodeChannel = Channel<Barcode>(Channel.RENDEZVOUS)

    init {
        viewModelScope.launch {
            // Collection is sequential: a second barcode is taken only after the previous
            // barcodeScanned call returns.
            barcodeChannel
                .receiveAsFlow()
                .collect { barcode ->
                    barcodeScanned(barcode, false)
                }
        }

        viewModelScope.launch {
            permissionRationaleChannel
                .receiveAsFlow()
                .collect {
                    when (it) {
                        // For the camera permission, the dialog's first button asks the view to
                        // open the app settings and the second leaves the screen.
                        Manifest.permission.CAMERA -> {
                            alertDialog.postValue(
                                Event(
                                    Alert.Simple(
                                        Alert.WARNING,
                                        R.string.permission_camera_rationale_message,
                                        R.string.settings,
                                        {
                                            appSettingsNavigation.postValue(Event(Unit))
                                        },
                                        R.string.dialog_generic_close,
                                        {
                                            onBackPressed()
                                        }
                                    )
                                )
                            )
                        }
                        Manifest.permission.ACCESS_FINE_LOCATION -> {

                        }
                    }
                }
        }
    }

    /**
     * Does nothing if the permission is missing. hasCameraPermission has already asked the view to
     * request it. The listener runs on mainExecutor once the future completes, or right away if it
     * has already completed, so each retry posts the provider again.
     */
    fun initialize() {
        if (hasCameraPermission()) {
            cameraProviderFuture.addListener(
                {
                    // If get fails, the trace is printed and no provider is posted.
                    try {
                        cameraProviderLiveData.postValue(Event(cameraProviderFuture.get()))
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                },
                mainExecutor
            )
        }
    }

    /**
     * Besides returning the state, this posts a checkPermission event when the camera permission
     * is not granted.
     */
    private fun hasCameraPermission(): Boolean {
        val isCameraPermissionGranted = permissionManager.checkPermissionState(Manifest.permission.CAMERA)
        return if (!isCameraPermissionGranted) {
            checkPermission.postValue(Event(Manifest.permission.CAMERA))
            false
        } else {
            true
        }
    }
    /**
     * A scan that arrives while another is processing is dropped unless retry is true. A barcode
     * with a null rawValue returns before processing is set, so it blocks nothing.
     */
    suspend fun barcodeScanned(barcode: Barcode, retry : Boolean) {
        if (processing && !retry) {
            return
        }
        val valueBarcode = barcode.rawValue ?: return
        processing = true
        overlayBoxVisible.postValue(true)
        closeVisible.postValue(false)

        showLoading()
        // The loading indicator stays visible for one second before the verification starts.
        delay(1000)
        hideLoading()

        performVerifyIngress(valueBarcode)
    }

    suspend fun performVerifyIngress(valueBarcode: String) {
        showLoading()
        val barcodeResponse = wrapApiCall { repository.verifyIngress(valueBarcode) }
        hideLoading()

        when (barcodeResponse) {
            is ResultWrapper.Success -> {
                // A successful call can still be refused when the response's isOk is false, which
                // leads to the retry alert below.
                if (barcodeResponse.response.isOk()) {
                    startSuccessAnimation.postValue(true)

                } else {
                    alertDialog.postValue(
                        Event(
                            Alert.Simple(
                                Alert.WARNING,
                                R.string.capture_failed_alert_description,
                                R.string.dialog_generic_close,
                                {
                                    onBackPressed()
                                },
                                R.string.generic_retry_button,
                                {
                                    // Retry reopens scanning: it clears the flag, hides the
                                    // overlay and reposts the camera provider.
                                    processing = false
                                    overlayBoxVisible.postValue(false)
                                    initialize()
                                }
                            )
                        )
                    )
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                // processing is left true here, so further scans and the close button stay
                // blocked.
                showNetworkErrorAlert {
                    onBackPressed()
                }
            }
            is ResultWrapper.Error -> {
                // The error path resets scanning the same way the retry button does, then shows
                // the generic alert.
                processing = false
                overlayBoxVisible.postValue(false)
                initialize()
                showGenericErrorAlert()
            }
            else -> {}
        }
    }


    fun closeClicked() {
        // While a check is running, the close button is ignored.
        if (!processing) {
            goBack.postValue(Event(Unit))
        }
    }

    /**
     * Unlike closeClicked, this navigates back even while processing.
     */
    fun backPressed() {
        goBack.postValue(Event(Unit))
    }

}
