package com.gartenix.matitech

import android.app.Application
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.managers.KeyGeneratorManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.notifications.PushNotificationManager
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

/**
 * MatiTechApplication is the Application class for the MatiTech app.
 *
 * The class is annotated with the `@HiltAndroidApp`
 * annotation to set up Hilt dependency injection for the application.
 */
@HiltAndroidApp
class MatiTechApplication : Hilt_MatiTechApplication() {

    /**
     * Initializes the Firebase Crashlytics, SharedPrefsManager, and NetworkConnectionMonitor for the app.
     */
    override fun onCreate() {
        // Hilt sets up its application component inside super.onCreate, so this call stays first.
        super.onCreate()

        /**
         * Initializes Firebase Crashlytics with crash collection enabled.
         */
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        /**
         * Initializes SharedPrefsManager with the provided context.
         */
        SharedPrefsManager.init(this)

        /**
         * Initializes the app context.
         */
        appContext = this.applicationContext

        /**
         * Initializes the app locale.
         */
        locale = this.resources.configuration.locales[0]

        /**
         * Initializes NetworkConnectionMonitor for the app.
         */
        NetworkConnectionMonitor.startNetworkCallback(this)

        /**
         * Initializes the push notification for the app.
         */
        PushNotificationManager.initializePush(this)

        /**
         * Keystore
         */
        KeyGeneratorManager.getInstance().keystoreAppKey(this)

        /**
         * DeviceId
         */
        KeyGeneratorManager.getInstance().createDeviceId(this)
    }

    /**
     * Stops the network callback for the app.
     */
    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so on a device this unregistration
        // is not reached when the process is killed.
        NetworkConnectionMonitor.stopNetworkCallback(this)
    }

    companion object {
        /**
         * Reading appContext or locale before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        /**
         * Taken once from locales[0] at startup, so later configuration changes don't update it.
         */
        lateinit var locale: Locale
    }
}
