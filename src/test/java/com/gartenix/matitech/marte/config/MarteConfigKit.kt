/*
 * Provides the helpers that the module configuration tests share: a module's full XML report, its
 * registration on the server, signing in to Home, connecting remotely, tapping dialogs and popups,
 * and sending the configuration. A test usually registers a serial, calls home, connects, and
 * edits. sendConfiguration then reads what the server holds from the engine record that
 * registerModule put into engines. The backend, engines and the users counter outlive each test,
 * so records are keyed by serial and every sign-in creates a new user.
 */
package com.gartenix.matitech.marte.config

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.gartenix.matitech.Backend
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.click
import com.gartenix.matitech.destination
import com.gartenix.matitech.dialogTexts
import com.gartenix.matitech.login
import com.gartenix.matitech.startApp
import com.gartenix.matitech.tap
import com.gartenix.matitech.texts
import com.gartenix.matitech.waitFor
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import standin.Machines
import standin.Marte

/** A Marte module's whole configuration as it reports it: every part the overview and settings screens read. */
fun moduleXml(sn: String, protocol: String = "MDB") = """<Info><SN>$sn</SN><FW><Checksum>ABCD</Checksum><Type Dev="63" Opt="0"/><Version Major="1" Minor="2" Build="3">1.2.3</Version></FW><HW><Type F="1" A="1" S="1" M="1" ver="2"/></HW><MAC>A0:43:DB:00:30:39</MAC><WIFI><Version Major="1" Minor="0" Build="4" bl="1" hw="2"/><Status>Connected</Status><IP>192.168.1.60</IP><MAC>A0:43:DB:00:30:3A</MAC><Signal>-60</Signal></WIFI><BTLE><Version Major="2" Minor="1" Build="0" bl="1" hw="1" p="1"/><Status>00-01</Status><Address>A0:43:DB:00:30:39</Address></BTLE><APP Type="1"><Status>0</Status><StatusHex>00</StatusHex><StateHex>00</StateHex><Recharge>0</Recharge></APP><APP2 Type="2"><Status>0</Status><StatusHex>00</StatusHex><StateHex>00</StateHex></APP2><GPRS><Status>Connected</Status><State>0</State><IMEI>356938035643809</IMEI><Model>M1</Model><Revision>R1</Revision><Network CCID="8939" Type="4G" Name="Net" Registration="Registered" RegType="E-UTRAN" Signal="20" SignalError="0" lac="1" cellid="2"/></GPRS><RFT><SN>R0001</SN><FW><Dbg>0</Dbg><Version Major="3" Minor="1" Build="2">3.1.2</Version><Type Dev="12"/></FW></RFT><DNS>8.8.4.4</DNS><CloudLastCommUTC Date="20250101" Time="120000"/><RFTCashlessLastCommUTC Date="20250101" Time="120000"/></Info>
<Configuration MachineN="7" Date="20250101" Time="120000" Pwd1="1111" Pwd2="2222"><DST Zone="C. Europe"/><BTLE Enable="true" Name="3039" DdcmpFree="false" Test="false"/><EVADTS><DDCMP Security="0" Password="0" MinBr="2400" MaxBr="9600"/></EVADTS><Currency Decimal="2" ScaleFactor="1" Code="978"/><VMC PriceConf="0" Protocol="$protocol"><Option MDB2ndAddress="false" AlwaysIdle="false" RefundUnsold="false" NoPriceDisplay="false" DbgCredit="false" FASPrice="false" ExactChange="false" TimeSync="true" MDBCashSalePriceList="Standard" FreeVendValue="0" SendPaymentInfo="false"/></VMC><Peripheral Protocol="MDB" CardDispenser="false" CoinAcceptor="true" ccTalkPowerBoard="false" AgeControl="0"/><Cash MultiVend="false" CommitToVend="false" Timeout="30"><MaxCredit Value="1000"/><SecondValue ChangeRate="1.5" RoundType="0"/><ExactChange TubesLevel="3" Value="50" Accept="All"/><CoinOption Token="false" All="true" OnlyWithCard="false" AlternativePayout="false"/><Coins><Coin n="1" Value="5" Enabled="true" SecondValue="false"/><Coin n="2" Value="10" Enabled="true" SecondValue="false"/><Coin n="3" Value="20" Enabled="false" SecondValue="false"/><Coin n="4" Value="50" Enabled="true" SecondValue="false"/></Coins><BillOption All="true" OnlyWithCard="false"/><Bills><Bill n="1" Value="500" Enabled="true" SecondValue="false"/><Bill n="2" Value="1000" Enabled="false" SecondValue="false"/></Bills></Cash><Card MultiVend="false" MDBLogRFT="false" MDBTransfer="false" PA7DBDE="false" APPTransfer="false" MDB1NoRecharge="false" MDB2NoRecharge="false" AlwaysIdleRecharge="false" Timeout="60"><MaxRecharge Value="5000"/><TransferRecharge Value="0"/><MaxCredit Value="5000"/><RFT EasyKey="false" MDB1Transfer="false" MDB2Transfer="false" APPTransfer="false" FreeVend="false" Volume="3" NoRecharge="false"><Application Royalty="0" Add="true" AddOnlyEmpty="false" CloudBlack="false" BypassUser="false" BypassReader="false" Format="Standard" ForceConvertion="false" ChangeCodes="false" ChangeData="false" SetEmptyExpDate="false"><Data ValueCode="1" Init="0" Type="Standard" PriceList="1" Bookkeeping="Standard" Percentage="0" BonusType="None" BonusFreq="None" BonusPoints="0" SubsidyValue="0" SubsidyNum="0"/><DataOld ValueCode="2" Init="0" Type="Standard" PriceList="1" Bookkeeping="Standard" Percentage="0" BonusType="None" BonusFreq="None" BonusPoints="0" SubsidyValue="0" SubsidyNum="0"/><BonusSub Type="Bonus" StartHour="0" MultiVend="false"><DailySub Enabled="false" Cumulative="false" OnlyTimeZone="false" Value="0" Max="0" Recharge="0" MaxDay="0"/><WeeklySub Enabled="false" Cumulative="false" OnlyTimeZone="false" Value="0" Max="0" Recharge="0" MaxDay="0"/><MonthlySub Enabled="false" Cumulative="false" OnlyTimeZone="false" Value="0" Max="0" Recharge="0" MaxDay="0"/><DailyBonus Sales="false" Points="false" Vend="false" Recharge="false" RechargeTotal="false" Recycle="false" Value="100" CreditThreshold="500" PointsThreshold="0" CreditPercentage="0"/><WeeklyBonus Sales="false" Points="false" Vend="false" Recharge="false" RechargeTotal="false" Recycle="false" Value="200" CreditThreshold="1000" PointsThreshold="0" CreditPercentage="0"/><MonthlyBonus Sales="false" Points="false" Vend="false" Recharge="false" RechargeTotal="false" Recycle="false" Value="300" CreditThreshold="2000" PointsThreshold="0" CreditPercentage="0"/></BonusSub><ExpDate Days="365" Date="20261231"/></Application><ControlledVend Card1="0" Card2="0" Card3="0"/><RGB><Led1 R="255" G="0" B="0"/><Led2 R="0" G="255" B="0"/><Led3 R="0" G="0" B="255"/></RGB><Pwd Admin="1234" Location="5678" Level="1"/></RFT><BonusRecharge Threshold="1000" Percentage="10" Cumulative="false"/></Card><LAN DHCP="false"><IP ip1="192" ip2="168" ip3="1" ip4="50"/><SubnetMask sm1="255" sm2="255" sm3="255" sm4="0"/><Gateway gw1="192" gw2="168" gw3="1" gw4="1"/></LAN><Prices><Selection n="1"><Cash Value="100"/><Card1 Value="90"/><Card2 Value="90"/><Card3 Value="90"/></Selection><Selection n="2"><Cash Value="200"/><Card1 Value="180"/><Card2 Value="180"/><Card3 Value="180"/></Selection><Selection n="3"><Cash Value="300"/><Card1 Value="270"/><Card2 Value="270"/><Card3 Value="270"/></Selection></Prices><CLOUD Code="0" Telemetry="1" Telemetry2="0" MDBCard="false"><DDCMP Security="0" Password="0"/><DDCMP2 Security="0" Password="0"/></CLOUD><Gartenix EndPoint="cloud.example" Brand="$BRAND" ConfVersion="4" OtaRequestTime="" EndPointGeo="eu" ConfBits="0" DbgLogMask="0" DbgLogOpt="0" OfflineHours="24"><NFCOnline Enabled="false"><Offline Enabled="true" Credit="500" Recharge="false"/><LimitedConn Enabled="true" Credit="1000" Recharge="true"/></NFCOnline></Gartenix><WIFI SSID="shop" Password="secret"/><USB Type="Standard"/><ADE Id="0" Frequency="0" UsbStick="false"/><GPRS PIN="" APN="web" KeepConn="false" MCC_MNC="22201"/><DNS ip1="8" ip2="8" ip3="4" ip4="4"/><NumPrices Num="3" Max="100"/><Log Level="1" MemoryFull="StopLog" evadts="false"/><TimeZones><TimeZone n="1" StartHour="8" StartMinute="0" EndHour="12" EndMinute="30"><Cash Percentage="10"/><Card1 Percentage="5"/><Card2 Percentage="5"/><Card3 Percentage="5"/><NotActiveOn Sun="true" Mon="false" Tue="false" Wed="false" Thu="false" Fri="false" Sat="false"/></TimeZone><TimeZone n="2" StartHour="18" StartMinute="0" EndHour="20" EndMinute="0"><Cash Percentage="0"/><Card1 Percentage="15"/><Card2 Percentage="0"/><Card3 Percentage="0"/><NotActiveOn Sun="false" Mon="false" Tue="false" Wed="false" Thu="false" Fri="false" Sat="true"/></TimeZone></TimeZones><Printer Type="None" AddLine="2" IP="0"/><Messages Language="EN" Currency="EUR" Display="true" NoDateTime="false"><SpecialRows><SpecialRow n="1" Value="Thank you" Option1="0" Option2="0"/><SpecialRow n="2" Value="Shop 7" Option1="1" Option2="0"/><SpecialRow n="3" Value="" Option1="0" Option2="0"/><SpecialRow n="4" Value="" Option1="0" Option2="0"/></SpecialRows></Messages><TimerConf Interface="1" AlarmTime="10" GlobalInhibit="false" MultiLine="false" Keypad="false" Binary="false" Pause="5" VendLine="0" CreditLine="0" Delay100ms="0" MenuLine="0" RechargeLine="0" LanguageLine="0" RussianDisplay="false" ChangeLine="0" PrintLine="0" Change1Line="0" Change2Line="0" Change3Line="0" ChangeCoinMin="0" Coin16Token="false" Coin15Token="false" Coin14Token="false" PrintReport="false" PrintError="false" LanguageMask="1"><ChangeTable><Change n="1" Value="100" Num1="1" Num2="0" Num3="0"/><Change n="2" Value="200" Num1="2" Num2="0" Num3="0"/><Change n="3" Value="300" Num1="3" Num2="0" Num3="0"/><Change n="4" Value="400" Num1="4" Num2="0" Num3="0"/><Change n="5" Value="500" Num1="5" Num2="0" Num3="0"/><Change n="6" Value="600" Num1="6" Num2="0" Num3="0"/><Change n="7" Value="700" Num1="7" Num2="0" Num3="0"/><Change n="8" Value="800" Num1="8" Num2="0" Num3="0"/><Change n="9" Value="900" Num1="9" Num2="0" Num3="0"/><Change n="10" Value="1000" Num1="10" Num2="0" Num3="0"/></ChangeTable><BonusRechargeTable><BonusRecharge Threshold="500" Percentage="5" n="1"/><BonusRecharge Threshold="1000" Percentage="10" n="2"/><BonusRecharge Threshold="2000" Percentage="15" n="3"/><BonusRecharge Threshold="5000" Percentage="20" n="4"/></BonusRechargeTable></TimerConf><Timers><Timer n="1" Time="60" TimeBase="1" Mode="0" ReleOn="1" Button="1" ReleOff="0" Pulses="1" MultiVend="false" AlarmLine="0" Print="false" CashButton="false"><Inhibit Type="0" Reverse="false"/><Display Type="0" OnRequest="false"/></Timer><Timer n="2" Time="120" TimeBase="1" Mode="0" ReleOn="2" Button="2" ReleOff="0" Pulses="1" MultiVend="false" AlarmLine="0" Print="false" CashButton="false"><Inhibit Type="0" Reverse="false"/><Display Type="0" OnRequest="false"/></Timer></Timers><CarWash Type="0" Print="false" Menu="false" Keypad="false" Binary="false" Service="0" EmergencyInverted="false" BusyInverted="false" PresenceInverted="false" TimeoutCar="30"/><FREQ Frequency="Daily" Type="0" Reset="false" Hour="2" Cashbox="false" CashboxType="0" CashboxReset="false"/><Satispay Token=""/></Configuration>"""

