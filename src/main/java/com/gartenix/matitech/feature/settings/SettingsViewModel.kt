/*
 * Holds the settings screen state as LiveData and handles its clicks. init loads whether
 * biometrics can be used and the stored fingerprint preference. Toggling the preference saves it
 * and posts the value back to the switch. Logout first posts a confirmation alert, and only its
 * confirm action deletes the session and emits a one-time navigation event.
 */
package com.gartenix.matitech.feature.settings

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.settings.models.FingerprintStateItem
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlin.Unit

class SettingsViewModel @Inject constructor(
    private val biometricAuthManager: BiometricAuthManager,
    private val repository: SettingsRepository
) : BaseViewModel() {
    /**
     * Each LiveData is created lazily on first access. Values are set with postValue, so they
     * reach observers asynchronously on the main thread.
     */
    val fingerprintCardEnabled : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val fingerprintCardText : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val fingerprintStateItems : MutableLiveData<List<FingerprintStateItem>>  by lazy { MutableLiveData<List<FingerprintStateItem>>() }
    val fingerprintStateItemsShown : MutableLiveData<Event<Boolean>>  by lazy { MutableLiveData<Event<Boolean>>() }
    val loginNavigation : MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    fun init(){
        fingerprintCardEnabled.postValue(biometricAuthManager.canAuthenticate)
        fingerprintCardText.postValue(SharedPrefsManager.getFingerprintEnabled())
    }

    /**
     * Saves the choice, posts Event(false) to hide the state sheet, then updates the switch state.
     */
    fun onFingerprintStateItemClicked(item: FingerprintStateItem){
        SharedPrefsManager.setFingerprintEnabled(item.enabled)
        fingerprintStateItemsShown.postValue(Event(false))
        fingerprintCardText.postValue(item.enabled)
    }

    fun logoutClicked(){
        // Nothing is logged out until the user confirms; the lambda defers logoutUser to the
        // confirm button.
        alertDialog.postValue(Event(Alert.Simple(
            Alert.WARNING,
            R.string.dialog_logout_message,
            R.string.generic_confirm_button,
            { logoutUser() },
            R.string.generic_cancel
        )))
    }

    private fun logoutUser(){
        // Called only from the confirm action of the logout alert.
        repository.deleteSession()
        loginNavigation.postValue(Event(Unit))
    }

    fun toolbarNavigationClicked(){
        onBackPressed()
    }

    fun fingerprintClicked(){
        // Offers the two choices, enabled and disabled, then posts Event(true) so that an observer
        // can show them as a sheet.
        fingerprintStateItems.postValue(arrayListOf(
            FingerprintStateItem(R.string.generic_enabled, true),
            FingerprintStateItem(R.string.generic_disabled, false)
        ))
        fingerprintStateItemsShown.postValue(Event(true))
    }
}
