package com.gartenix.matitech.login

import android.content.Intent
import com.gartenix.matitech.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The app checks its version once per process, when its HTTP client first starts. This class has its own Robolectric
 * sandbox (its own configuration), so the app runs in it as in a new process, with its own stand-in server.
 */
@RunWith(AppTestRunner::class)
@Config(instrumentedPackages = ["com.gartenix.matitech.network"])
class AppUpdateTest {

    @Test
    fun aRefusedAppVersionShowsTheUpdateAlertAtLogin() {
        val pointed = System.getProperty("matitech.baseUrl")
        try {
            Backend.server.auth.acceptedAppVersions.clear() // the server now wants a newer app
            Backend.server.auth.addUser("update1", "pw1", "ROLE_OPERATOR", mapOf("U1" to listOf("HOME_DASHBOARD")))
            val activity = startApp()
            activity.type(R.id.edt_username, "update1")
            activity.type(R.id.edt_password, "pw1")
            activity.click(R.id.btn_login)
            waitFor { dialogTexts().contains("A new version of the app is available. Please update it.") }
            assertFalse(Backend.server.log.contains("GET oauth/token")) // refused by the app before it is sent
            assertEquals(R.id.login_destination, activity.destination)

            ShadowDialog.getLatestDialog().window!!.decorView.tap("Go to the store")
            val started = mutableListOf<Intent>()
            waitFor { started += generateSequence { shadowOf(activity).nextStartedActivity }; started.any { it.action == Intent.ACTION_VIEW } }
            assertEquals("https://play.google.com/store/apps/details?id=com.gartenix.matitech",
                started.single { it.action == Intent.ACTION_VIEW }.data.toString())
        } finally {
            // The other sandboxes' stand-in stays the one the app is pointed at.
            if (pointed == null) System.clearProperty("matitech.baseUrl") else System.setProperty("matitech.baseUrl", pointed)
        }
    }
}
