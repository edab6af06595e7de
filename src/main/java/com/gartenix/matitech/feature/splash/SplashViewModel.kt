/*
 * Decides at startup whether a saved session can skip the login screen. init raises the loading
 * flags, runs retrieveExistingSession, then clears them. Missing credentials, a cleared logged-in
 * flag, or enabled usable biometrics route to login after one second. Otherwise it logs in through
 * the repository and goes home on success. Navigation is signalled by posting one-shot Event
 * values.
 */
package com.gartenix.matitech.feature.splash

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.managers.BiometricAuthManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.delay

class SplashViewModel @Inject constructor(private val repository: SplashRepository, private val biometricAuthManager: BiometricAuthManager) : BaseViewModel() {

    val contextualLoadingVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val loginNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val homeNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * Suspends until the session check has posted its navigation, so the loading flags are cleared
     * after every branch, including the early return.
     */
    suspend fun init() {
        contextualLoadingVisible.postValue(true)
        isLoading = true

        retrieveExistingSession()

        contextualLoadingVisible.postValue(false)
        isLoading = false
    }

    private suspend fun retrieveExistingSession() {
        val username = SharedPrefsManager.getUsernameSaved()
        val password = SharedPrefsManager.getPasswordSaved()
        val isLoggedIn = SharedPrefsManager.getLoggedIn()

        if (username == null || password == null || !isLoggedIn) {
            // Holds the splash for one second before routing to login.
            delay(1000)
            loginNavigation.postValue(Event(Unit))
            return
        }

        // With biometrics available the user authenticates on the login screen instead of an automatic login
        if (SharedPrefsManager.getFingerprintEnabled() && biometricAuthManager.canAuthenticate) {
            delay(1000)
            loginNavigation.postValue(Event(Unit))
        } else {
            // Any result other than Success falls back to the login screen.
            when (val response = wrapApiCall { repository.login(username, password) }){
                is ResultWrapper.Success -> {
                    // Runs before home navigation is posted.
                    repository.handleLoginResponseSuccess(response.response, username, password)
                    homeNavigation.postValue(Event(Unit))
                }
                else -> loginNavigation.postValue(Event(Unit))
            }
        }
    }

    override fun onBackPressed() {
        closeNavigation.postValue(Event(Unit))
    }
}
