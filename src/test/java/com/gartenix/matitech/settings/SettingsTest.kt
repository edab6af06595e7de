/*
 * Signs in as a user registered on the test Backend, opens the account tab and checks the screen
 * shows the user's full name, email and a version string. It then checks that the fingerprint
 * switch is stored in SharedPrefsManager, and that confirming logout returns to the login screen
 * with both the session user and the stored login flag cleared.
 */
package com.gartenix.matitech.settings

import android.Manifest
import android.view.View
import com.gartenix.matitech.*
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SettingsTest {

    @Test
    fun accountScreenShowsTheUserTogglesFingerprintAndLogsOut() {
        // The user gets ROLE_OPERATOR and S1 mapped to HOME_DASHBOARD; the name and surname set on
        // its profile are expected back as "Ada Rossi" on the account screen.
        Backend.server.auth.addUser("account1", "pw1", "ROLE_OPERATOR", mapOf("S1" to listOf("HOME_DASHBOARD"))).profile.apply {
            addProperty("profileName", "Ada")
            addProperty("profileSurname", "Rossi")
        }
        // The user has allowed notifications earlier (the system's permission dialog is the host's part), so coming
        // back to Login asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startApp()
        activity.login("account1", "pw1")
        activity.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = R.id.action_account
        // Both conditions are awaited, so the texts are read only once the settings layout with
        // its logout card is in place.
        waitFor { activity.destination == R.id.settings_destination && activity.findViewById<View>(R.id.card_logout) != null }
        val texts = activity.window.decorView.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Ada Rossi", "account1@example.com", "6.1.0.10")))

        // One click must leave the flag true, so the switch starts off for a new user.
        activity.findViewById<View>(R.id.fingerPrintSwitch).performClick()
        assertTrue(SharedPrefsManager.getFingerprintEnabled())

        activity.click(R.id.card_logout)
        waitFor { dialogTexts().contains("Do you want to log out?") }
        // The logout question lives in its own dialog window, so Confirm is looked up there rather
        // than in the activity.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Confirm")
        waitFor { activity.destination == R.id.login_destination && activity.findViewById<View>(R.id.btn_login) != null }
        assertNull(SessionManager.userLogged)
        assertFalse(SharedPrefsManager.getLoggedIn())
    }
}
