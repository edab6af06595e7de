/*
 * Adds fingerprint login on top of AuthRepository's login by storing the fingerprint preference
 * flags and replaying the saved credentials. getCanLoginWithFingerprint is the guard that callers
 * check before calling loginWithFingerprint.
 */
package com.gartenix.matitech.feature.login

import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.LoginResponse
import com.gartenix.matitech.repo.AuthRepository
import javax.inject.Inject

class LoginRepository @Inject constructor() : AuthRepository() {

    fun updateFingerprintFlags(fingerprintEnabled: Boolean, shouldAskAgain: Boolean) {
        SharedPrefsManager.setFingerprintEnabled(fingerprintEnabled)
        SharedPrefsManager.setCanAskFingerprint(shouldAskAgain)
    }

    /**
     * Returns false if fingerprint login is off or if either saved credential is null or empty. An
     * empty saved password alone is enough to disable it.
     */
    fun getCanLoginWithFingerprint(): Boolean {
        return SharedPrefsManager.getFingerprintEnabled() &&
                !SharedPrefsManager.getUsernameSaved().isNullOrEmpty() &&
                !SharedPrefsManager.getPasswordSaved().isNullOrEmpty()
    }

    suspend fun loginWithFingerprint(): ResultWrapper<LoginResponse> {
        // These !! assertions throw if a credential is missing, so the caller must have checked
        // getCanLoginWithFingerprint first.
        val username = SharedPrefsManager.getUsernameSaved()!!
        val password = SharedPrefsManager.getPasswordSaved()!!
        return login(username, password)
    }

}