/**
 * Counts the calls to home so that each one adds an operator name not yet used. It is never reset,
 * because the auth store keeps every user for the whole JVM.
 */
private var users = 0

/**
 * The server's Marte records (engine serial -> brand, XML, MHT, firmware options), with the data file's modules: the
 * Marte device tests load those only while no record is held, so they are loaded before any is added here.
 */
val engines: MutableMap<String, Marte.Engine> get() = com.gartenix.matitech.marte.marte.engines

/** The brand of these tests' operators and modules: one of their own, as the backend serves the whole test JVM. */
const val BRAND = "07"

/**
 * Registers a module of the tests' brand on the server with its configuration, and the machine module (MHT) it is fitted
 * to, which takes command "01" (the download the remote send and the remote firmware update ask for) and holds
 * its firmware configuration (FW_CONF).
 */
fun registerModule(sn: String, xml: String = moduleXml(sn)): Marte.Engine {
    // The machine module's serial is the engine serial with MHT in front, e.g. 0000072002 becomes
    // MHT0000072002. Other tests look the machine up by that same string.
    val mht = "MHT$sn"
    // The machine record ties the vending machine serial, this MHT and BRAND together in one JSON
    // object added to the Machines group.
    Backend.server.group(Machines::class.java).addModule(JsonObject().apply {
        addProperty("serialNumberVm", "VM$sn"); addProperty("serialNumberMht", mht); addProperty("walletBrand", BRAND)
        add("commands", com.google.gson.JsonParser.parseString("""[{"cmdCode":"01","cmdDescription":"Download configuration"}]"""))
        // FW_CONF is params[0] and starts at STD. The firmware-option test reads index 0 to see it
        // switched to CUST.
        add("params", com.google.gson.JsonParser.parseString("""[{"paramId":"FW_CONF","paramType":"SELECT","paramAlternatives":{"STD":"Standard","CUST":"Custom"},"paramValue":"STD"}]"""))
    })
    // The engine mirrors the FW_CONF alternatives in fwConf and is stored under sn. Putting the
    // same serial again replaces the earlier record, which is one reason each test uses a serial
    // of its own.
    return Marte.Engine().apply { brand = BRAND; this.xml = xml; this.mht = mht; fwConf["STD"] = "Standard"; fwConf["CUST"] = "Custom" }.also { engines[sn] = it }
}

