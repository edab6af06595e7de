/*
 * Edits a remotely connected module's configuration through each settings screen, then checks each
 * change in the configuration the server holds after sendConfiguration. settings registers the
 * serial with the given XML, signs in and opens the settings. Most tests then open a screen, enter
 * values, confirm Configuration saved, and return through backAndSend to assert on the parsed
 * result. Other tests check the app's own validation messages for values that are out of range or
 * malformed. The private helpers wait for each row, button or dialog before touching it, because
 * lists and dialogs fill after the destination changes.
 */
package com.gartenix.matitech.marte.config

import Utilities.VMI
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.Backend
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Machines

/*
 * LOCALE: the app reads amounts with comma decimals. Screens that write an amount back into a field while its watcher
 * listens run in Indonesian (comma decimals, "€6,00"): Italian's "6,00 €" has a no-break space, which the app's "\\s"
 * strips on Android's ICU regex but not on the JVM's.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "it-rIT-w400dp-h2000dp")
class MarteSettingsTest {
    /**
     * Selects a tab by its visible label; first throws if no tab shows it.
     */
    private fun MainActivity.tab(text: String) = findViewById<TabLayout>(R.id.tab).let { t ->
        (0 until t.tabCount).map { t.getTabAt(it)!! }.first { it.text == text }.select()
    }

    /** The input of the parameter row described by desc. */
    private fun MainActivity.row(desc: String): EditText {
        // lateinit, because the row is assigned only inside the waitFor lambda, once it appears.
        lateinit var edit: EditText
        // A RecyclerView has only its bound rows as children, so the lookup repeats until a row
        // whose description equals desc is on screen.
        waitFor {
            val list = findViewById<RecyclerView>(R.id.rv_params)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_paramDesc)?.text == desc }
                ?.let { edit = it.findViewById(R.id.edt_param) } != null
        }
        return edit
    }

    /** Taps the parameter list's button showing text (the protocol row above it may show the same text). */
    private fun MainActivity.button(text: String) {
        lateinit var button: View
        // A row may lack btn_dummy_item, hence the nullable check, and only a shown button with
        // the text counts.
        waitFor {
            val list = findViewById<RecyclerView>(R.id.rv_params)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.btn_dummy_item) }
                .firstOrNull { it?.isShown == true && it.text == text }?.also { button = it } != null
        }
        button.performClick()
    }

    /** A module registered with this configuration, connected remotely: its settings. */
    private fun settings(sn: String, xml: String = moduleXml(sn)): MainActivity {
        registerModule(sn, xml)
        val a = home()
        a.connectRemote(sn)
        // The gear is on the overview that the remote connection opened. reach then waits for the
        // parameters card before the activity is returned.
        a.click(R.id.img_settings)
        a.reach(R.id.marteSettingsFragment, R.id.config_param_card)
        return a
    }

    /** The coin or bill row showing text. */
    private fun MainActivity.cashRow(text: String): View {
        // Walks the screen tree and, at each RecyclerView met, looks only at its direct rows. It
        // returns the first row whose texts include text, e.g. Coin 3.
        fun find(v: View): View? = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it.texts().contains(text) }
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        lateinit var row: View
        // Retried until the rows are bound.
        waitFor { find(screen)?.also { row = it } != null }
        return row
    }

    private fun MainActivity.params() {
        click(R.id.config_param_card)
        // Opens the grouped parameter list, whose groups are then chosen with tab.
        reach(R.id.marteEditParamsFragment, R.id.rv_params)
    }

    /** Settings -> overview -> send configuration: what the server then holds. */
    private fun MainActivity.backAndSend(sn: String): RenmeTor.Configuration {
        // Goes back twice, first to the settings and then to the overview, whose command button
        // sendConfiguration needs.
        back(R.id.marteSettingsFragment, R.id.cashOptionsCard)
        back(R.id.marteOverview, R.id.sendMarteCommand)
        return sendConfiguration(sn)
    }

    private fun MainActivity.back(to: Int, view: Int) {
        // reach follows each back, so the next step runs on the new destination.
        onBackPressedDispatcher.onBackPressed()
        reach(to, view)
    }

    /**
     * Waits for a dialog showing text, then taps the button labelled button, OK by default. Where
     * the option is itself the button, callers pass the same label twice.
     */
    private fun confirm(text: String, button: String = "OK") {
        waitFor { dialogTexts().contains(text) }
        dialogTap(button)
    }

    /** Types [text] key by key into the open printer dialog's field, then saves. */
    private fun typeIntoPrinterDialogAndSave(text: String) {
        // The printer dialog uses the same field and button ids as the serial prompt.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editSerialNumber) != null }
        val d = ShadowDialog.getLatestDialog()
        val field = d.findViewById<EditText>(R.id.editSerialNumber)
        // The field is cleared, then filled one character at a time through append, so its text
        // watcher sees every keystroke as typing would.
        field.setText("")
        text.forEach { field.text.append(it.toString()) }
        d.findViewById<View>(R.id.btn_login).performClick()
        confirm("Configuration saved")
    }

    @Test
    fun parametersCashOptionsPasswordsUsbAndPrinterEditedThenSent() {
        val sn = "0000072001"
        val a = settings(sn)

        // Parameters by group: an IP part out of range gets the app's error; fixed, with the cash timeout.
        a.params()
        a.tab("Internet")
        // 300 is outside 0 to 255 for one part of an IP address, so apply shows the range error
        // inside the list.
        a.row("IP address").setText("192.168.1.300")
        a.click(R.id.btn_apply)
        waitFor { a.findViewById<View>(R.id.rv_params).texts().contains("Enter a number between 0 and 255") }
        // No apply follows this edit at once: the single apply on Peripherals saves both groups,
        // as the sent IP and timeout show.
        a.row("IP address").setText("192.168.1.77")
        a.tab("Peripherals")
        a.row("Cash timeout").setText("45")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        a.back(R.id.marteSettingsFragment, R.id.cashOptionsCard)

        // Cash options: all coins and all bills off; exact change tubes level out of range (cleared: the field's own clear hides the
        // error it has just set), then 5.
        a.click(R.id.cashOptionsCard)
        a.reach(R.id.marteCashOptionsFragment, R.id.editTextAllCoins)
        // The all-coins field opens a chooser, and choosing 0 is sent below as coinOption.isAll
        // false.
        a.click(R.id.editTextAllCoins)
        waitFor { dialogTexts().contains("0") }
        dialogTap("0")
        a.cashRow("Coin 3").tap("Enable") // the module's coins listed: coin 3, off, switched on
        waitFor { a.cashRow("Coin 3").texts().contains("Disable") }
        a.tab("Bill")
        // The bill tab's field gets its click listener only after it is bound, so the click waits
        // for it.
        waitFor { a.findViewById<View>(R.id.editTextAllBills)?.hasOnClickListeners() == true }
        a.click(R.id.editTextAllBills)
        waitFor { dialogTexts().contains("0") }
        dialogTap("0")
        a.tab("Exact change")
        waitFor { a.findViewById<View>(R.id.editTextLivelloTubi)?.isShown == true }
        val tubes = a.findViewById<EditText>(R.id.editTextLivelloTubi)
        tubes.setText("12")
        assertEquals("", tubes.text.toString())
        tubes.setText("5")
        // Conversion rate: too long gets the app's error; 2,5 rounded to 5.
        a.tab("Conversion rate")
        // Waits until the field shows 1.5, the ChangeRate from moduleXml.
        waitFor { a.findViewById<EditText>(R.id.editTextConversionRate)?.text?.toString() == "1.5" }
        val rate = a.findViewById<EditText>(R.id.editTextConversionRate)
        // Nine characters, one more than the eight allowed.
        rate.setText("123456789")
        waitFor { rate.error?.toString() == "Maximum 8 characters" }
        // A comma decimal is accepted and clears the error. It is sent as 2.5f.
        rate.setText("2,5")
        waitFor { rate.error == null }
        a.click(R.id.editTextRoundType)
        // Round to 5 is sent as roundType 1.
        confirm("Round to 5", "Round to 5")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        a.back(R.id.marteSettingsFragment, R.id.cashOptionsCard)

        // Passwords: only zeros refused, then sent (remote: to the server).
        a.click(R.id.changePasswordCard)
        // The password dialog reuses edt_username and edt_password for the two passwords.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edt_username) != null }
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.edt_username).setText("0000")
        d.findViewById<EditText>(R.id.edt_password).setText("8765")
        d.findViewById<View>(R.id.btn_login).performClick()
        // The check runs on the click and keeps the dialog open, so the error is on the field at
        // once.
        assertEquals("The password cannot be only zeros", d.findViewById<EditText>(R.id.edt_username).error?.toString())
        d.findViewById<EditText>(R.id.edt_username).setText("4321")
        d.findViewById<View>(R.id.btn_login).performClick()
        // For a remote module, saving also sends to the server: a Command sent dialog follows, and
        // the engine XML already holds pwd1 4321.
        confirm("Configuration saved", "Close")
        confirm("Command sent")
        assertEquals(4321L, VMI(engines[sn]!!.xml).configuration.pwd1)

        // USB mode debug (confirmed) and the USB printer.
        a.click(R.id.usbCard)
        // Choosing Debug asks for a second confirmation before it is saved.
        confirm("Debug", "Debug")
        confirm("Debug mode needs a special firmware. Continue?")
        confirm("Configuration saved")
        a.click(R.id.printerCard)
        // The printer chooser is recognised by its LAN option and answered with USB.
        confirm("LAN", "USB")
        confirm("Configuration saved")
        waitFor { a.screen.texts().containsAll(listOf("USB: Debug", "Printer: USB")) }

        a.back(R.id.marteOverview, R.id.sendMarteCommand)
        val conf = a.sendConfiguration(sn)

        // Each value traces to an edit above. moduleXml has coins 1, 2 and 4 on and coin 3 off, so
        // switching on coin 3 gives four trues; the others are IP 77, timeout 45, tubes level 5,
        // rate 2.5 with round 1, and passwords 4321 and 8765.
        assertEquals(listOf(192, 168, 1, 77), conf.lan.ip.let { listOf(it.ip1, it.ip2, it.ip3, it.ip4) })
        assertEquals(45, conf.cash.timeout)
        assertEquals(listOf(false, false), listOf(conf.cash.coinOption.isAll, conf.cash.billOption.isAll))
        assertEquals(listOf(true, true, true, true), conf.cash.coins.map { it.isEnabled })
        assertEquals(5, conf.cash.exactChange.tubesLevel)
        assertEquals(listOf(2.5f, 1), conf.cash.secondValue.let { listOf(it.changeRate, it.roundType) })
        assertEquals(listOf(4321L, 8765L), listOf(conf.pwd1, conf.pwd2))
        assertEquals(listOf("Dbg", "usb"), listOf(conf.usb.type, conf.printer.type))
    }

    @Test
    fun aDottedAddressTypedForTheLanPrinterKeepsItsDigits() {
        val sn = "0000072031"
        val a = settings(sn)
        a.click(R.id.printerCard)
        confirm("LAN", "LAN")
        // The address is typed key by key, and the sent printer ip is asserted as 192, the part
        // before the first dot.
        typeIntoPrinterDialogAndSave("192.168.1.50")
        a.back(R.id.marteOverview, R.id.sendMarteCommand)
        assertEquals(listOf("lan", 192), a.sendConfiguration(sn).printer.let { listOf(it.type, it.ip) })
    }

    @Test
    fun extraReceiptLinesTypedWithTheirWordKeepTheDigit() {
        val sn = "0000072032"
        val a = settings(sn)
        a.click(R.id.printerCard)
        waitFor { dialogTexts().any { it.startsWith("Extra lines at end of receipt") } }
        // The option is matched by the start of its label, then tapped by the full text found.
        dialogTap(dialogTexts().first { it.startsWith("Extra lines at end of receipt") })
        typeIntoPrinterDialogAndSave("3 lines")
        a.back(R.id.marteOverview, R.id.sendMarteCommand)
        // Typing 3 lines keeps the digit, and addLine is sent as 3.
        assertEquals(3, a.sendConfiguration(sn).printer.addLine.toInt())
    }

    @Test
    fun anIncompleteSubnetMaskGetsTheErrorAndTheGprsPinIsSent() {
        val sn = "0000072101"
        val a = settings(sn)
        a.params()
        a.tab("Internet")
        // A mask missing its last part gets the same range error as an IP part above 255.
        a.row("Subnet mask").setText("255.255.255.")
        a.click(R.id.btn_apply)
        waitFor { a.findViewById<View>(R.id.rv_params).texts().contains("Enter a number between 0 and 255") }
        a.row("Subnet mask").setText("255.255.255.0")
        a.row("PIN").setText("1234")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        // The PIN edit from the same apply reaches the server as gprs.pin.
        assertEquals("1234", a.backAndSend(sn).gprs.pin)
    }

    @Test
    fun aCoinAmountIsSentToTheCent() {
        val sn = "0000072102"
        val a = settings(sn)
        a.click(R.id.cashOptionsCard)
        a.reach(R.id.marteCashOptionsFragment, R.id.editTextAllCoins)
        // 0,29 in comma decimals is 29 cents, the value sent for coins[0].
        a.cashRow("Coin 1").findViewById<EditText>(R.id.editTextValore).setText("0,29")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        assertEquals(29, a.backAndSend(sn).cash.coins[0].value)
    }

    @Test
    fun specialRowsOtaTimeAndTheRemoteFirmwareOption() {
        val sn = "0000072002"
        val a = settings(sn)

        a.click(R.id.specialRowCard)
        // The dialog fills from the module's special rows, and row 2 shows Shop 7 once loaded, so
        // the edits wait for that.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextTesto2)?.text?.toString() == "Shop 7" }
        val rows = ShadowDialog.getLatestDialog()
        // These two fields come back in the sent configuration as specialRows[2]: value Open 24h
        // and option1 2.
        rows.findViewById<EditText>(R.id.editTextTesto3).setText("Open 24h")
        rows.findViewById<EditText>(R.id.editTextOpzione13).setText("2")
        rows.findViewById<View>(R.id.buttonApplica).performClick()
        confirm("Configuration saved")

        a.click(R.id.otaRequestCard)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edt_username) != null }
        // The OTA dialog reuses edt_username for the time, which is sent as otaRequestTime 0300.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_username).setText("0300")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_login).performClick()
        confirm("Configuration saved")
        waitFor { a.screen.texts().contains("OTA request: 0300") }

        // Remote only: the firmware configuration chosen is saved on the machine and its download asked for.
        a.click(R.id.fw_update_card)
        confirm("Custom", "Custom")
        confirm("Command sent")
        // params[0] of the machine module is the FW_CONF entry from registerModule. Choosing
        // Custom sets it to CUST.
        val fwConf = Backend.server.group(Machines::class.java).module("MHT$sn").getAsJsonArray("params")[0].asJsonObject
        assertEquals("CUST", fwConf.get("paramValue").asString)

        a.back(R.id.marteOverview, R.id.sendMarteCommand)
        val conf = a.sendConfiguration(sn)
        assertEquals(listOf("Open 24h", 2), conf.messages.specialRows[2].let { listOf(it.value, it.option1) })
        assertEquals("0300", conf.gartenix.otaRequestTime)
    }

    @Test
    fun aSpecialRowOptionLeftEmptyIsMarkedAndNotSaved() {
        val sn = "0000072011"
        val a = settings(sn)
        a.click(R.id.specialRowCard)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextTesto2)?.text?.toString() == "Shop 7" }
        val rows = ShadowDialog.getLatestDialog()
        val option = rows.findViewById<EditText>(R.id.editTextOpzione12)
        // An empty option is refused when applied, with Invalid value on that field.
        option.setText("")
        rows.findViewById<View>(R.id.buttonApplica).performClick()
        assertEquals("Invalid value", option.error?.toString())
    }

    @Test
    @Config(qualifiers = "it-rIT-w400dp-h8000dp")
    fun readerLedDefaultNfcOnlineAndTelemetry() {
        val sn = "0000072003"
        val a = settings(sn)
        a.params()
        a.tab("Reader")
        // The button is found by its label in the reader group, and it sets the LED values
        // asserted at the end.
        a.button("Default reader LED")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")

        // NFC online on; without connection 7,00 of credit, with limited connection no recharge.
        a.button("NFC online")
        a.reach(R.id.marteNFCOnline, R.id.rbNfcOnlineActive)
        a.findViewById<View>(R.id.rbNfcOnlineActive).performClick()
        // 700 is entered as a plain number and sent as offline.credit 700.
        a.findViewById<EditText>(R.id.tilNoConnectivityAmount).setText("700")
        a.findViewById<View>(R.id.rbLimitedConnectivityRechargeInactive).performClick()
        a.click(R.id.btn_confirm)
        // This screen saves through a Close button and returns to the parameter list.
        confirm("Configuration saved", "Close")
        a.reach(R.id.marteEditParamsFragment, R.id.rv_params)

        // Telemetry 1 by DDCMP at 2400-9600 baud with its codes.
        a.tab("Telemetry")
        a.button("Telemetry settings")
        a.reach(R.id.marteTelemetry, R.id.radioDdcmp1)
        a.findViewById<View>(R.id.radioDdcmp1).performClick()
        // The security code 12 and password 34 are sent as ddcmp security and password.
        a.findViewById<EditText>(R.id.editCodiciSicurezza).setText("12")
        a.findViewById<EditText>(R.id.editPassword).setText("34")
        a.click(R.id.spinnerVelocitaMinima)
        // The rate list is a popup that opens after the click. popupPick throws until it exists,
        // so it is retried.
        waitFor { runCatching { popupPick("2400") }.isSuccess }
        a.click(R.id.spinnerVelocitaMassima)
        waitFor { runCatching { popupPick("9600") }.isSuccess }
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        a.back(R.id.marteEditParamsFragment, R.id.rv_params)
        val conf = a.backAndSend(sn)

        assertEquals(listOf(0x36, 0x9E, 0x79, 0x5D), conf.card.rft.rgb.let { listOf(it.led1.r, it.led1.g, it.led1.b, it.led3.r) })
        val nfc = conf.gartenix.nfcOnline
        assertEquals(listOf(true, 700, false), listOf(nfc.isEnabled, nfc.offline.credit, nfc.limitedConn.isRecharge))
        // Choosing radioDdcmp1 sends telemetry as DDCMP, and the rates are sent as the strings
        // picked.
        assertEquals(listOf("DDCMP", 12, 34, "2400", "9600"), conf.cloud.let { listOf(it.telemetry, it.ddcmp.security, it.ddcmp.password, it.ddcmp.minBr, it.ddcmp.maxBr) })
    }

    @Test
    @Config(qualifiers = "it-rIT-w400dp-h8000dp")
    fun forceConversionOfAReaderThatConvertsIsSent() {
        val sn = "0000072032"
        // Starts from a reader whose Format is Convert in place of Standard.
        val a = settings(sn, moduleXml(sn).replace("Format=\"Standard\"", "Format=\"Convert\""))
        a.params()
        a.tab("Reader")
        a.row("Force conversion").performClick()
        // Answering 1 is sent as forceConvertion true.
        confirm("1", "1")
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        assertEquals(true, a.backAndSend(sn).card.rft.application.forceConvertion)
    }

    @Test
    @Config(qualifiers = "it-rIT-w400dp-h8000dp")
    fun aTelemetryCodeThatIsNotANumberGetsTheError() {
        val a = settings("0000072021")
        a.params()
        a.tab("Telemetry")
        a.button("Telemetry settings")
        a.reach(R.id.marteTelemetry, R.id.radioDdcmp1)
        a.findViewById<View>(R.id.radioDdcmp1).performClick()
        // A code containing a letter fails on apply, and the error is shown in a dialog.
        a.findViewById<EditText>(R.id.editCodiciSicurezza).setText("12a")
        a.click(R.id.btn_apply)
        confirm("Invalid value", "Close")
    }

    @Test
    fun messagesLanguageCurrencyAndTheMessageZip() {
        val sn = "0000072004"
        // A zip with one entry is written to a temporary file and handed back below as the
        // picker's result.
        val zip = java.io.File.createTempFile("messages", ".zip").apply {
            java.util.zip.ZipOutputStream(outputStream()).use { z ->
                z.putNextEntry(java.util.zip.ZipEntry("lang_rft.txt")); z.write("Ciao a tutti".toByteArray()); z.closeEntry()
            }
        }
        val a = settings(sn)
        a.click(R.id.messagesCard)
        a.reach(R.id.marteMessagesFragment, R.id.languageSpinner)
        a.click(R.id.languageSpinner)
        // The locale is it-IT, so the list shows Italian names: Tedesco is picked and sent as
        // German.
        waitFor { runCatching { popupPick("Tedesco") }.isSuccess }
        a.findViewById<EditText>(R.id.etValuta).setText("CHF")
        a.findViewById<View>(R.id.rbDisplayDisattivo).performClick()
        a.click(R.id.btnScegliPercorso)
        // The path button starts an activity for a result. The shadow answers that intent with
        // RESULT_OK and the zip's file URI.
        val picker = org.robolectric.Shadows.shadowOf(a).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(a).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(zip)))
        // The path field fills only once the result is handled.
        waitFor { a.findViewById<EditText>(R.id.etPercorsoFile).text.isNotEmpty() }
        a.click(R.id.btn_apply)
        confirm("Configuration saved")
        val conf = a.backAndSend(sn)

        val messages = conf.messages
        // the message file goes into the configuration as its bytes in hex
        assertEquals(listOf("German", "CHF", false, "4369616f2061207475747469"), listOf(messages.language, messages.currency, messages.display, messages.customMain))
    }

    @Test
    fun tubeStatusShowsTheModulesTubes() {
        val sn = "0000072010"
        val a = settings(sn)
        // the module's MHT is a cashier desk's: its coin tubes
        val desk = Backend.server.group(standin.Laundry::class.java).addLaundry(BRAND, """{"laundryId": "LD$sn", "laundryName": "Marte $sn",
            "laundryCity": "Milano", "laundryAddress": "Via Roma 1", "laundryMachines": [], "events": [], "tubesTimestamp": 1735725600000,
            "tubes": [{"coinValue": 50, "coinCount": 4}, {"coinValue": 200, "coinCount": 3}],
            "laundryCashPoint": {"serialNumber": "CP-$sn", "mhtSerialNumber": "MHT$sn", "isOnline": true, "inError": false}}""")
        a.click(R.id.tube_status_card)
        a.reach(R.id.laundryTubeStatusFragment, R.id.totalQuantityValue)
        // 4 coins plus 3 coins make a total of 7.
        waitFor { a.findViewById<TextView>(R.id.totalQuantityValue).text.toString() == "7" }
        // 4 × 50 + 3 × 200 = 800 cents, shown as 8,00. substringBefore drops what follows the
        // space.
        assertEquals("8,00", a.findViewById<TextView>(R.id.totalValueValue).text.toString().substringBefore(" "))
        // Removed so that later tests on the shared backend do not find this laundry.
        Backend.server.group(standin.Laundry::class.java).laundries.remove(desk)
    }

    @Test
    fun carWashProtocolSettings() {
        val sn = "0000072005"
        // The XML's VMC protocol is CarWash, so the Vmc tab shows the Car wash button.
        val a = settings(sn, moduleXml(sn, "CarWash"))
        a.params()
        a.tab("Vmc")
        a.button("Car wash")
        a.reach(R.id.marteCarWashFragment, R.id.editTextCarWashMaxWaitingTime)
        a.findViewById<View>(R.id.radioButtonCarPositionFirst).performClick()
        a.findViewById<View>(R.id.switchCarWashPrinter).performClick()
        a.findViewById<EditText>(R.id.editTextCarWashServiceDuration).setText("45")
        a.findViewById<EditText>(R.id.editTextCarWashMaxWaitingTime).setText("300")
        a.click(R.id.btn_confirm)
        // 300 is over 255, and the error appears in the screen's own text view, not in a dialog.
        assertEquals("Enter a number between 0 and 255", a.findViewById<TextView>(R.id.textviewWaitingTimeError).text.toString())
        a.findViewById<EditText>(R.id.editTextCarWashMaxWaitingTime).setText("120")
        a.click(R.id.btn_confirm)
        confirm("Configuration saved", "Close")
        a.reach(R.id.marteEditParamsFragment, R.id.rv_params)
        val conf = a.backAndSend(sn)

        val carWash = conf.carWash
        // type 1 follows the position radio chosen. Print, the service time 45 and the wait of 120
        // are as entered.
        assertEquals(listOf(1, true, 45, 120), listOf(carWash.type, carWash.isPrint, carWash.service, carWash.timeoutCar))
    }

    @Test
    @Config(qualifiers = "in-rID-w400dp-h2000dp") // see LOCALE
    fun timedProtocolOneTimerAndItsTables() {
        val sn = "0000072006"
        // With the Timer protocol, the Vmc tab shows the Timed button.
        val a = settings(sn, moduleXml(sn, "Timer"))
        a.params()
        a.tab("Vmc")
        a.button("Timed")
        a.reach(R.id.timedFragment, R.id.edt_pause_time)
        // One timer: timed mode, 90 seconds, multivend.
        waitFor { a.findViewById<View>(R.id.timer_recycler).texts().contains("Selection 2") }
        a.findViewById<View>(R.id.timer_recycler).tap("Selection 2")
        a.reach(R.id.timerDetailFragment, R.id.serviceTimeEdit)
        // Timed mode, seconds and multivend on are sent as mode 3, timeBase 1 and multiVend true.
        listOf(R.id.RadioBtnModeTimed, R.id.RadioBtnSec, R.id.RadioBtnMultivendingActive).forEach { a.findViewById<View>(it).performClick() }
        a.findViewById<EditText>(R.id.serviceTimeEdit).setText("90")
        a.click(R.id.btn_confirm)
        confirm("Configuration saved", "Close")
        a.reach(R.id.timedFragment, R.id.edt_pause_time)
        // The change table's 4th row and the bonus-recharge table's 2nd; the other rows kept as shown.
        a.click(R.id.btn_change_table)
        // Row 4's Value 400 shows as €4,00 in the Indonesian format, and the edits wait until it
        // does.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextValue4)?.text?.toString() == "€4,00" }
        // €4,50 is sent as 450, and the hopper field as num1 3. The other rows keep their values,
        // e.g. row 1 at 100 and row 5 at 500.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editTextValue4).setText("€4,50")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editTextHopper14).setText("3")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonApply).performClick()
        confirm("Configuration saved", "Close")
        a.click(R.id.btn_bonus_table)
        // Row 2's threshold of 1000 shows as €10,00. €12,00 and 12 are sent as 1200 and 12, while
        // row 1 stays at 500.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.editTextThreshold2)?.text?.toString() == "€10,00" }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editTextThreshold2).setText("€12,00")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editTextPercentage2).setText("12")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonApply).performClick()
        confirm("Configuration saved", "Close")
        // The page: no interface, 2 lines, a pause over 255 capped, the prealarm.
        a.findViewById<View>(R.id.RadioBtnNone).performClick()
        a.findViewById<EditText>(R.id.edt_timer_lines_active).setText("2")
        val pause = a.findViewById<EditText>(R.id.edt_pause_time)
        pause.setText("300")
        // The field caps the value itself, replacing 300 with 255 as it is set.
        assertEquals("255", pause.text.toString())
        a.findViewById<EditText>(R.id.edt_prealarm_time).setText("20")
        a.click(R.id.btn_confirm)
        confirm("Configuration saved", "Close")
        a.reach(R.id.marteEditParamsFragment, R.id.rv_params)
        val conf = a.backAndSend(sn)

        // None is sent as interface 0 and the prealarm as alarmTime 20. moduleXml's two timers
        // stay two.
        assertEquals(listOf(0, 255, 20, 2), listOf(conf.timerConf.`interface`, conf.timerConf.pause, conf.timerConf.alarmTime, conf.timers.size))
        assertEquals(listOf(3, 90, 1, true), conf.timers[1].let { listOf(it.mode, it.time, it.timeBase, it.isMultiVend) })
        assertEquals(listOf(100, 450, 3, 500), conf.timerConf.changeTable.let { listOf(it[0].value, it[3].value, it[3].num1, it[4].value) })
        assertEquals(listOf(500, 1200, 12), conf.timerConf.bonusRechargeTable.let { listOf(it[0].threshold, it[1].threshold, it[1].percentage) })
    }

    @Test
    @Config(qualifiers = "in-rID-w400dp-h2000dp") // see LOCALE
    fun timedActiveLinesOverTheRioCountSwitchToRio() {
        val sn = "0000072012"
        val a = settings(sn, moduleXml(sn, "Timer"))
        a.params()
        a.tab("Vmc")
        a.button("Timed")
        a.reach(R.id.timedFragment, R.id.edt_timer_lines_active)
        val lines = a.findViewById<EditText>(R.id.edt_timer_lines_active)
        lines.setText("40")
        // 40 active lines switch the interface radio to RIO, and the field keeps 40.
        assertEquals(listOf(true, "40"), listOf(a.findViewById<android.widget.RadioButton>(R.id.RadioBtnRIO).isChecked, lines.text.toString()))
    }

    @Test
    @Config(qualifiers = "it-rIT-w400dp-h8000dp")
    fun cardApplicationData() {
        val sn = "0000072007"
        val a = settings(sn)
        a.params()
        a.tab("Reader")
        a.button("Application data")
        a.reach(R.id.marteApplicationData, R.id.editTextInitialCredit)
        // the initial credit as shown, with its symbol
        a.findViewById<EditText>(R.id.editTextInitialCredit).setText("5,00 €")
        // Cashless 1 is sent as priceList 1, and a validity in days as expDate.days 180.
        a.findViewById<View>(R.id.radioButtonCashless1).performClick()
        a.findViewById<View>(R.id.radioButtonValidityDays).performClick()
        a.findViewById<EditText>(R.id.editTextValidityDays).setText("180")
        a.click(R.id.btn_confirm)
        confirm("Configuration saved", "Close")
        a.reach(R.id.marteEditParamsFragment, R.id.rv_params)
        val conf = a.backAndSend(sn)
        val app = conf.card.rft.application
        assertEquals(listOf(500, 1, 180), listOf(app.data.init, app.data.priceList, app.expDate.days))
    }

    @Test
    @Config(qualifiers = "in-rID-w400dp-h8000dp") // see LOCALE
    fun cardBonus() {
        val sn = "0000072008"
        val a = settings(sn)
        a.params()
        a.tab("Reader")
        a.button("Bonus")
        a.reach(R.id.marteBonus, R.id.edtDailyCreditThreshold)
        // The checkbox turns daily sales on. €6,00 is sent as creditThreshold 600 and €1,50 as the
        // bonus value 150.
        a.findViewById<View>(R.id.checkboxDailyCreditThreshold).performClick()
        a.findViewById<EditText>(R.id.edtDailyCreditThreshold).setText("€6,00")
        a.findViewById<EditText>(R.id.edtRechargeDaily).setText("€1,50")
        a.click(R.id.btn_confirm)
        confirm("Configuration saved", "Close")
        a.reach(R.id.marteEditParamsFragment, R.id.rv_params)
        val daily = a.backAndSend(sn).card.rft.application.bonusSub.dailyBonus
        assertEquals(listOf(true, 600, 150), listOf(daily.sales, daily.creditThreshold, daily.value))
    }
}
