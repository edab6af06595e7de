/*
 * Tests login against Backend.server: the credential login with its error alert, automatic sign-in
 * from saved credentials, fingerprint sign-in through BiometricPrompt, and the repository's token
 * refresh. A process restart is simulated by finishing the activity and calling
 * SessionManager.resetSession, which keeps the saved preferences, and then building a new
 * MainActivity. Backend.server.log holds each request as "METHOD path", and tests compare slices
 * or counts of it taken before and after an action.
 */
package com.gartenix.matitech.login

import android.os.Looper
import android.view.View
import com.gartenix.matitech.*
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.reset_password.ResetPasswordRepository
import com.gartenix.matitech.reset_password.send_email.SendEmailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LoginTest {
    private val auth get() = Backend.server.auth
    /**
     * Counted over the whole log on each read, so tests take a count before acting and compare it
     * with the count afterwards.
     */
    private val tokenCalls get() = Backend.server.log.count { it == "GET oauth/token" }

    @Test
    fun logInRoutesToTheDashboardAndWrongCredentialsGetTheAlert() {
        auth.addUser("login1", "pw1", "ROLE_OPERATOR", mapOf("L1" to listOf("HOME_DASHBOARD", "VEND_DATA")))
        val activity = startApp()
        activity.type(R.id.edt_username, "login1")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<View>(R.id.btn_login).isEnabled) // no password: the button stays off

        activity.type(R.id.edt_password, "wrong")
        activity.click(R.id.btn_login)
        waitFor { dialogTexts().contains("Wrong username or password") }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Close")
        assertEquals(R.id.login_destination, activity.destination)

        activity.login("login1", "pw1")
        assertEquals(R.id.dashboardFragment, activity.destination)
        // The user has the single wallet L1, which becomes the current one.
        assertEquals("L1", SessionManager.currentWallet?.brand)
    }

    @Test
    fun savedCredentialsSignInOnTheNextStart() {
        auth.addUser("auto1", "pw1", "ROLE_OPERATOR", mapOf("A1" to listOf("MARTE")))
        val first = startApp()
        first.login("auto1", "pw1")
        assertEquals(R.id.home_destination, first.destination) // MARTE only: Marte home
        // The app is closed and its process ends: the session in memory goes, the saved credentials stay.
        first.finish()
        SessionManager.resetSession()
        val calls = tokenCalls

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { next.destination == R.id.home_destination }
        // The new activity signs in with exactly one token request, using the saved credentials.
        assertEquals(calls + 1, tokenCalls)
        assertEquals("auto1", SessionManager.userLogged?.username)
    }

    @Test
    fun fingerprintSignInOnceEnabledAfterTheFirstLogin() {
        auth.addUser("finger1", "pw1", "ROLE_OPERATOR", mapOf("F1" to listOf("HOME_DASHBOARD")))
        val first = startApp()
        first.type(R.id.edt_username, "finger1")
        first.type(R.id.edt_password, "pw1")
        first.click(R.id.btn_login)
        waitFor { dialogTexts().isNotEmpty() }
        // The first dialog after this login offers fingerprint sign-in, and its primary button
        // accepts it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_primaryDialog).performClick() // yes, enable it
        waitFor { first.destination == R.id.dashboardFragment }
        assertTrue(SharedPrefsManager.getFingerprintEnabled())
        first.finish()
        SessionManager.resetSession()

        // The next start does not sign in by itself: Login asks for the fingerprint.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // With fingerprint enabled, the app stays on login until the prompt succeeds.
        assertEquals(R.id.login_destination, next.destination)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { next.destination == R.id.dashboardFragment }
        assertEquals("finger1", SessionManager.userLogged?.username)
    }

    /** BaseRepository's token refresh: a 401 refreshes once and retries the call; a failed refresh logs out. */
    @Test
    fun anExpiredTokenIsRefreshedOnceAndAFailedRefreshLogsOut() {
        val user = auth.addUser("refresh1", "pw1", "ROLE_OPERATOR", mapOf("R1" to listOf("HOME_DASHBOARD")))
        startApp()
        val repository = ResetPasswordRepository()
        val viewModel = SendEmailViewModel(repository)
        val login = runBlocking { repository.login("refresh1", "pw1") } as ResultWrapper.Success
        // Logs in through the repository and stores the response, so the repository holds tokens
        // before the expiry below.
        repository.handleLoginResponseSuccess(login.response, "refresh1", "pw1")

        // Expires only the access token: the next call gets a 401, one token request succeeds, and
        // the call is repeated once, as the log slice shows.
        auth.expireAccessTokens("refresh1")
        val from = Backend.server.log.size
        val refreshed = runBlocking { viewModel.wrapApiCall { repository.updatePassword("pw2") } }
        assertTrue(refreshed is ResultWrapper.Success)
        assertEquals(listOf("POST rest/oauth2/operator-service/update-password", "GET oauth/token",
            "POST rest/oauth2/operator-service/update-password"), Backend.server.log.drop(from))
        assertEquals("pw2", user.password)

        // Revokes the refresh as well, so the retry cannot happen: the result is
        // UnauthorizedError, the password stays pw2, and the session and the logged-in flag are
        // cleared.
        auth.revokeTokens("refresh1")
        val failed = runBlocking { viewModel.wrapApiCall { repository.updatePassword("pw3") } }
        assertEquals(ResultWrapper.UnauthorizedError, failed)
        assertEquals("pw2", user.password)
        assertNull(SessionManager.userLogged)
        assertFalse(SharedPrefsManager.getLoggedIn())
    }
}
