/*
 * Runs the payment, recharge, card and entry services end to end against a fake backend, checking
 * both the screens and the backend's state. Each test reloads the payments fixture, signs in an
 * operator whose brand rules unlock the service, and opens it from the dashboard sheet. Amounts
 * are typed one key at a time, QR codes are read back from the screen's bitmap with ZXing, and
 * cards are presented by handing a mock NFC tag to the activity that enabled foreground dispatch.
 * Results are then checked against the backend's tokens, cards and user credits, which start at
 * 20.00 for user 501 and 3.00 for user 502 in these assertions.
 */
package com.gartenix.matitech.payments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcA
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gartenix.matitech.*
import com.gartenix.matitech.feature.home.HomeFragment
import com.gartenix.matitech.feature.home.models.ServiceItem
import com.gartenix.matitech.feature.home.models.ServiceType
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import standin.Payments
import standin.camera.Camera

@RunWith(AppTestRunner::class)
class PaymentsTest {
    /**
     * A getter, so each use reads the group from the shared backend server rather than holding one
     * captured instance.
     */
    private val payments get() = Backend.server.group(Payments::class.java)

    @Before
    fun data() {
        // Runs before every test, loading the fixture so each test's credit assertions start from
        // the same balances.
        payments.load(JsonParser.parseString(File("stubs/server/data/payments.json").readText()).asJsonObject)
    }

    /**
     * The !! makes a test fail at once if the user is not in the fixture.
     */
    private fun credit(user: Int) = payments.users[user]!!.credit

    /** Signs in an operator of brand P1 with the ACL rules; the phone has NFC. */
    private fun signIn(user: String, vararg rules: String): MainActivity {
        // Both the shadow adapter's hardware flag and the package manager feature are set, so NFC
        // appears available wherever the app checks for it.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // HOME_DASHBOARD is always granted under brand P1, the extra rules unlock the individual
        // services, and signing in then lands on the dashboard that openService waits for.
        Backend.server.auth.addUser(user, "pw", "ROLE_OPERATOR", mapOf("P1" to listOf("HOME_DASHBOARD", *rules)))
        return startApp().apply {
            login(user, "pw")
        }
    }

    /** An amount and a reason typed, then the reason cleared: the QR and contactless buttons stay enabled. */
    private fun reasonClearedLeavesBothWaysOpen(user: String, rule: String, service: String, screen: Int, qrButton: Int, amount: String, reason: String) {
        val activity = signIn(user, rule)
        activity.openService(service, screen)
        activity.keys(R.id.edt_param, amount)
        activity.type(R.id.edt_causal_param, reason)
        // Typing an empty string after a reason checks that clearing the reason does not disable
        // either payment way once an amount is present.
        activity.type(R.id.edt_causal_param, "")
        assertTrue(activity.findViewById<View>(qrButton).isEnabled)
        assertTrue(activity.findViewById<View>(R.id.btn_pay_with_contactless).isEnabled)
    }