/** Signs in a new operator of the tests' brand with these ACL rules and opens Home (the app may use the network). */
fun home(vararg rules: String = arrayOf("MARTE", "HOME_DASHBOARD")): MainActivity {
    // User names run mconf0, mconf1 and so on across every test class in this JVM.
    val user = "mconf${users++}"
    // The rules are granted per brand and keyed by BRAND. The password is always pw, which the
    // login below must match.
    Backend.server.auth.addUser(user, "pw", "ROLE_OPERATOR", mapOf(BRAND to rules.toList()))
    // INTERNET is granted through the Robolectric shadow before startApp, so the activity already
    // holds it when it starts.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
    val activity = startApp()
    activity.login(user, "pw")
    // After login the app may land on another destination; action_vms leads to Home from there.
    if (activity.destination != R.id.home_destination) activity.click(R.id.action_vms)
    // This waits for btn_connect as well, because the destination changes before Home's views are
    // inflated.
    waitFor { activity.destination == R.id.home_destination && activity.findViewById<View>(R.id.btn_connect) != null }
    return activity
}

/** Home -> connect -> Remote connection -> the engine serial: the Marte overview of the server's configuration. */
fun MainActivity.connectRemote(sn: String) {
    click(R.id.btn_connect)
    waitFor { dialogTexts().contains("Remote connection") }
    // The chooser is a dialog, so its option is tapped in the latest dialog's decor view and not
    // in the activity.
    ShadowDialog.getLatestDialog().window!!.decorView.tap("Remote connection")
    // The serial prompt is a new dialog. Until it opens, getLatestDialog may still return the
    // chooser or null, hence the safe call inside the wait.
    waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editSerialNumber) != null }
    val d = ShadowDialog.getLatestDialog()
    d.findViewById<EditText>(R.id.editSerialNumber).setText(sn)
    // btn_login confirms the serial. The wait after it holds until the overview destination is
    // reached.
    d.findViewById<View>(R.id.btn_login).performClick()
    waitFor { destination == R.id.marteOverview }
}

