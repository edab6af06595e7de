/*
 * Drives a QR scan screen that links a scanned tag to a product. The camera provider is published
 * once camera permission is granted, and barcodes arrive through a channel. Each barcode is either
 * sent straight to the repository with the price and expire time from the arguments, or handed to
 * the view together with the default price when those details are missing. initialize should run
 * first, since barcodeScanned reads the product values it sets. A processing flag shared by
 * barcodeScanned, closeClicked and resetViewScan holds off new scans and closing while a tag is
 * handled, and results reach the view through LiveData fields and BaseViewModel alerts.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.common.Barcode
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import java.math.BigDecimal
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ScanQrAddTagViewModel @Inject constructor(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val repository: AssociateTagsRepository,
    private val mainExecutor: Executor,
    private val permissionManager: PermissionManager
) : BaseViewModel() {

    /**
     * Unlimited capacity lets a sender post a rationale without suspending. The collector in init
     * handles each permission name.
     */
    val permissionRationaleChannel = Channel<String>(Channel.UNLIMITED)
    /**
     * Rendezvous capacity makes a sender wait until the init collector takes the barcode. While
     * barcodeScanned is suspended in a repository call, further barcodes cannot be handed over.
     */
    val barcodeChannel = Channel<Barcode>(Channel.RENDEZVOUS)

    var productCod: String = ""
    var productTagPrice: BigDecimal = BigDecimal(0.0)
    var productTagExpireTime: Long = 0L
    /**
     * Set when the arguments carry no tag price. In that case a scan asks the view for missing
     * details instead of adding the tag.
     */
    var addExpireDateMode = false
    /**
     * Set at the start of each scan handling. New scans and closeClicked check it.
     */
    var processing = false
    var productDefaultPrice: BigDecimal? = null

    val cameraProviderLiveData by lazy {
        MutableLiveData<ProcessCameraProvider>()
    }

    val closeVisible by lazy {
        MutableLiveData<Boolean>()
    }

    val startSuccessAnimation by lazy {
        MutableLiveData<Boolean>()
    }

    val scanBoxVisible by lazy {
        MutableLiveData<Boolean>()
    }

    val overlayBoxVisible by lazy {
        MutableLiveData<Boolean>()
    }

    val overlayBoxAfterErrorVisible by lazy {
        MutableLiveData<Boolean>()
    }

    val bluetoothSettingsRequest by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val locationSettingsRequest by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val checkPermission by lazy {
        MutableLiveData<Event<String>>()
    }

    val amountToPay by lazy {
        MutableLiveData<Double>()
    }

    val appSettingsNavigation by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val spinnerVisible by lazy {
        MutableLiveData<Boolean>()
    }

    val showDescription by lazy {
        MutableLiveData<String>()
    }

    /**
     * Holds the last tag value the server accepted. Scanning that value again only resets the
     * scan, so the same tag is not added twice.
     */
    private var scannedQrCode = ""

    /**
     * Holds the raw barcode value paired with the product default price, which may be null.
     */
    val requestMissingInfo by lazy {
        MutableLiveData<Pair<String, BigDecimal?>>()
    }

    /**
     * Both collectors run for the lifetime of viewModelScope.
     */
    init {
        viewModelScope.launch {
            // Passes retry=false so that the processing gate applies to every channel barcode.
            barcodeChannel.receiveAsFlow().collect { barcode ->
                barcodeScanned(barcode, false)
            }
        }

        viewModelScope.launch {
            permissionRationaleChannel.receiveAsFlow().collect {
                when (it) {
                    // The camera rationale shows a warning that offers the app settings. Closing
                    // it leaves the screen through onBackPressed.
                    Manifest.permission.CAMERA -> {
                        alertDialog.postValue(
                            Event(
                                Alert.Simple(
                                    Alert.WARNING,
                                    R.string.permission_camera_rationale_message,
                                    R.string.settings,
                                    { appSettingsNavigation.postValue(Event(Unit)) },
                                    R.string.dialog_generic_close,
                                    { onBackPressed() }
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

    fun initialize(args: ScanQrAddTagFragmentArgs) {
        // Without permission, hasCameraPermission only posts a check request, and no camera
        // provider is published here.
        if (hasCameraPermission()) {
            // The listener runs on mainExecutor once the future completes, so get() returns
            // without waiting. On failure the stack trace is printed and cameraProviderLiveData
            // stays unset.
            cameraProviderFuture.addListener(
                {
                    try {
                        cameraProviderLiveData.postValue(cameraProviderFuture.get())
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                },
                mainExecutor
            )
        }

        // A null tag price selects add-expire-date mode. productCod is read with !! in both
        // branches, so missing it throws.
        if (args.productTagPrice == null) {
            addExpireDateMode = true
            productCod = args.productCod!!
            productDefaultPrice = args.productDefaultPrice
        } else {
            productCod = args.productCod!!
            productTagExpireTime = args.productExpireTime
            productTagPrice = args.productTagPrice!!
        }
    }

    private fun hasCameraPermission(): Boolean {
        if (!permissionManager.checkPermissionState(Manifest.permission.CAMERA)) {
            checkPermission.postValue(Event(Manifest.permission.CAMERA))
            return false
        }

        return true
    }

    private suspend fun barcodeScanned(barcode: Barcode, retry: Boolean) {
        // retry=true would bypass the gate, but every call in this code passes false.
        if (!retry && processing) {
            return
        }
        processing = true
        overlayBoxVisible.postValue(true)

        closeVisible.postValue(false)

        // The order of the checks matters: a null value gives an error, a repeat of the last
        // accepted value resets the scan, and anything else is processed.
        when {
            barcode.rawValue == null -> showGenericErrorAlert {
                resetViewScan()
            }
            // For example, after tag "A" succeeds, scanning "A" again hides the error overlay and
            // clears processing.
            barcode.rawValue == scannedQrCode -> {
                overlayBoxAfterErrorVisible.postValue(false)
                resetViewScan()
            }

            else -> {
                if (addExpireDateMode.not()) {
                    performAddTag(
                        valueBarcode = barcode.rawValue.orEmpty(),
                        expireDate = productTagExpireTime,
                        price = productTagPrice
                    )
                } else if (addExpireDateMode) {
                    // This path only posts the pair, so processing stays true.
                    requestMissingInfo.postValue(barcode.rawValue!! to productDefaultPrice)
                }
            }
        }
    }

    /**
     * Loading is shown around the wrapApiCall to the repository. The result then picks the success
     * animation, an error alert that resets the scan, or leaving the screen.
     */
    suspend fun performAddTag(valueBarcode: String, expireDate: Long, price: BigDecimal) {
        showLoading()

        val result = wrapApiCall {
            repository.addTag(
                productCod = productCod,
                productTagExpireTime = expireDate,
                productTagPrice = price,
                productTag = valueBarcode
            )
        }

        hideLoading()

        when (result) {
            is ResultWrapper.Success -> when {
                result.response.isOk() -> {
                    // Recorded before the animation so that a later scan of the same code hits the
                    // duplicate branch.
                    scannedQrCode = valueBarcode
                    startSuccessAnimation.postValue(true)
                    showDescription.postValue(
                        valueBarcode
                    )
                }

                else -> {
                    overlayBoxAfterErrorVisible.postValue(false)
                    manageError(result.response) {
                        resetViewScan()
                    }
                }
            }

            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert {
                onBackPressed()
            }

            is ResultWrapper.Error -> {
                overlayBoxAfterErrorVisible.postValue(false)
                showGenericErrorAlert {
                    resetViewScan()
                }
            }
            else -> {}
        }
    }

    /**
     * This is ignored while a tag is being handled, whereas backPressed always posts goBack.
     */
    fun closeClicked() {
        if (!processing) {
            goBack.postValue(Event(Unit))
        }
    }

    private fun resetViewScan() {
        // This is the only place processing is cleared. After success, it stays true, so scans
        // and closeClicked are ignored.
        processing = false
    }

    fun backPressed() {
        goBack.postValue(Event(Unit))
    }

}
