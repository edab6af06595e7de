/*
 * Exercises SessionManager directly, without any screens. Each test builds a session from a
 * UserLogged with chosen wallets and role, and then asks AclUtils and NetworkUtils what they
 * derive from it. Because SessionManager keeps state between calls, setUp clears it first. The
 * locale that one test changes is put back after every test.
 */
package com.gartenix.matitech.managers

import android.app.Application
import com.gartenix.matitech.commons.models.UserLogged
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.feature.home.models.WalletServices
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.NetworkUtils
import com.gartenix.matitech.utils.svg.AclScreenView
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * SessionManager and the rules that read it: wallet choice, ACL decisions and the base query
 * parameters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRulesTest {

    /**
     * A wallet with two ACL rules. The global wallet next to it has no rules at all.
     */
    private val food = Wallet("07", "Food", "EUR", aclRules = listOf("VEND_DATA", "SERVICE_ACCEPT_PAYMENTS"))
    private val global = Wallet("00", "Global", "EUR")
    private val defaultLocale = Locale.getDefault()

    /**
     * Runs before each test: prefs are set up first, then the stored wallet brand is reset and the
     * session cleared, so no test sees another's user.
     */
    @Before
    fun setUp() {
        SharedPrefsManager.initBeforeAndroidM(RuntimeEnvironment.getApplication())
        SharedPrefsManager.setWalletBrand(0)
        SessionManager.resetSession()
    }

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    /**
     * The role is the only thing that differs between logins. The tokens and date are fixed
     * filler.
     */
    private fun login(role: String?, vararg wallets: Wallet) = SessionManager.initSession(
        UserLogged("mrossi", "Mario", "Rossi", "m.rossi@example.com", wallets.toList(), role), "at", "rt", Date()
    )

    @Test
    fun sessionKeepsTheUserAndRestoresTheLastSelectedWallet() {
        login(null, global, food)
        assertEquals("mrossi", SessionManager.userLogged?.username)
        // With no earlier choice, the first wallet in the user's list becomes the current one.
        assertEquals(global, SessionManager.currentWallet)

        SessionManager.selectCurrentWallet(food)
        // A wallet the user doesn't hold is ignored, so food stays selected.
        SessionManager.selectCurrentWallet(Wallet("99", "Not mine", "EUR"))
        assertEquals(food, SessionManager.currentWallet)

        SessionManager.resetSession()
        assertNull(SessionManager.userLogged)
        assertNull(SessionManager.currentWallet)

        login(null, global, food)
        // The choice of food outlives resetSession and wins over the list order when the user logs
        // in again.
        assertEquals(food, SessionManager.currentWallet)
    }

    @Test
    fun aclRulesComeFromTheCurrentWalletUnlessTheUserIsSuper() {
        login(null, food, global)
        assertTrue(AclUtils.isAclRuleActive(AclRules.VEND_DATA))
        assertFalse(AclUtils.isAclRuleActive(AclRules.HOME_NEWS))
        assertEquals(mapOf(AclRules.VEND_DATA to true), AclUtils.getActiveRulesForFragment(AclScreenView.Home))
        // With food's two rules, only the last of the four service flags is on.
        assertEquals(WalletServices(false, false, false, true), AclUtils.getWalletServices())

        // A wallet without rules allows everything.
        SessionManager.selectCurrentWallet(global)
        assertTrue(AclUtils.isAclRuleActive(AclRules.HOME_NEWS))

        SessionManager.resetSession()
        login("ROLE_SUPER", food)
        // For ROLE_SUPER the Overview screen gets every OVERVIEW rule, even though the current
        // wallet lists none of them.
        assertEquals(
            AclRules.entries.filter { it.name.startsWith("OVERVIEW") }.toSet(),
            AclUtils.getActiveRulesForFragment(AclScreenView.Overview).keys
        )
        assertEquals(WalletServices(true, true, true, true), AclUtils.getWalletServices())
    }

    @Test
    fun baseQueryParamsCarryUserAndWalletOnlyWhenLoggedIn() {
        Locale.setDefault(Locale.ITALY)
        // Before login only the language is sent, taken from the default locale.
        assertEquals(mapOf("language" to "IT"), NetworkUtils.composeBaseQueryParam())

        login(null, food)
        assertEquals(
            mapOf("language" to "IT", "loggedUser" to "mrossi", "walletBrand" to "07"),
            NetworkUtils.composeBaseQueryParam()
        )
    }
}
