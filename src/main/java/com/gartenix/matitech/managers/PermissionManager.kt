/*
 * Reports whether runtime permissions are currently granted to the app, with each call asking
 * ContextCompat.checkSelfPermission through the application context, so results reflect the live
 * grant state and nothing is cached.
 */
package com.gartenix.matitech.managers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionManager @Inject constructor(@ApplicationContext private val context: Context) {

    fun hasReadFilePermission() = checkPermissionState(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    fun hasWriteFilePermission() = checkPermissionState(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun hasCameraPermission() = checkPermissionState(android.Manifest.permission.CAMERA)

    /**
     * Returns true only if coarse location is granted and, on API 31 (S) or later, BLUETOOTH_SCAN
     * is granted as well; below S the Bluetooth permission is not checked.
     */
    fun hasMultiplePermission(): Boolean {
        val coarseLocationPermissionEnabled = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val bluetoothScanPermissionEnabled = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_SCAN,
            )

            coarseLocationPermissionEnabled == PackageManager.PERMISSION_GRANTED && bluetoothScanPermissionEnabled == PackageManager.PERMISSION_GRANTED
        } else {
            coarseLocationPermissionEnabled == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Shared helper behind the single-permission checks above; it is true only when the result
     * equals PERMISSION_GRANTED.
     */
    fun checkPermissionState(permission: String) =
        ContextCompat.checkSelfPermission(
            context,
            permission,
        ) == PackageManager.PERMISSION_GRANTED

    fun checkPostNotification(): Boolean {
        // On API 33 (Tiramisu) and later POST_NOTIFICATIONS is checked; on older versions the
        // method returns true without any check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }
}
