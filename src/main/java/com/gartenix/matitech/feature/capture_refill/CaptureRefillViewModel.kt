/*
 * Drives a screen that photographs something and uploads the picture for the serial passed to
 * init. init stores that serial, then asks the view either to start the camera or to request the
 * camera permission, and permissionRequestResult repeats that choice once the user answers.
 * captureClicked sends the view a file name, and the view reports back through captureError or
 * captureSuccess. On success a preview alert is shown, and only its confirm button starts the
 * upload in viewModelScope. init must run before an upload, because uploadImage reads serialMht.
 */
package com.gartenix.matitech.feature.capture_refill

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

class CaptureRefillViewModel @Inject constructor(
    private val permissionManager: PermissionManager,
    private val repository: CaptureRefillRepository
) : BaseViewModel() {

    /**
     * Fields are zero-padded and use dashes, with one-second resolution, so two captures within
     * the same second get the same name.
     */
    private val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy-HH-mm-ss", Locale.ROOT)
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var serialMht: String

    val startCameraUseCase: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val takePhotoUseCase: MutableLiveData<Event<String>> by lazy { MutableLiveData() }
    val requestCameraPermission: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val appSettingsNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    fun init(serialMht: String) {
        this.serialMht = serialMht

        if (permissionManager.hasCameraPermission()) {
            startCameraUseCase.postValue(Event(Unit))
        } else {
            requestCameraPermission.postValue(Event(Unit))
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    fun permissionRequestResult(granted: Boolean) {
        if (granted) {
            startCameraUseCase.postValue(Event(Unit))
        } else {
            // On denial, the warning's button posts the settings navigation first and then closes
            // this screen.
            alertDialog.postValue(Event(
                Alert.Simple(
                    type = Alert.WARNING,
                    messageRes = R.string.capture_refill_camera_permission_message,
                    primaryButtonClick = {
                        appSettingsNavigation.postValue(Event(Unit))
                        onBackPressed()
                    }
                )
            ))
        }
    }

    fun captureClicked() {
        val name = "${simpleDateFormat.format(System.currentTimeMillis())}.jpg"
        takePhotoUseCase.postValue(Event(name))
    }

    fun captureError() {
        showGenericErrorAlert()
    }

    fun captureSuccess(savedUri: Uri, contentResolver: ContentResolver) {
        // Only the primary button has a click action here, so closing the preview uploads nothing.
        alertDialog.postValue(Event(
            Alert.Image(
                imageUri = savedUri,
                messageRes = R.string.capture_refill_send_alert_title,
                primaryButtonRes = R.string.generic_confirm_button,
                primaryButtonClick = {
                    viewModelScope.launch { uploadImage(savedUri, contentResolver) }
                },
                secondaryButtonRes = R.string.dialog_generic_close
            )
        ))
    }

    private suspend fun uploadImage(savedUri: Uri, contentResolver: ContentResolver) {
        showLoading()
        // Loading is hidden before the result is examined, so it ends whatever the outcome.
        val result = wrapApiCall { repository.sendImage(serialMht, savedUri, contentResolver) }
        hideLoading()

        // A Success whose response is ok shows a success alert that closes the screen, a Success
        // whose response is not ok goes to manageError, and any other wrapper shows the generic
        // error.
        when (result) {
            is ResultWrapper.Success -> {
                if (result.response.isOk()) {
                    alertDialog.postValue(Event(
                        Alert.Simple(
                            type = Alert.SUCCESS,
                            messageRes = R.string.capture_refill_send_success,
                            primaryButtonRes = R.string.ok,
                            primaryButtonClick = { onBackPressed() }
                        )
                    ))
                } else {
                    manageError(result.response)
                }
            }
            else -> showGenericErrorAlert()
        }
    }
}