    /** Dashboard FAB, then the service in the sheet. */
    private fun MainActivity.openService(label: String, destinationId: Int) {
        waitFor { destination == R.id.dashboardFragment }
        // The FAB may be hidden while the dashboard loads, so the test waits for it to be visible
        // before clicking.
        waitFor { findViewById<View>(R.id.addModule).visibility == View.VISIBLE }
        click(R.id.addModule)
        waitFor { dialogTexts().contains(label) }
        // The tile's button holds the label
        var v: View = ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }[0]
        // The text view itself may not handle clicks, so the loop climbs to parents until
        // performClick returns true, meaning a click listener ran.
        while (!v.performClick()) v = v.parent as View
        waitFor { destination == destinationId && findViewById<View>(R.id.edt_param) != null }
    }

    /** Types one key at a time, as on the keyboard (the amount field formats each key: "250" reads 2.50). */
    private fun MainActivity.keys(id: Int, text: String) = text.forEach { findViewById<EditText>(id).append("$it") }

    /**
     * Exact match against all texts in the window, so the expected string must include any label
     * and currency formatting, as in "Amount: 2,50€".
     */
    private fun MainActivity.shows(text: String) = window.decorView.texts().contains(text)

    /** The customer's phone reading the QR code on the screen. */
    private fun MainActivity.scanQr(): String {
        val bmp = (findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        // getPixels fills a row-major ARGB array of width times height, the layout
        // RGBLuminanceSource expects.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // The decoded text is the token key the backend stores, which the tests look up in
        // payments.tokens.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
    }

    /** The NFC service's part: the card held to the phone is sent to the activity that enabled foreground dispatch. */
    private fun MainActivity.tapCard(uid: String, sak: Int, atqa: ByteArray, tech: Int = TagTechnology.NFC_A) {
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(this))
        // Fails if the activity has not enabled foreground dispatch, because the intent below is
        // built from the pending intent that registration saved.
        assertTrue(adapter.enabledActivity === this)
        // Each two hex characters become one byte, for example "0A1B" gives 10 and 27; upper and
        // lower case give the same bytes.
        val id = uid.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val nfcA = Bundle().apply { putShort(NfcA.EXTRA_SAK, sak.toShort()); putByteArray(NfcA.EXTRA_ATQA, atqa) }
        // One technology per tag, with its extras at the same index; NFC_B is passed to present a
        // card the app cannot read as NfcA.
        val tag = Tag.createMockTag(id, intArrayOf(tech), arrayOf(nfcA), 0L)
        val intent = Intent(shadowOf(adapter.intent).savedIntent).setAction(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id)
        // Delivered through onNewIntent, the path a foreground-dispatched tag takes to a running
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, intent)
    }

    @Test
    fun payWithQrCode() {
        val activity = signIn("pay-qr", "SERVICE_ACCEPT_PAYMENTS")
        activity.openService("Accept payments", R.id.payFragment)
        activity.keys(R.id.edt_param, "250")
        activity.type(R.id.edt_causal_param, "Coffee")
        activity.click(R.id.btn_pay_with_qr)
        waitFor { activity.destination == R.id.payWithQrFragment && activity.findViewById<View>(R.id.qr_code) != null }
        val token = payments.tokens[activity.scanQr()]!!
        assertEquals(listOf("PAYMENT", BigDecimal("2.50"), "Coffee"), listOf(token.transactionType, token.transactionAmount, token.transactionReason))
        assertTrue(activity.shows("Amount: 2,50€") && activity.shows("Reason: Coffee"))

        activity.click(R.id.btn_pay_with_contactless)
        // The first contactless check comes before the customer has redeemed the token, so the app
        // reports failure.
        waitFor { activity.shows("Payment failed") }
        // redeem returns null on success and an error message otherwise, as the expired token case
        // shows.
        assertNull(payments.redeem(token.transactionToken, 501))
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.shows("Payment verified") }
        // User 501 redeemed the 2.50 payment: 20.00 minus 2.50 leaves 17.50.
        assertEquals(BigDecimal("17.50"), credit(501))
    }

    @Test
    fun anAmountStartedWithTheDecimalPointReadsAsTyped() {
        val activity = signIn("pay-point", "SERVICE_ACCEPT_PAYMENTS")
        activity.openService("Accept payments", R.id.payFragment)
        // A leading point must give 0.25, not 25 or 2.50 as the key-by-key formatting would if it
        // treated the digits alone.
        activity.keys(R.id.edt_param, ".25")
        activity.type(R.id.edt_causal_param, "Gum")
        activity.click(R.id.btn_pay_with_qr)
        waitFor { activity.destination == R.id.payWithQrFragment && activity.findViewById<View>(R.id.qr_code) != null }
        assertEquals(BigDecimal("0.25"), payments.tokens[activity.scanQr()]!!.transactionAmount)
    }

    @Test
    fun payContactless() {
        val activity = signIn("pay-nfc", "SERVICE_ACCEPT_PAYMENTS")
        activity.openService("Accept payments", R.id.payFragment)
        activity.keys(R.id.edt_param, "1250")
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.destination == R.id.payContactlessFragment && activity.findViewById<View>(R.id.id_user) != null }
        // The confirm button stays disabled until a card has been read and its user shown.
        assertFalse(activity.findViewById<View>(R.id.btn_pay_with_contactless).isEnabled)
        activity.tapCard("04A1B2C3D4E580", 8, byteArrayOf(4, 0))
        waitFor { activity.shows("User ID: 501") }
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { dialogTexts().contains("Contactless payment completed") }
        // 20.00 minus 12.50 typed as "1250" leaves 7.50.
        assertEquals(BigDecimal("7.50"), credit(501))
    }

    /** A card without NfcA gets the error alert on the contactless screen, and the next card is still read. */
    private fun cardWithoutNfcAShowsTheError(user: String, rule: String, service: String, screen: Int, contactless: Int) {
        val activity = signIn(user, rule)
        activity.openService(service, screen)
        activity.keys(R.id.edt_param, "100")
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.destination == contactless && activity.findViewById<View>(R.id.id_user) != null }
        activity.tapCard("04A1B2C3D4E580", 8, byteArrayOf(4, 0), TagTechnology.NFC_B)
        // After the unreadable card's error, a second tap proves the screen is still listening for
        // tags.
        waitFor { dialogTexts().contains("Something went wrong. Please try again.") }
        activity.tapCard("04A1B2C3D4E580", 8, byteArrayOf(4, 0))
        waitFor { activity.shows("User ID: 501") }
    }

    @Test
    fun aPaymentCardWithoutNfcAShowsTheError() = cardWithoutNfcAShowsTheError(
        "pay-nfcb", "SERVICE_ACCEPT_PAYMENTS", "Accept payments", R.id.payFragment, R.id.payContactlessFragment
    )

    @Test
    fun aRechargeCardWithoutNfcAShowsTheError() = cardWithoutNfcAShowsTheError(
        "rch-nfcb", "SERVICE_ACCEPT_RECHARGE", "Accept recharges", R.id.rechargeFragment, R.id.rechargeContactlessFragment
    )

    @Test
    fun rechargeWithQrCode() {
        val activity = signIn("rch-qr", "SERVICE_ACCEPT_RECHARGE")
        activity.openService("Accept recharges", R.id.rechargeFragment)
        activity.keys(R.id.edt_param, "1000")
        activity.click(R.id.btn_recharge_with_qr)
        waitFor { activity.destination == R.id.rechargeWithQrFragment && activity.findViewById<View>(R.id.qr_code) != null }
        val token = activity.scanQr()
        assertEquals("RECHARGE", payments.tokens[token]!!.transactionType)
        assertNull(payments.redeem(token, 502))
        // On the recharge QR screen the verify button reuses the contactless button's id.
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.shows("Recharge verified") }
        // User 502 starts at 3.00; the 10.00 recharge brings it to 13.00.
        assertEquals(BigDecimal("13.00"), credit(502))
    }

    @Test
    fun aRechargeReasonTypedThenClearedLeavesBothWaysOpen() = reasonClearedLeavesBothWaysOpen(
        "rch-reason", "SERVICE_ACCEPT_RECHARGE", "Accept recharges", R.id.rechargeFragment, R.id.btn_recharge_with_qr, "500", "Top-up"
    )

    @Test
    fun rechargeContactless() {
        val activity = signIn("rch-nfc", "SERVICE_ACCEPT_RECHARGE")
        activity.openService("Accept recharges", R.id.rechargeFragment)
        activity.keys(R.id.edt_param, "575")
        activity.type(R.id.edt_causal_param, "Top-up")
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.destination == R.id.rechargeContactlessFragment && activity.findViewById<View>(R.id.id_user) != null }
        // The lowercase UID is the same card as "04FF10203040" in cardRules, since the hex parse
        // ignores case.
        activity.tapCard("04ff10203040", 32, byteArrayOf(0x44, 0))
        waitFor { activity.shows("User ID: 502") }
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { dialogTexts().contains("Contactless recharge completed") }
        // 3.00 plus 5.75 from the keys "575" gives 8.75.
        assertEquals(BigDecimal("8.75"), credit(502))
    }

    @Test
    fun amountAndTokenRules() {
        val activity = signIn("pay-rules", "SERVICE_ACCEPT_PAYMENTS")
        activity.openService("Accept payments", R.id.payFragment)
        activity.type(R.id.edt_causal_param, "Snack")
        // An empty amount: the app keeps both ways shut
        assertFalse(activity.findViewById<View>(R.id.btn_pay_with_qr).isEnabled)
        assertFalse(activity.findViewById<View>(R.id.btn_pay_with_contactless).isEnabled)
        activity.keys(R.id.edt_param, "0")
        activity.click(R.id.btn_pay_with_qr)
        waitFor { dialogTexts().contains("The amount must be greater than zero") }

        // A zero lifetime makes the next token expire at once, so the verify step below must fail.
        payments.tokenLifetimeMillis = 0
        activity.keys(R.id.edt_param, "99")
        activity.click(R.id.btn_pay_with_qr)
        waitFor { activity.destination == R.id.payWithQrFragment && activity.findViewById<View>(R.id.qr_code) != null }
        val token = activity.scanQr()
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.shows("Payment failed") }
        assertEquals("EXPIRED", payments.tokens[token]!!.transactionStatus)
        assertEquals("Token expired", payments.redeem(token, 501))
        // The expired token moves no money, so user 501 keeps the fixture's 20.00.
        assertEquals(BigDecimal("20.00"), credit(501))
    }

    @Test
    fun clearingTheReasonKeepsBothWaysOpen() = reasonClearedLeavesBothWaysOpen(
        "pay-no-reason", "SERVICE_ACCEPT_PAYMENTS", "Accept payments", R.id.payFragment, R.id.btn_pay_with_qr, "250", "Snack"
    )

    @Test
    fun cardRules() {
        val activity = signIn("pay-cards", "SERVICE_ACCEPT_PAYMENTS")
        activity.openService("Accept payments", R.id.payFragment)
        activity.keys(R.id.edt_param, "500")
        activity.click(R.id.btn_pay_with_contactless)
        waitFor { activity.destination == R.id.payContactlessFragment && activity.findViewById<View>(R.id.id_user) != null }
        activity.tapCard("04FF10203040", 32, byteArrayOf(0x44, 0))
        // User 502 holds 3.00, short of the 5.00 asked.
        waitFor { dialogTexts().contains("Insufficient credit") }
        // The same UID as user 501's card but with a different SAK is rejected as unknown, so the
        // app checks more than the UID.
        activity.tapCard("04A1B2C3D4E580", 40, byteArrayOf(4, 0))
        waitFor { dialogTexts().contains("Card not recognised") }
        payments.cards["04A1B2C3D4E580"]!!.status = "SUSPENDED"
        activity.tapCard("04A1B2C3D4E580", 8, byteArrayOf(4, 0))
        waitFor { dialogTexts().contains("Card suspended") }
        // No rejected card enables the confirm button, and neither credit changes.
        assertFalse(activity.findViewById<View>(R.id.btn_pay_with_contactless).isEnabled)
        assertEquals(listOf(BigDecimal("20.00"), BigDecimal("3.00")), listOf(credit(501), credit(502)))
    }

    @Test
    fun suspendAndDisassociateUserCard() {
        // No service rule is needed: the unbind screen is reached from the support tab.
        val activity = signIn("card-op")
        activity.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = R.id.action_support
        waitFor { activity.destination == R.id.supportFragment && activity.findViewById<View>(R.id.unbind_nfc_user_tag) != null }
        activity.click(R.id.unbind_nfc_user_tag)
        waitFor { activity.destination == R.id.unbindUserTagFragment && activity.findViewById<View>(R.id.edt_param) != null }
        activity.type(R.id.edt_param, "04A1B2C3D4E580")
        activity.type(R.id.phoneNumberEdt, "3339876543")
        activity.click(R.id.btn_apply)
        // The UID and phone must belong to the same user; a mismatch is refused before anything
        // changes.
        waitFor { dialogTexts().contains("No card with this UID belongs to this phone number") }
        activity.type(R.id.phoneNumberEdt, "3471234567")
        activity.click(R.id.btn_apply)
        waitFor { dialogTexts().contains("NFC card unbound") }
        assertEquals("SUSPENDED", payments.cards["04A1B2C3D4E580"]!!.status)

        activity.type(R.id.edt_param, "04FF10203040")
        activity.type(R.id.phoneNumberEdt, "3339876543")
        // Counting dialogs first makes the wait below see a new "NFC card unbound" dialog, not the
        // one still left from the first unbind.
        val shown = ShadowDialog.getShownDialogs().size
        activity.click(R.id.redoRefill)
        waitFor { ShadowDialog.getShownDialogs().size > shown && dialogTexts().contains("NFC card unbound") }
        assertNull(payments.cards["04FF10203040"]!!.user)
        // This second path clears the card's user and marks it DISASSOCIATED, where the first only
        // suspended it.
        assertEquals("DISASSOCIATED", payments.cards["04FF10203040"]!!.status)
    }

    @Test
    @Config(shadows = [Camera.Provider::class, Camera.Analysis::class])
    fun grantEntryByQrCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Backend.server.auth.addUser("gate-op", "pw", "ROLE_OPERATOR", mapOf("P1" to listOf("MARTE", "SERVICE_ENABLE_INGRESS")))
        val activity = startApp().apply { login("gate-op", "pw") }
        // Without HOME_DASHBOARD the operator lands on home rather than the dashboard.
        waitFor { activity.destination == R.id.home_destination }
        // Home lists no tile for this service; the tile's handler is Home's own
        (activity.navHostFragment.childFragmentManager.fragments[0] as HomeFragment).onButtonItemClick(ServiceItem(ServiceType.SERVICE_ENABLE_INGRESS))
        waitFor { activity.destination == R.id.goAccessFragment && activity.findViewById<View>(R.id.code_verified) != null }
        // The first code is refused, so the capture failure dialog appears.
        Camera.showCode("EVT-1999-0001")
        waitFor { dialogTexts().contains("The capture failed. Please try again.") }
        Camera.showCode("EVT-2024-0001")
        // After the valid code is in front of the camera, Retry starts a new capture and the
        // second code is accepted.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Retry")
        waitFor { activity.findViewById<View>(R.id.code_verified).visibility == View.VISIBLE }
        // Only the accepted code is recorded as admitted; the refused one leaves no entry.
        assertEquals(listOf("EVT-2024-0001"), payments.admitted)
    }
}
