/*
 * Checks whether weak biometric authentication can be used and shows the system biometric prompt
 * from a fragment. Both checks query BiometricManager with BIOMETRIC_WEAK. startAuthentication
 * returns at once, and the outcome arrives only through the supplied callback.
 */
package com.gartenix.matitech.managers

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.gartenix.matitech.R
import dagger.hilt.android.qualifiers.ApplicationContext

class BiometricAuthManager(@ApplicationContext private val context: Context) {

    private val biometricManager = BiometricManager.from(context)

    /**
     * True unless biometric authentication reports missing hardware or nothing enrolled. Any
     * other status, such as a security update being required, still counts as available.
     */
    val canAuthenticate: Boolean
        get() = isHardwareDetected() && biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        ) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    /**
     * Returns false only for the hardware-unavailable status; every other status returns true.
     */
    fun isHardwareDetected() = biometricManager.canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_WEAK
    ) != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE

    fun startAuthentication(
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // The main executor makes the callback methods run on the main thread.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(fragment, executor, callback)
        // A negative button text is required when device-credential fallback is not allowed, and
        // build() throws without one.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.fingerprint_dialog_title))
            .setNegativeButtonText(context.getString(R.string.generic_cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
