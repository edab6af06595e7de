/*
 * Shared base for screen view models: it exposes one-shot UI signals as LiveData of Event wrappers
 * for views to observe, posts error and warning alerts, and screens API results for session expiry
 * and lost connectivity. wrapApiCall runs a repository call and acts on the failure kind, but it
 * always returns the same result so callers still branch on it. Loading is tracked both as a flag
 * that gates back navigation and as posted visibility events.
 */
package com.gartenix.matitech.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel() {

    /**
     * Written only by showLoading and hideLoading. While it is true, onBackPressed drops back
     * requests.
     */
    protected var isLoading = false
    /**
     * Every signal uses postValue, so any method here may run off the main thread. Several quick
     * posts can collapse into the last value before observers see them.
     */
    val alertDialog by lazy { MutableLiveData<Event<Alert>>() }
    val goBack by lazy { MutableLiveData<Event<Unit>>() }
    val loadingVisible by lazy { MutableLiveData<Event<Boolean>>() }
    val hideKeyboard by lazy { MutableLiveData<Event<Unit>>() }
    val closeNavigation by lazy { MutableLiveData<Event<Unit>>() }
    val showLoading by lazy { MutableLiveData<Event<Boolean>>() }

    // Show loading
    protected fun showLoading() {
        isLoading = true
        loadingVisible.postValue(Event(true))
    }

    protected fun hideLoading() {
        isLoading = false
        loadingVisible.postValue(Event(false))
    }

    /**
     * Clears the in-memory session and the stored logged-in flag first, then asks observers to
     * close navigation.
     */
    private fun doLogoutForSessionExpired() {
        SessionManager.resetSession()
        SharedPrefsManager.setLoggedIn(false)
        closeNavigation.postValue(Event(Unit))
    }

    fun showGenericErrorAlert(buttonClick: (() -> Unit)? = null) {
        Log.d("CALLING", "called from: $this")
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.ERROR,
                    R.string.dialog_generic_error_message,
                    primaryButtonClick = buttonClick
                )
            )
        )
    }

    protected fun showNetworkErrorAlert(buttonClick: (() -> Unit)? = null) {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.ERROR,
                    R.string.error_no_connection,
                    primaryButtonClick = buttonClick
                )
            )
        )
    }

    protected fun showCheckAppVersionAlert(buttonClick: (() -> Unit)? = null) {
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.WARNING,
                    R.string.check_app_version_string,
                    R.string.go_to_store,
                    buttonClick,
                    R.string.dialog_generic_close
                )
            )
        )
    }

    protected fun showMarteImportErrorAlert(buttonClick: (() -> Unit)? = null) {
        Log.d("CALLING", "called from: $this")
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.ERROR,
                    R.string.marte_import_config_error,
                    primaryButtonClick = buttonClick
                )
            )
        )
    }

    /**
     * An UnauthorizedError logs out. NoInternetConnection posts the network alert. For example, an
     * Error holding an HttpException whose code equals ACCESS_TOKEN_EXPIRED logs out and returns
     * that same Error. Any other Error or result passes through with no alert, so the caller must
     * report it.
     */
    suspend fun <T> wrapApiCall(apiCall: suspend () -> ResultWrapper<T>): ResultWrapper<T> {
        val result = apiCall()

        return when (result) {
            is ResultWrapper.UnauthorizedError -> {
                doLogoutForSessionExpired()
                result
            }

            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert()
                result
            }

            is ResultWrapper.Error -> {
                // Only HttpException errors carry a status code. Other exception types never
                // trigger logout here.
                if (result.error is HttpException && result.error.code() == BaseRepository.ACCESS_TOKEN_EXPIRED) doLogoutForSessionExpired()
                result
            }

            else -> result
        }
    }

    /**
     * Shows the server's errorDescription text as it is when present. Otherwise it falls back to
     * the localized generic message, passing buttonClick along in both cases.
     */
    protected fun manageError(baseResponse: BaseResponse, buttonClick: (() -> Unit)? = null) {
        if (baseResponse.errorDescription != null) {
            alertDialog.postValue(
                Event(
                    Alert.SimpleWithMessage(
                        Alert.ERROR,
                        baseResponse.errorDescription,
                        primaryButtonClick = buttonClick
                    )
                )
            )
        } else {
            showGenericErrorAlert(buttonClick)
        }
    }

    open fun onBackPressed() {
        // Dropped until hideLoading resets isLoading, so a forgotten hideLoading leaves back
        // navigation blocked.
        if (!isLoading) {
            goBack.postValue(Event(Unit))
        }
    }

    fun <T> launchPagingAsync(
        execute: suspend () -> Flow<T>,
        onSuccess: (Flow<T>) -> Unit,
    ) {
        // Any exception from execute or onSuccess is printed and the generic error alert is shown.
        viewModelScope.launch {
            try {
                // execute only builds the Flow. Errors raised later, while the Flow is collected,
                // are not caught by this try.
                val res = execute.invoke()
                onSuccess.invoke(res)
            } catch (ex: Exception) {
                println(ex.message)
                showGenericErrorAlert()
            }
        }
    }
}
