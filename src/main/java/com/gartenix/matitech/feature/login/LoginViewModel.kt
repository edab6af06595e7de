/*
 * Drives the login screen: it prefills saved credentials, offers biometric login, runs password
 * login and turns each outcome into LiveData signals that the screen observes for navigation,
 * dialogs and permission requests. init must run first, because it starts the rationale collector
 * and may post the biometric prompt. Both login paths handle outcomes the same way: a success is
 * stored through handleLoginResponseSuccess, a ROLE_RECOVERY profile goes to password reset, and
 * failures go through handleLoginError. Loading is shown around each request, and it blocks back
 * navigation.
 */
package com.gartenix.matitech.feature.login

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.managers.PermissionManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.CheckAppVersionInterceptor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val biometricAuthManager: BiometricAuthManager,
    private val permissionManager: PermissionManager
) : BaseViewModel() {
    val usernameText by lazy { MutableLiveData<Event<String>>() }
    val passwordText by lazy { MutableLiveData<Event<String>>() }
    val homeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val resetPasswordNavigation by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Carries the positive and negative handlers for the fingerprint opt-in dialog. Each one takes
     * the dialog's ask-again choice, stores the flags and then navigates home.
     */
    val alertDialogFingerprint by lazy { MutableLiveData<Event<Pair<(Boolean) -> Unit, (Boolean) -> Unit>>>() }
    val loginButtonEnabled by lazy { MutableLiveData<Boolean>() }
    val goToStore by lazy { MutableLiveData<Unit>() }
    /**
     * Hands the screen the manager together with a callback. Only a successful authentication is
     * handled, and it starts loginWithFingerprint.
     */
    val startBiometricAuth by lazy { MutableLiveData<Event<Pair<BiometricAuthManager, BiometricPrompt.AuthenticationCallback>>>() }
    val checkPermission by lazy { MutableLiveData<Event<String>>() }
    /**
     * Has unlimited capacity, so sending never suspends, and items are buffered until init starts
     * collecting. Each item pairs a permission name with a Boolean.
     */
    val permissionRationaleChannel = Channel<Pair<String, Boolean>>(Channel.UNLIMITED)
    val appSettingsNavigation by lazy { MutableLiveData<Event<Unit>>() }

    //-----------------------------------------------------------------------------------------------------
    // Initialize
    fun initialize(context: Context) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
        // versions never request it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !PermissionManager(context).checkPostNotification()
        ) {
            checkPermission.postValue(Event(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    fun init() {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives. A false second value for
            // POST_NOTIFICATIONS sends the user to app settings, and any other item is ignored.
            permissionRationaleChannel.receiveAsFlow().collect { permission ->
                if (permission.first == Manifest.permission.POST_NOTIFICATIONS && !permission.second) {
                    appSettingsNavigation.postValue(Event(Unit))
                }
            }
        }

        val savedUsername = SharedPrefsManager.getUsernameSaved()
        val savedPassword = SharedPrefsManager.getPasswordSaved()
        val loggedIn = SharedPrefsManager.getLoggedIn()

        // The username is prefilled only when both credentials are saved. The password is filled
        // in only when requestPasswordReset is exactly false.
        if (savedUsername != null && savedPassword != null) {
            usernameText.postValue(Event(savedUsername))

            if (SessionManager.requestPasswordReset == false) {
                passwordText.postValue(Event(savedPassword))
            }
        }

        // Biometric login is offered automatically only if the flags and credentials allow it, the
        // device can authenticate, the user was logged in before and no password reset is pending.
        if (repository.getCanLoginWithFingerprint() &&
            biometricAuthManager.canAuthenticate &&
            loggedIn &&
            SessionManager.requestPasswordReset == false
        ) {
            startBiometricAuth.postValue(Event(Pair(biometricAuthManager, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    // The callback is not a coroutine, so the suspend login is launched in
                    // viewModelScope.
                    viewModelScope.launch {
                        loginWithFingerprint()
                    }

                }
            })))
        }
    }


    private suspend fun loginWithFingerprint() {
        // Re-read here for handleLoginResponseSuccess. The !! below relies on init having posted
        // the prompt only after getCanLoginWithFingerprint confirmed that both values are
        // non-empty.
        val username = SharedPrefsManager.getUsernameSaved()
        val password = SharedPrefsManager.getPasswordSaved()

        showLoading()

        val response = repository.loginWithFingerprint()
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                repository.handleLoginResponseSuccess(response.response, username!!, password!!)

                val profileRole = response.response.userProfile.profileRole
                // The comparison ignores case, so "role_recovery" also routes to reset password
                // instead of home.
                if (profileRole.equals("ROLE_RECOVERY", ignoreCase = true)) {
                    resetPasswordNavigation.postValue(Event(Unit))
                } else {
                    homeNavigation.postValue(Event(Unit))
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                // The alert's callback does nothing, so the user stays on the login screen.
                showNetworkErrorAlert { /*ignore*/ }
            }
            is ResultWrapper.Error -> {
                handleLoginError(response.error)
            }
            else -> {}
        }
    }

    fun inputChanged(username: String, password: String) {
        // Blank means empty or whitespace only. For example, "  " with "pw" keeps the button
        // disabled.
        loginButtonEnabled.postValue(username.isNotBlank() && password.isNotBlank())
    }

    suspend fun loginButtonClicked(username: String, password: String) {
        // This is a suspend function, so the screen must call it from a coroutine. The keyboard is
        // hidden before loading starts.
        hideKeyboard.postValue(Event(Unit))
        showLoading()

        val result = repository.login(username, password)
        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                repository.handleLoginResponseSuccess(result.response, username, password)

                when {
                    result.response.userProfile.profileRole.equals("ROLE_RECOVERY", ignoreCase = true) -> {
                        resetPasswordNavigation.postValue(Event(Unit))
                    }

                    // The opt-in dialog appears only if the device supports biometrics,
                    // fingerprint login is off and asking is still allowed. Otherwise the user
                    // goes straight home.
                    biometricAuthManager.canAuthenticate &&
                            !SharedPrefsManager.getFingerprintEnabled() &&
                            SharedPrefsManager.getCanAskFingerprint() -> {
                        // Navigation home is left to these handlers, so in this branch home is
                        // reached only after the screen runs one of them.
                        val positiveCallback : (Boolean) -> Unit = { shouldAskAgain ->
                            repository.updateFingerprintFlags(fingerprintEnabled = true, shouldAskAgain = shouldAskAgain)
                            homeNavigation.postValue(Event(Unit))
                        }
                        val negativeCallback : (Boolean) -> Unit = { shouldAskAgain ->
                            repository.updateFingerprintFlags(fingerprintEnabled = false, shouldAskAgain = shouldAskAgain)
                            homeNavigation.postValue(Event(Unit))
                        }

                        alertDialogFingerprint.postValue(Event(Pair(positiveCallback, negativeCallback)))
                    }
                    else -> {
                        homeNavigation.postValue(Event(Unit))
                    }
                }
            }

            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert { /*ignore*/ }
            }

            is ResultWrapper.Error -> {
                handleLoginError(result.error)
            }

            else -> {}
        }
    }


    private fun handleLoginError(throwable: Throwable) {
        when {
            // 400 and 401 both mean wrong credentials. Other HTTP codes are checked against the
            // app-version code, and non-HTTP failures get the generic alert.
            throwable is HttpException && (throwable.code() == 401 || throwable.code() == 400) -> {
                alertDialog.postValue(Event(Alert.Simple(Alert.ERROR, R.string.dialog_wrong_credentials_message)))
            }
            throwable is HttpException && throwable.code() == CheckAppVersionInterceptor.CHECK_APP_VERSION_ERROR_CODE -> {
                // Confirming the version alert posts goToStore for the screen to act on.
                showCheckAppVersionAlert { goToStore.postValue(Unit) }
            }
            else -> {
                showGenericErrorAlert()
            }
        }
    }


    override fun onBackPressed() {
        // Back is ignored while a request is in flight, so the screen cannot close mid-login.
        if (!isLoading) {
            closeNavigation.postValue(Event(Unit))
        }
    }
}
