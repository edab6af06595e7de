/*
 * Keeps login credentials, fingerprint flags, a wallet brand, the two Marte passwords, a reset
 * event and notification state in one encrypted SharedPreferences store. Either init or
 * initBeforeAndroidM must run first. Every getter and setter reads the lateinit sharedPrefs, so
 * calling one before init throws UninitializedPropertyAccessException. Both init paths store under
 * SHARED_PREFS_NAME and assign the same field, so the accessors work the same way on either
 * backend. Every setter uses apply(): the value is visible to later reads at once and is written
 * to disk in the background.
 */
package com.gartenix.matitech.managers

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import devliving.online.securedpreferencestore.DefaultRecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore

object SharedPrefsManager {

    private const val SHARED_PREFS_NAME = "matitech"
    private const val USERNAME_KEY = "usrnm"
    private const val PASSWORD_KEY = "pswd"
    private const val FINGERPRINT_ENABLED_KEY = "fpEnabled"
    private const val CAN_ASK_FINGERPRINT_KEY = "canAskFp"
    private const val LOGGED_IN_KEY = "logged"
    private const val WALLET_BRAND_KEY = "wallet"
    private const val MARTE_PWD1_KEY = "martepwd1"
    private const val MARTE_PWD2_KEY = "martepwd2"
    private const val MARTE_RESET_PERFORMED_EVENT = "mrpe"
    private const val POST_NOTIFICATION_ALERT = "post_notification_alert"
    private const val NOTIFICATION_TOKEN = "notification_token"

    /**
     * Set by init or initBeforeAndroidM, whichever ran last.
     */
    private lateinit var sharedPrefs: SharedPreferences

    fun init(context: Context) {
        // Keys are encrypted with deterministic AES256-SIV, so the same key name always maps to
        // the same stored entry. Values use AES256-GCM. The master key comes from the Android
        // keystore and is created on first use.
        sharedPrefs =
            EncryptedSharedPreferences.create(
                SHARED_PREFS_NAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
    }

    fun initBeforeAndroidM(context: Context) {
        // This store is used instead of EncryptedSharedPreferences, and its failures go to
        // DefaultRecoveryHandler.
        SecuredPreferenceStore
            .init(
                context,
                SHARED_PREFS_NAME,
                "vss",
                SHARED_PREFS_NAME.toByteArray(),
                DefaultRecoveryHandler()
            )

        // Assigning the shared instance lets every accessor below run unchanged on this backend.
        sharedPrefs = SecuredPreferenceStore.getSharedInstance()
    }

    fun getUsernameSaved(): String? = sharedPrefs.getString(USERNAME_KEY, null)

    fun setUsernameSaved(usernameSaved: String?) {
        // Passing null removes the key, so the getter returns null again.
        sharedPrefs.edit().putString(USERNAME_KEY, usernameSaved).apply()
    }

    fun getPasswordSaved(): String? = sharedPrefs.getString(PASSWORD_KEY, null)

    fun setPasswordSaved(passwordSaved: String?) {
        sharedPrefs.edit().putString(PASSWORD_KEY, passwordSaved).apply()
    }

    fun getFingerprintEnabled(): Boolean = sharedPrefs.getBoolean(FINGERPRINT_ENABLED_KEY, false)

    fun setFingerprintEnabled(fingerprintEnabled: Boolean) {
        sharedPrefs.edit().putBoolean(FINGERPRINT_ENABLED_KEY, fingerprintEnabled).apply()
    }

    /**
     * Defaults to true, so asking is allowed until false is saved.
     */
    fun getCanAskFingerprint(): Boolean = sharedPrefs.getBoolean(CAN_ASK_FINGERPRINT_KEY, true)

    fun setCanAskFingerprint(canAskFingerprint: Boolean) {
        sharedPrefs.edit().putBoolean(CAN_ASK_FINGERPRINT_KEY, canAskFingerprint).apply()
    }

    /**
     * Defaults to true when the key was never written.
     */
    fun getLoggedIn(): Boolean = sharedPrefs.getBoolean(LOGGED_IN_KEY, true)

    fun setLoggedIn(loggedIn: Boolean) {
        sharedPrefs.edit().putBoolean(LOGGED_IN_KEY, loggedIn).apply()
    }

    /**
     * Returns 0 when no brand was saved.
     */
    fun getWalletBrand(): Int = sharedPrefs.getInt(WALLET_BRAND_KEY, 0)

    fun setWalletBrand(brand: Int) {
        sharedPrefs.edit().putInt(WALLET_BRAND_KEY, brand).apply()
    }

    /**
     * The elvis turns a platform null into "", so callers always get a non-null String.
     */
    fun getMartePwd1(): String =
        sharedPrefs.getString(MARTE_PWD1_KEY, "") ?: ""

    fun setMartePwd1(pwd: String) {
        sharedPrefs.edit().putString(MARTE_PWD1_KEY, pwd).apply()
    }

    fun getMartePwd2(): String =
        sharedPrefs.getString(MARTE_PWD2_KEY, "") ?: ""

    fun setMartePwd2(pwd: String) {
        sharedPrefs.edit().putString(MARTE_PWD2_KEY, pwd).apply()
    }

    fun getMarteResetPerformedEvent(): String? {
        // Returns "" both when unset and after the setter is given null, because null removes the
        // key.
        return sharedPrefs.getString(MARTE_RESET_PERFORMED_EVENT, "")
    }

    fun setMarteResetPerformedEvent(event: String?) {
        sharedPrefs.edit().putString(MARTE_RESET_PERFORMED_EVENT, event).apply()
    }

    fun getPostNotificationsAlert(): Boolean =
        sharedPrefs.getBoolean(POST_NOTIFICATION_ALERT, false)

    fun setPostNotificationsAlert(alertShown: Boolean) {
        sharedPrefs.edit().putBoolean(POST_NOTIFICATION_ALERT, alertShown).apply()
    }

    fun getNotificationToken(): String? = sharedPrefs.getString(NOTIFICATION_TOKEN, null)

    fun setNotificationToken(notificationToken: String?) {
        sharedPrefs.edit().putString(NOTIFICATION_TOKEN, notificationToken).apply()
    }
}