/**
 * The activity's content root, from which tests collect every text on screen.
 */
val MainActivity.screen: View get() = findViewById(android.R.id.content)

/** Taps a button of the dialog shown last. */
fun dialogTap(text: String) = ShadowDialog.getLatestDialog().window!!.decorView.tap(text)

/** Picks the rows showing these texts in the drop-down list shown last (a popup window of its own). */
fun popupPick(vararg texts: String) {
    // Drop-down lists open in popup windows of their own, outside the activity's view tree. So the
    // window manager's private list of root views is read by reflection.
    @Suppress("UNCHECKED_CAST")
    val roots = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(android.view.WindowManagerGlobal.getInstance()) as List<View>
    // A depth-first search that returns the first ListView in a view tree, or null if there is
    // none.
    fun listIn(v: View): android.widget.ListView? = v as? android.widget.ListView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
    // The roots are reversed so that the newest window, the list just opened, is searched first.
    // firstNotNullOf throws while no list is open, which callers retry inside waitFor with
    // runCatching.
    val list = roots.asReversed().firstNotNullOf { listIn(it) }
    for (text in texts) {
        // Only the rows laid out as children are searched, and first throws when the text is on
        // none of them.
        val i = (0 until list.childCount).first { list.getChildAt(it).texts().contains(text) }
        // The child index is offset by firstVisiblePosition to give the adapter position. For
        // example, child 1 with first visible position 3 is clicked as position 4.
        list.performItemClick(list.getChildAt(i), list.firstVisiblePosition + i, list.adapter.getItemId(i))
    }
}

/** Waits for the destination and one of its views. */
fun MainActivity.reach(destination: Int, view: Int) = waitFor { this.destination == destination && findViewById<View>(view) != null }

/** Overview -> command sheet -> "Send configuration": the configuration the server then holds. */
fun MainActivity.sendConfiguration(sn: String): RenmeTor.Configuration {
    click(R.id.sendMarteCommand)
    waitFor { dialogTexts().contains("Send configuration") }
    dialogTap("Send configuration")
    // The engine XML is read only after Command sent appears, so it holds the configuration this
    // send produced.
    waitFor { dialogTexts().contains("Command sent") }
    // This is the server's copy, parsed through VMI, and not the module's. The !! throws if sn was
    // never registered.
    return Utilities.VMI(engines[sn]!!.xml).configuration
}
