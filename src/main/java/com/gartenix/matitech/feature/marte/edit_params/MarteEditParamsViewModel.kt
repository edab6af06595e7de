/*
 * Backs the screen that edits a Marte device's parameters. It holds the item list parsed by the
 * repository, shows the items of the selected group, handles taps on items and on picker options,
 * and on save checks every item and copies its value into the session vmi.configuration. The UI
 * talks to it through the MutableLiveData fields, most of them wrapped in Event. paramList is
 * shared state: taps and option picks change it in place, and the save pass reads it from start to
 * end. Its order decides which settings are already in the configuration when later checks read
 * them.
 */
package com.gartenix.matitech.feature.marte.edit_params

import Utilities.VMI

import RenmeTor.BonusRecharge
import RenmeTor.Change
import RenmeTor.Display
import RenmeTor.Inhibit
import RenmeTor.RftApplication
import RenmeTor.Timer
import RenmeTor.TimerConf

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.MatiTechApplication.Companion.appContext
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteDummyItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.removeCurrencySymbol
import com.gartenix.matitech.utils.extension.toBoolean
import com.gartenix.matitech.utils.extension.toInt
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

/**
 * Overrides the three injected collaborators as properties, so this class and
 * MarteConnectionViewModel read the same repository, session utils and library instance.
 * showLoading, alertDialog and the init method called below are inherited from that base class.
 */
class MarteEditParamsViewModel @Inject constructor(  override val marteConnectionRepository: MarteConnectionRepository,
                                                     override val marteSessionUtils: MarteSessionUtils,
                                                     override var vmiLib: VmiLib,
) : MarteConnectionViewModel(marteConnectionRepository,marteSessionUtils,vmiLib) {

    //region fields
    var isNotVendingEnabled : Boolean = false

    /**
     * Parsed once when the view model is built. It is replaced later only by the LED default reset
     * in paramItemClicked or by resetParamList. optionItemClicked casts it to MutableList and
     * edits it in place, so any list stored here must be mutable at runtime, or that cast throws
     * ClassCastException.
     */
    private var paramList: List<MarteParamItem> = marteConnectionRepository.parseMarteParams()
    /**
     * Tab headers: the parent group of each item in order of first appearance, with duplicates
     * dropped and INFO left out. Items in GENERAL, VMC, GENERAL, INFO order give [GENERAL, VMC].
     * It is computed from the first paramList only, so replacing paramList later does not change
     * the tabs.
     */
    var paramAnag = paramList.map { it.paramGroup.parentGroup }.distinctBy { it }.
        filter { it!=MarteParamGroups.INFO }.toMutableList()
    /**
     * Holds the tab title uppercased by onPageSelected, and pushListToView maps it back to a
     * group. The starting "GENERAL" either equals the uppercased general label or falls to the
     * else branch there, and both choose the GENERAL group.
     */
    var currentPage: String? = "GENERAL"

    val readParams: MutableLiveData<Event<List<MarteParamItem>>> by lazy {
        MutableLiveData()
    }

    /**
     * Carries the tab list from paramAnag; posted by initialize.
     */
    val paramAnagListItems: MutableLiveData<Event<List<MarteParamGroups>>> by lazy {
        MutableLiveData()
    }

    /**
     * Items of the visible group, posted by onPageSelected and pushListToView. It is not wrapped
     * in Event, so as a LiveData state value it is delivered again to an observer that subscribes
     * later.
     */
    val paramListUpdate: MutableLiveData<List<MarteParamItem>> by lazy {
        MutableLiveData()
    }

    /**
     * Options of the select item last tapped; paramItemClicked posts it just before fieldItemsShow
     * opens the picker.
     */
    val fieldItems: MutableLiveData<List<OptionItem>> by lazy {
        MutableLiveData()
    }

    /**
     * true with the item description opens the option picker; false with an empty text, posted by
     * optionItemClicked, closes it.
     */
    val fieldItemsShow: MutableLiveData<Event<Pair<Boolean,String>>> by lazy {
        MutableLiveData()
    }

    /**
     * Receives the item found by optionItemClicked, select item or not, after its option was
     * stored, so its row can be redrawn.
     */
    val paramItemUpdate: MutableLiveData<MarteParamItem> by lazy {
        MutableLiveData()
    }

    /**
     * This and the five navigate events below are posted only by paramItemClicked, each for the
     * MarteDummyItem row with the matching id, and carry only Unit.
     */
    val navigateToMarteBonus: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val navigateToMarteNFCOnline: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val navigateToMarteApplicationData: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }


    val navigateToTelemetry: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val navigateToTimedProtocol: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val navigateToCarWash: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Posted only by the three-argument setError when the machine number is zero or negative, so
     * the view can move to its first tab.
     */
    val selectFirstTab: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    /**
     * Pairs an error text with the item it belongs to. The two-argument setError posts null to
     * clear the error, and the three-argument one posts an empty string instead.
     */
    val setError: MutableLiveData<Event<Pair<String?,MarteParamItem>>> by lazy {
        MutableLiveData()
    }

    //endregion

    override var vmi: VMI
        get() {
            // Prefers the vmi held by marteSessionUtils and falls back to the base-class value
            // only when the session has none. Every configuration read and write in this class
            // therefore reaches the session's object whenever one exists.
            return marteSessionUtils.vmi ?: super.vmi
        }
        set(value) {
            // A session vmi, when present, wins over the assigned value, so an assignment only
            // takes effect while marteSessionUtils.vmi is null.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    //region ViewModel init && changing content of UI list content

    init {
        // Kotlin runs property initialisers and init blocks in declaration order, so paramList and
        // paramAnag are already filled when the base class init runs.
        super.init()
    }

    /**
     * Maps a tab title to its group and posts that group's items. Only the VMC label is compared
     * after uppercasing the input; every other label must match its string resource exactly. A
     * title that matches none shows GENERAL.
     */
    fun onPageSelected(group: String) {
        val paramGroup = when {
            group.uppercase() == MatiTechApplication.appContext.getString(R.string.vmc) -> MarteParamGroups.VMC
            group == MatiTechApplication.appContext.getString(R.string.peripherals) -> MarteParamGroups.PERIPHERAL
            group == MatiTechApplication.appContext.getString(R.string.internet) -> MarteParamGroups.INTERNET_CONNECTIONS
            group == MatiTechApplication.appContext.getString(R.string.connections) -> MarteParamGroups.VARIOUS_CONNECTION
            group == MatiTechApplication.appContext.getString(R.string.accountancy) -> MarteParamGroups.ACCOUNTING
            group == MatiTechApplication.appContext.getString(R.string.marte_header_various) -> MarteParamGroups.MISC
            group == MatiTechApplication.appContext.getString(R.string.general) -> MarteParamGroups.GENERAL
            group == MatiTechApplication.appContext.getString(R.string.telemetry) -> MarteParamGroups.CLOUD_TELEMETRY
            group == MatiTechApplication.appContext.getString(R.string.reader) -> MarteParamGroups.READER
            else -> MarteParamGroups.GENERAL
        }
        // Posts a filtered copy, so later in-place edits of paramList reach the view only when a
        // new list is posted.
        paramListUpdate.postValue(paramList.filter {
            it.paramGroup.parentGroup == paramGroup && it.paramGroup.parentGroup != MarteParamGroups.INFO }.toMutableList())
        // Stored uppercased because pushListToView compares it with each uppercased resource label
        // to find the same group again.
        currentPage = group.uppercase()
    }

    /**
     * Sends the tab list and then the items of currentPage, so a newly shown screen gets both.
     * With the initial currentPage that is the GENERAL group.
     */
    fun initialize(){
        paramAnagListItems.postValue(Event(paramAnag))
        pushListToView()
    }

    //endregion

    //region Read and Write
    private fun parseParamsToSendAndCheckError(): Boolean {
        // Set at the first failing item. The loop then stops through break@loop, so at most one
        // error is reported per save, and items after it are neither checked nor copied. Items
        // handled before it have already been written into vmi.configuration.
        var errorParams = false
        // Each item is tested against every paramId branch below in turn. A branch casts the item
        // to the type its id implies, so an item whose class does not match its id makes that cast
        // throw ClassCastException. Read-only items are skipped entirely.
        loop@ for (item in paramList) {
            when(item) {
                is MarteReadOnlyParamItem -> continue
                else -> {

                    // DST is written for every role, from the selected option's value, which is
                    // null when no option is selected.
                    if (item.paramId == MarteParamId.DST.ordinal) {
                        val itemDst = item as MarteSelectParamItem
                        vmi.configuration.dst.setZone(itemDst.optionSelected?.value)
                    }

                    // Machine number is editable only by privileged roles or, with the MARTE ACL rule, on brand "00"
                    if (((SessionManager.userLogged?.role == "ROLE_SUPER" ||
                                SessionManager.userLogged?.role == "ROLE_ADMIN" ||
                                SessionManager.userLogged?.role == "ROLE_ADMINPRO" ||
                                SessionManager.userLogged?.role == "ROLE_TECHNICIAN") ||
                                (AclUtils.isAclRuleActive(AclRules.MARTE) &&
                                        SessionManager.currentWallet?.brand == "00"))
                    ) {
                        // Reached only for the roles and ACL case above; for other users the
                        // machine number stored in the configuration stays as it is.
                        if (item.paramId == MarteParamId.MACHINE_N.ordinal) {
                            val itemMachineN = item as MarteInputParamItem
                            val itemN = itemMachineN.valueToSend

                            // Blank input uses the two-argument setError, which does not switch
                            // tab.
                            if (itemN.isNullOrBlank()) {
                                setError(itemMachineN,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            }
                            // toLong throws NumberFormatException for text that is not a whole
                            // number, such as "12a", before this comparison runs. "0" or "-3"
                            // reaches the error, which passes true so selectFirstTab is posted as
                            // well.
                            if (itemN.toLong() <= 0) {
                                setError(itemMachineN,appContext.getString(R.string.marte_param_error_number_greater_than_0),true)
                                errorParams = true
                                break@loop
                            }

                            // Clears any earlier error on this item before the accepted number is
                            // stored.
                            setError(itemMachineN,null)
                            vmi.configuration.setMachineN(itemN.toLong())
                        }
                    }

                    // Protocol and price configuration pass valueToSend as is, null included.
                    if (item.paramId == MarteParamId.PROTOCOL.ordinal) {
                        vmi.configuration.vmc.setProtocol((item as MarteSelectParamItem).valueToSend)
                    }

                    if (item.paramId == MarteParamId.PRICE_CONFIG.ordinal) {
                        vmi.configuration.vmc.setPriceConf((item as MarteSelectParamItem).valueToSend)
                    }

                    // Pattern used for every on/off select below: the value text goes through
                    // String.toInt and the imported toBoolean extension. The == true comparison
                    // turns a null value into false. A value text that is not a number makes toInt
                    // throw.
                    if (item.paramId == MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal) {
                        vmi.configuration.vmc.option.setMDB2ndAddress((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_ALWAYS_IDLE.ordinal) {
                        vmi.configuration.vmc.option.setAlwaysIdle((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_REFUND_UNSOLD.ordinal) {
                        vmi.configuration.vmc.option.setRefundUnsold((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_NO_PRICE_DISPLAY.ordinal) {
                        vmi.configuration.vmc.option.setNoPriceDisplay((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_DBG_CREDIT.ordinal) {
                        vmi.configuration.vmc.option.setDbgCredit((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_FAS_PRICE.ordinal) {
                        vmi.configuration.vmc.option.setFASPrice((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_EXACT_CHANGE.ordinal) {
                        vmi.configuration.vmc.option.setExactChange((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_TIME_SYNC.ordinal) {
                        vmi.configuration.vmc.option.setTimeSync((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.GET_SEND_PAYMENT_INFO.ordinal) {
                        vmi.configuration.vmc.option.setSendPaymentInfo((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Currency input: the symbol in selectedValue (empty when null) goes to
                    // removeCurrencySymbol. Then every dot is dropped and the first comma removed
                    // before the text becomes a BigDecimal and an Int. Text that reaches the
                    // replace steps as "1.234,50" becomes "123450" and is stored as 123450. A null
                    // valueToSend stores 0, and text that is still not a number after these steps
                    // makes toBigDecimal throw.
                    if (item.paramId == MarteParamId.FREE_VEND_VALUE.ordinal) {
                        val itemFree = item as MarteInputParamItem
                        val itemFreeValue = itemFree.valueToSend
                        val selected = itemFree.selectedValue ?: ""
                        val value = itemFreeValue?.removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()
                        vmi.configuration.vmc.option.setFreeVendValue(value ?: 0)
                    }


                    // A null value stores 2 decimals; text that is not a number throws from toInt.
                    if (item.paramId == MarteParamId.DECIMAL_NO.ordinal) {
                        vmi.configuration.currency.setDecimal((item as MarteInputParamItem).valueToSend?.toInt()?:2)
                    }

                    // A null value stores a scale factor of 1.
                    if (item.paramId == MarteParamId.SCALE_FACTOR.ordinal) {
                        vmi.configuration.currency.setScaleFactor((item as MarteInputParamItem).valueToSend?.toInt()?:1)
                    }

                    // A null code stores the fixed fallback text given here.
                    if (item.paramId == MarteParamId.CURRENCY_CODE.ordinal) {
                        vmi.configuration.currency.setCode((item as MarteInputParamItem).valueToSend?:"FFFF")
                    }

                    // Peripheral protocol and age check further down are stored as the raw option
                    // text, null included.
                    if (item.paramId == MarteParamId.PERIPHERAL_PROTOCOL.ordinal) {
                        vmi.configuration.peripheral.setProtocol((item as MarteSelectParamItem).valueToSend)
                    }

                    if (item.paramId == MarteParamId.CARD_DISPENSER.ordinal) {
                        vmi.configuration.peripheral.setCardDispenser((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.COIN_ACCEPTOR.ordinal) {
                        vmi.configuration.peripheral.setCoinAcceptor((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CCTALK_POWERBOARD.ordinal) {
                        vmi.configuration.peripheral.setCcTalkPowerBoard((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)

                    }

                    if (item.paramId == MarteParamId.AGE_CHECK.ordinal) {
                        vmi.configuration.peripheral.setAgeControl((item as MarteSelectParamItem).valueToSend)
                    }

                    if (item.paramId == MarteParamId.CASH_MULTIVEND.ordinal) {
                        vmi.configuration.cash.setMultiVend((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Only blank input is rejected, with the 0–255 message. Any other text goes
                    // straight to toInt, which throws on non-numeric text.
                    if (item.paramId == MarteParamId.CASH_TIMEOUT.ordinal) {
                        val itemTimeout = item as MarteInputParamItem
                        val itemTimeoutValue = itemTimeout.valueToSend

                        if (itemTimeoutValue.isNullOrBlank()) {
                            setError(itemTimeout,appContext.getString(R.string.marte_param_error_number_between_0_255))
                            errorParams = true
                            break@loop
                        }
                        setError(itemTimeout,null)

                        vmi.configuration.cash.setTimeout(itemTimeoutValue.toInt())
                    }

                    // Same currency parsing as FREE_VEND_VALUE, into the cash section's max
                    // credit.
                    if (item.paramId == MarteParamId.MAX_CREDIT.ordinal) {
                        val itemMaxCredit = item as MarteInputParamItem
                        val itemMaxCreditValue = itemMaxCredit.valueToSend
                        val selected = itemMaxCredit.selectedValue ?: ""
                        val value = itemMaxCreditValue?.removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()
                        vmi.configuration.cash.maxCredit.setValue(value ?: 0)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_MULTIVEND.ordinal) {
                        vmi.configuration.card.setMultiVend((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)

                    }
                    if (item.paramId == MarteParamId.CASHLESS_MDB_TRANSFER.ordinal) {
                        vmi.configuration.card.setMDBTransfer((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_APP_TRANSFER.ordinal) {
                        vmi.configuration.card.setAPPTransfer((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal) {
                        vmi.configuration.card.setMDB1NoRecharge((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal) {
                        vmi.configuration.card.setMDB2NoRecharge((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal) {
                        vmi.configuration.card.setAlwaysIdleRecharge((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // The cashless max credit, max recharge and recharge transfer branches reuse
                    // the FREE_VEND_VALUE parsing into different card fields. A null value stores
                    // 0 in each.
                    if (item.paramId == MarteParamId.CASHLESS_MAX_CREDIT.ordinal) {
                        val itemMaxCredit = item as MarteInputParamItem
                        val itemMaxCreditValue = itemMaxCredit.valueToSend
                        val selected = itemMaxCredit.selectedValue ?: ""
                        val value = itemMaxCreditValue?.removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()
                        vmi.configuration.card.maxCredit.setValue(value ?: 0)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_MAX_RECHARGE.ordinal) {
                        val itemMaxCredit = item as MarteInputParamItem
                        val itemMaxCreditValue = itemMaxCredit.valueToSend
                        val selected = itemMaxCredit.selectedValue ?: ""
                        val value = itemMaxCreditValue?.removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()
                        vmi.configuration.card.maxRecharge.setValue(value ?: 0)
                    }

                    if (item.paramId == MarteParamId.CASHLESS_RECHARGE_TRANSFER.ordinal) {
                        val itemRechargeTransfer = item as MarteInputParamItem
                        val itemRechargeTransferValue = itemRechargeTransfer.valueToSend
                        val selected = itemRechargeTransfer.selectedValue ?: ""
                        val value = itemRechargeTransferValue?.removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()
                        vmi.configuration.card.transferRecharge.setValue(value ?: 0)
                    }

                    // DHCP is stored before the static address branches read it. If LAN_DHCP comes
                    // before the LAN address items in paramList, the choice made on this screen
                    // governs them; otherwise the value already in the configuration does.
                    if (item.paramId == MarteParamId.LAN_DHCP.ordinal) {
                        vmi.configuration.lan.setDHCP((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Static IP, subnet mask and gateway are checked and stored only while DHCP is
                    // off in the configuration at this point. With DHCP on, their fields are
                    // neither validated nor copied, even if they hold bad text.
                    if (vmi.configuration.lan.dhcp == false) {
                        if (item.paramId == MarteParamId.LAN_IP.ordinal) {
                            val itemLanIp = item as MarteInputParamItem
                            val itemLanIpValue = itemLanIp.valueToSend

                            val split = mutableListOf<Int>()
                            if (itemLanIpValue.isNullOrBlank()) {
                                setError(itemLanIp,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else {
                                val valueSplit = itemLanIpValue.split(".")
                                for (part in valueSplit) {
                                    if (part.toIntOrNull() in 0..255) {
                                        split.add(part.toInt())
                                    } else {
                                        setError(itemLanIp,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                        errorParams = true
                                        break@loop
                                    }
                                }
                                if (split.size != 4) {
                                    setError(itemLanIp,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                    errorParams = true
                                    break@loop
                                }
                                vmi.configuration.lan.ip.setIp1(split[0])
                                vmi.configuration.lan.ip.setIp2(split[1])
                                vmi.configuration.lan.ip.setIp3(split[2])
                                vmi.configuration.lan.ip.setIp4(split[3])
                            }
                        }

                        // Same four-part check as LAN_IP, stored as the four subnet mask values;
                        // an empty mask is an error here too.
                        if (item.paramId == MarteParamId.LAN_SUBNETMASK.ordinal) {
                            val itemLanSubNetMask = item as MarteInputParamItem
                            val itemLanSubNetMaskValue = itemLanSubNetMask.valueToSend

                            val split = mutableListOf<Int>()
                            if (itemLanSubNetMaskValue.isNullOrBlank()) {
                                setError(itemLanSubNetMask,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else {
                                val valueSplit = itemLanSubNetMaskValue.split(".")
                                for (part in valueSplit) {
                                    if (part.toIntOrNull() in 0..255) {
                                        split.add(part.toInt())
                                    } else {
                                        setError(itemLanSubNetMask,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                        errorParams = true
                                        break@loop
                                    }
                                }
                                if (split.size != 4) {
                                    setError(itemLanSubNetMask,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                    errorParams = true
                                    break@loop
                                }
                                vmi.configuration.lan.subnetMask.setSm1(split[0])
                                vmi.configuration.lan.subnetMask.setSm2(split[1])
                                vmi.configuration.lan.subnetMask.setSm3(split[2])
                                vmi.configuration.lan.subnetMask.setSm4(split[3])
                            }
                        }

                        // Same four-part check again for the gateway; an empty gateway is an
                        // error.
                        if (item.paramId == MarteParamId.LAN_GATEWAY.ordinal) {
                            val itemLanGateway = item as MarteInputParamItem
                            val itemLanGatewayValue = itemLanGateway.valueToSend

                            val split = mutableListOf<Int>()
                            if (itemLanGatewayValue.isNullOrBlank()) {
                                setError(itemLanGateway,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else {
                                val valueSplit = itemLanGatewayValue.split(".")
                                for (part in valueSplit) {
                                    if (part.toIntOrNull() in 0..255) {
                                        split.add(part.toInt())
                                    } else {
                                        setError(itemLanGateway,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                        errorParams = true
                                        break@loop
                                    }
                                }
                                if (split.size != 4) {
                                    setError(itemLanGateway,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                    errorParams = true
                                    break@loop
                                }
                                vmi.configuration.lan.gateway.setGw1(split[0])
                                vmi.configuration.lan.gateway.setGw2(split[1])
                                vmi.configuration.lan.gateway.setGw3(split[2])
                                vmi.configuration.lan.gateway.setGw4(split[3])
                            }
                        }
                    }

                    // A PIN longer than 4 characters fails first. Then any non-null value must
                    // parse as an Int, so an empty string fails ("".toIntOrNull() is null), while
                    // null passes both checks and is stored as "". The text itself is stored, so
                    // "0042" keeps its leading zeros and "12" is accepted.
                    if (item.paramId == MarteParamId.GPSR_PIN.ordinal) {
                        val itemGPSRPin = item as MarteInputParamItem
                        val itemGPSRPinValue = itemGPSRPin.valueToSend

                        if (!itemGPSRPinValue.isNullOrBlank() && itemGPSRPinValue.length > 4) {
                            setError(itemGPSRPin,appContext.getString(R.string.marte_param_error_pin_must_be_4_digits))
                            errorParams = true
                            break@loop
                        }
                        if (itemGPSRPinValue != null && itemGPSRPinValue.toIntOrNull() == null) {
                            setError(itemGPSRPin,appContext.getString(R.string.marte_param_error_param_must_be_number))
                            errorParams = true
                            break@loop
                        }

                        vmi.configuration.gprs.setPIN(itemGPSRPinValue ?: "")
                    }

                    // Blank or null clears the APN to an empty string.
                    if (item.paramId == MarteParamId.GPSR_APN.ordinal) {
                        val itemGPSRApn = item as MarteInputParamItem
                        val itemGPSRApnValue = itemGPSRApn.valueToSend

                        if (!itemGPSRApnValue.isNullOrBlank()) {
                            vmi.configuration.gprs.setAPN(itemGPSRApnValue)
                        } else {
                            vmi.configuration.gprs.setAPN("")
                        }

                    }

                    if (item.paramId == MarteParamId.GPRS_KEEP_CONNECTION.ordinal) {
                        vmi.configuration.gprs.setKeepConn((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Required and at most 10 characters; the text is stored as typed.
                    if (item.paramId == MarteParamId.GPSR_MCC_MNC.ordinal) {
                        val itemGPRSMCCMNC = item as MarteInputParamItem
                        val itemGPRSMCCMNCValue = itemGPRSMCCMNC.valueToSend

                        if (itemGPRSMCCMNCValue.isNullOrBlank()) {
                            setError(itemGPRSMCCMNC,appContext.getString(R.string.marte_param_error_empty_field))
                            errorParams = true
                            break@loop
                        } else if (itemGPRSMCCMNCValue.length > 10) {
                            setError(itemGPRSMCCMNC,appContext.getString(R.string.marte_param_error_max_10_chars))
                            errorParams = true
                            break@loop
                        }

                        vmi.configuration.gprs.setMCC_MNC(itemGPRSMCCMNCValue)
                    }

                    // Unlike the LAN fields, a blank DNS value is allowed and leaves the stored
                    // DNS address unchanged. A non-blank value must pass the same four-part check
                    // as LAN_IP.
                    if (item.paramId == MarteParamId.DNS_IP.ordinal) {
                        val itemDnsIP = item as MarteInputParamItem
                        val itemDnsIPValue = itemDnsIP.valueToSend

                        val split = mutableListOf<Int>()
                        if (!itemDnsIPValue.isNullOrBlank()) {
                            val valueSplit = itemDnsIPValue.split(".")
                            for (part in valueSplit) {
                                if (part.toIntOrNull() in 0..255) {
                                    split.add(part.toInt())
                                } else {
                                    setError(itemDnsIP,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                    errorParams = true
                                    break@loop
                                }
                            }
                            if (split.size != 4) {
                                setError(itemDnsIP,appContext.getString(R.string.marte_param_error_number_between_0_255))
                                errorParams = true
                                break@loop
                            }
                            vmi.configuration.dns.setIp1(split[0])
                            vmi.configuration.dns.setIp2(split[1])
                            vmi.configuration.dns.setIp3(split[2])
                            vmi.configuration.dns.setIp4(split[3])
                        }
                    }

                    // Null SSID and password are stored as empty strings.
                    if (item.paramId == MarteParamId.WIFI_SSID.ordinal) {
                        vmi.configuration.wifi.setSSID((item as MarteInputParamItem).valueToSend ?: "")
                    }

                    if (item.paramId == MarteParamId.WIFI_PASSWORD.ordinal) {
                        vmi.configuration.wifi.setPassword((item as MarteInputParamItem).valueToSend ?: "")
                    }

                    if (item.paramId == MarteParamId.BTLE_ISENABLED.ordinal) {
                        vmi.configuration.btle.setEnable((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // A blank name leaves the stored name as it was; more than 8 characters fails.
                    if (item.paramId == MarteParamId.BTLE_NAME.ordinal) {
                        val itemBleName = item as MarteInputParamItem
                        val itemBleNameValue = itemBleName.valueToSend

                        if (!itemBleNameValue.isNullOrBlank()) {
                            if (itemBleNameValue.length > 8) {
                                setError(itemBleName,appContext.getString(R.string.marte_param_error_max_8_chars))
                                errorParams = true
                                break@loop
                            }

                            vmi.configuration.btle.setName(itemBleNameValue)
                        }
                    }

                    // A blank cloud code leaves the stored code unchanged.
                    if (item.paramId == MarteParamId.CLOUD_CODE.ordinal) {
                        val itemCloudCode = item as MarteInputParamItem
                        val itemCloudCodeValue = itemCloudCode.valueToSend

                        if (!itemCloudCodeValue.isNullOrBlank()) {
                            vmi.configuration.cloud.setCode(itemCloudCodeValue)
                        }
                    }

                    if (item.paramId == MarteParamId.BTLE_FREE_DDCMP.ordinal) {
                        vmi.configuration.btle.setDdcmpFree((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // More than 8 characters fails, and blank clears the token. The safe calls
                    // store nothing when the configuration has no such section.
                    if (item.paramId == MarteParamId.SATISPAY_TOKEN.ordinal) {
                        val itemSatispayToken = item as MarteInputParamItem
                        val itemSatispayTokenValue = itemSatispayToken.valueToSend

                        if (!itemSatispayTokenValue.isNullOrBlank()) {
                            if (itemSatispayTokenValue.length > 8) {
                                setError(itemSatispayToken,appContext.getString(R.string.marte_param_error_max_8_chars))
                                errorParams = true
                                break@loop
                            }

                            vmi.configuration.satispay?.setToken(itemSatispayTokenValue)
                        } else {
                            vmi.configuration.satispay?.setToken("")
                        }
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_EASYKEY.ordinal) {
                        vmi.configuration.card.rft.setEasyKey((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_MDB1TRANSFER.ordinal) {
                        vmi.configuration.card.rft.setMDB1Transfer((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_MDB2TRANSFER.ordinal) {
                        vmi.configuration.card.rft.setMDB2Transfer((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPTRANSFER.ordinal) {
                        vmi.configuration.card.rft.setAPPTransfer((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_FREEVEND.ordinal) {
                        vmi.configuration.card.rft.setFreeVend((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_NORECHARGE.ordinal) {
                        vmi.configuration.card.rft.setNoRecharge((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Volume is a select whose option text is parsed as a number; null gives 0.
                    if (item.paramId == MarteParamId.CARD_RFT_VOLUME.ordinal) {
                        vmi.configuration.card.rft.setVolume((item as MarteSelectParamItem).valueToSend?.toInt()?:0)
                    }

                    // Null stores 30; text that is not a whole number throws from toLong.
                    if (item.paramId == MarteParamId.CARD_TIMEOUT.ordinal) {
                        vmi.configuration.card.setTimeout((item as MarteInputParamItem).valueToSend?.toLong() ?: 30L)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_ISADD.ordinal) {
                        vmi.configuration.card.rft.application.setAdd((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_ISADDONLYEMPTY.ordinal) {
                        vmi.configuration.card.rft.application.setAddOnlyEmpty((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_CLOUDBLACK.ordinal) {
                        vmi.configuration.card.rft.application.setCloudBlack((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_BYPASSUSER.ordinal) {
                        vmi.configuration.card.rft.application.setBypassUser((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_BYPASSREADER.ordinal) {
                        vmi.configuration.card.rft.application.setBypassReader((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_CHANGECODES.ordinal) {
                        vmi.configuration.card.rft.application.setChangeCodes((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_CHANGEDATA.ordinal) {
                        vmi.configuration.card.rft.application.setChangeData((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Only a false selection acts, clearing both the date and the day count. true
                    // leaves any stored expiry untouched, and the safe calls do nothing when
                    // expDate is null.
                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal) {
                        if ((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean() == false) {
                            vmi.configuration.card.rft.application.expDate?.setDate(null)
                            vmi.configuration.card.rft.application.expDate?.setDays(null)
                        }
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal) {
                        vmi.configuration.card.rft.application.setSetEmptyExpDate((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Maps the localized option label back to a fixed format key. A label that
                    // matches none, or null, stores an empty string.
                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal) {
                        vmi.configuration.card.rft.application.setFormat(when((item as MarteSelectParamItem).valueToSend) {
                            appContext.getString(R.string.marte_param_card_rft_application_format_accept_old_and_new) -> "OldNew"
                            appContext.getString(R.string.marte_param_card_rft_application_format_accept_new)-> "OnlyNew"
                            appContext.getString(R.string.marte_param_card_rft_application_format_convert_old_to_new)-> "Convert"
                            else -> ""
                        })
                    }

                    // Applied only when the stored format is "Convert" at this point. That depends
                    // on the FORMAT item having been handled earlier in this pass, or on the value
                    // already stored. Otherwise the stored force-conversion flag is kept.
                    if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_FORCECONVERSION.ordinal) {
                        if (vmi.configuration.card.rft.application.format == "Convert") {
                            vmi.configuration.card.rft.application.setForceConvertion((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                        }
                    }

                    // Password fields are checked only for these three roles; ROLE_TECHNICIAN,
                    // allowed above for the machine number, is not among them. For every other
                    // user the stored passwords stay as they are.
                    if (SessionManager.userLogged?.role == "ROLE_SUPER" ||
                        SessionManager.userLogged?.role == "ROLE_ADMIN" ||
                        SessionManager.userLogged?.role == "ROLE_ADMINPRO") {
                        // Each of the three passwords must be non-blank and at most 9 characters
                        // before toLong converts it. Nine digits always fit a Long, but non-digit
                        // text throws.
                        if (item.paramId == MarteParamId.CARD_RFT_PWD_ADMIN.ordinal) {
                            val itemPwdAdmin = item as MarteInputParamItem
                            val itemPwdAdminValue = itemPwdAdmin.valueToSend

                            if (itemPwdAdminValue.isNullOrBlank()) {
                                setError(itemPwdAdmin,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else if (itemPwdAdminValue.length > 9) {
                                setError(itemPwdAdmin,appContext.getString(R.string.marte_param_error_max_9_chars))
                                errorParams = true
                                break@loop
                            } else {
                                vmi.configuration.card.rft.pwd.setAdmin(itemPwdAdminValue.toLong())
                            }
                        }

                        if (item.paramId == MarteParamId.CARD_RFT_PWD_LOCATION.ordinal) {
                            val itemPwdLocation = item as MarteInputParamItem
                            val itemPwdLocationValue = itemPwdLocation.valueToSend

                            if (itemPwdLocationValue.isNullOrBlank()) {
                                setError(itemPwdLocation,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else if (itemPwdLocationValue.length > 9) {
                                setError(itemPwdLocation,appContext.getString(R.string.marte_param_error_max_9_chars))
                                errorParams = true
                                break@loop
                            } else {
                                vmi.configuration.card.rft.pwd.setLocation(itemPwdLocationValue.toLong())
                            }
                        }

                        if (item.paramId == MarteParamId.CARD_RFT_PWD_LEVEL.ordinal) {
                            val itemPwdLevel = item as MarteInputParamItem
                            val itemPwdLevelValue = itemPwdLevel.valueToSend

                            if (itemPwdLevelValue.isNullOrBlank()) {
                                setError(itemPwdLevel,appContext.getString(R.string.marte_param_error_empty_field))
                                errorParams = true
                                break@loop
                            } else if (itemPwdLevelValue.length > 9) {
                                setError(itemPwdLevel,appContext.getString(R.string.marte_param_error_max_9_chars))
                                errorParams = true
                                break@loop
                            } else {
                                vmi.configuration.card.rft.pwd.setLevel(itemPwdLevelValue.toLong())
                            }
                        }

                    }

                    // Controlled vend counters are parsed with toInt; null stores 0.
                    if (item.paramId == MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD1.ordinal) {
                        vmi.configuration.card.rft.controlledVend.setCard1((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }
                    if (item.paramId == MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD2.ordinal) {
                        vmi.configuration.card.rft.controlledVend.setCard2((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }
                    if (item.paramId == MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD3.ordinal) {
                        vmi.configuration.card.rft.controlledVend.setCard3((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.COMMIT_VEND.ordinal) {
                        vmi.configuration.cash.setCommitToVend((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Same currency parsing as FREE_VEND_VALUE, stored as the bonus recharge
                    // threshold; null stores 0.
                    if (item.paramId == MarteParamId.BONUS_RECHARGE_RECHARGE_THRESHOLD.ordinal) {
                        val itemBonusRechargeRechargeThreshold = item as MarteInputParamItem
                        val itemBonusRechargeRechargeThresholdValue = itemBonusRechargeRechargeThreshold.valueToSend
                        val selected = itemBonusRechargeRechargeThreshold.selectedValue ?: ""
                        val value = itemBonusRechargeRechargeThresholdValue?.
                        removeCurrencySymbol(selected)?.replace(".","")?.
                        replaceFirst(",","")?.toBigDecimal()?.toInt()

                        vmi.configuration.card.bonusRecharge.setThreshold(value ?: 0)
                    }

                    // Percentage is a plain number, without the currency steps; null stores 0.
                    if (item.paramId == MarteParamId.BONUS_RECHARGE_PERCENTAGE.ordinal) {
                        vmi.configuration.card.bonusRecharge.setPercentage((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal) {
                        vmi.configuration.card.bonusRecharge.setCumulative((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Each of the nine LED channel fields that follow is parsed with toInt, and
                    // null stores 0.
                    if (item.paramId == MarteParamId.CARD_RFT_LED1_R.ordinal) {
                        vmi.configuration.card.rft.rgb.led1.setR((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED1_G.ordinal) {
                        vmi.configuration.card.rft.rgb.led1.setG((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED1_B.ordinal) {
                        vmi.configuration.card.rft.rgb.led1.setB((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED2_R.ordinal) {
                        vmi.configuration.card.rft.rgb.led2.setR((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED2_G.ordinal) {
                        vmi.configuration.card.rft.rgb.led2.setG((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED2_B.ordinal) {
                        vmi.configuration.card.rft.rgb.led2.setB((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED3_R.ordinal) {
                        vmi.configuration.card.rft.rgb.led3.setR((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED3_G.ordinal) {
                        vmi.configuration.card.rft.rgb.led3.setG((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CARD_RFT_LED3_B.ordinal) {
                        vmi.configuration.card.rft.rgb.led3.setB((item as MarteInputParamItem).valueToSend?.toInt() ?: 0)
                    }

                    if (item.paramId == MarteParamId.CLOUD_MDB_CARD.ordinal) {
                        vmi.configuration.cloud.setMDBCard((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // This cloud-grouped id is stored in the card section through setMDBLogRFT.
                    if (item.paramId == MarteParamId.CLOUD_RFTTECH_COMP.ordinal) {
                        vmi.configuration.card.setMDBLogRFT((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Maps the localized no, standard and plus-one labels to fixed keys; an
                    // unmatched label stores an empty string.
                    if (item.paramId == MarteParamId.MDB_CASH_PRICE_LIST.ordinal) {

                        vmi.configuration.vmc.option.setMDBCashSalePriceList(when((item as MarteSelectParamItem).valueToSend) {
                            appContext.getString(R.string.no) -> "No"
                            appContext.getString(R.string.standard)-> "Standard"
                            appContext.getString(R.string.plus_one)-> "PlusOne"
                            else -> ""
                        })

                    }

                    // Must be 1 to 8 characters, each '0' or '1'. A shorter mask is left-padded
                    // with zeros, so "101" is stored as "00000101"; "1012" fails on the '2'.
                    if (item.paramId == MarteParamId.TELEMETRY_DATA_CONF_MASK.ordinal) {
                        val itemTelemetryDataConfMask = item as MarteInputParamItem
                        val itemTelemetryDataConfMaskValue = itemTelemetryDataConfMask.valueToSend

                        if (itemTelemetryDataConfMaskValue.isNullOrBlank()) {
                            setError(itemTelemetryDataConfMask,appContext.getString(R.string.marte_param_error_empty_field))
                            errorParams = true
                            break@loop
                        } else if (itemTelemetryDataConfMaskValue.length > 8) {
                            setError(itemTelemetryDataConfMask,appContext.getString(R.string.marte_param_error_max_8_chars))
                            errorParams = true
                            break@loop
                        } else {
                            for (bit in itemTelemetryDataConfMaskValue) {
                                if (bit != '0' && bit != '1') {
                                    setError(itemTelemetryDataConfMask,appContext.getString(R.string.marte_param_error_param_must_be_0_1))
                                    errorParams = true
                                    break@loop
                                }
                            }
                            vmi.configuration.gartenix.setConfBits(itemTelemetryDataConfMaskValue.padStart(8, '0'))
                        }
                    }

                    if (item.paramId == MarteParamId.EXPORT_EVADTS_LOG.ordinal) {
                        vmi.configuration.log.setEvadts((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                    // Maps the localized choice to StopLog, StopWork or Overwrite. The system lock
                    // label becomes StopWork, and an unmatched label stores an empty string.
                    if (item.paramId == MarteParamId.MEMORY_FULL.ordinal) {
                        vmi.configuration.log.setMemoryFull(when((item as MarteSelectParamItem).valueToSend) {
                            appContext.getString(R.string.stop_log )->"StopLog"
                            appContext.getString(R.string.system_lock ) -> "StopWork"
                            appContext.getString(R.string.overwrite ) -> "Overwrite"
                            else -> ""
                        })
                    }

                    // Required, then converted with toInt, which throws on non-numeric text or
                    // values beyond Int range; the DDCMP password below follows the same rule.
                    if (item.paramId == MarteParamId.DDCMP_SECURITY_CODE.ordinal) {
                        val itemDdcmpSecurityCode = item as MarteInputParamItem
                        val itemDdcmpSecurityCodeValue = itemDdcmpSecurityCode.valueToSend

                        if (itemDdcmpSecurityCodeValue.isNullOrBlank()) {
                            setError(itemDdcmpSecurityCode,appContext.getString(R.string.marte_param_error_empty_field))
                            errorParams = true
                            break@loop
                        } else {
                            vmi.configuration.evadts.ddcmp.setSecurity(itemDdcmpSecurityCodeValue.toInt())
                        }

                    }

                    if (item.paramId == MarteParamId.DDCMP_PASSWORD.ordinal) {
                        val itemDdcmpPassword = item as MarteInputParamItem
                        val itemDdcmpPasswordValue = itemDdcmpPassword.valueToSend

                        if (itemDdcmpPasswordValue.isNullOrBlank()) {
                            setError(itemDdcmpPassword,appContext.getString(R.string.marte_param_error_empty_field))
                            errorParams = true
                            break@loop
                        } else {
                            vmi.configuration.evadts.ddcmp.setPassword(itemDdcmpPasswordValue.toInt())
                        }

                    }

                    // This id is stored in the card section through setPA7DBDE.
                    if (item.paramId == MarteParamId.EVADTS_CARD.ordinal) {
                        vmi.configuration.card.setPA7DBDE((item as MarteSelectParamItem).valueToSend?.toInt()?.toBoolean()==true)
                    }

                }
            }
        }

        // After a pass with no error, price lines beyond the current maximum are cut off. A null
        // price list gives -1 and is never trimmed. If getMaxPriceLines returns 32 and 40 prices
        // are stored, the first 32 are kept.
        if (!errorParams) {
            val pricesSizeConf = vmi.configuration?.prices?.size ?: -1
            if (pricesSizeConf > getMaxPriceLines())
            {
                if (!vmi.configuration?.prices.isNullOrEmpty()) {
                    // subList is a view on the old list, so it is copied into a new ArrayList
                    // before being stored.
                    val newList = vmi.configuration.prices.subList(0, getMaxPriceLines())
                    vmi.configuration.setPrices(ArrayList(newList))
                    // Rebuilt after setPrices so the session's price line list matches the trimmed
                    // configuration.
                    marteSessionUtils.martePriceLineList = marteConnectionRepository.getPriceLine()
                }
            }
        }

        // true means an error was reported through setError and the save must not be confirmed.
        return errorParams
    }

    /**
     * Rebuilds the visible list for currentPage with the same label-to-group table as
     * onPageSelected, but with every label uppercased, because currentPage is stored uppercased.
     */
    private fun pushListToView() {
        val result = when(currentPage) {
            (appContext.getString(R.string.vmc)).uppercase() -> MarteParamGroups.VMC
            appContext.getString(R.string.peripherals).uppercase() -> MarteParamGroups.PERIPHERAL
            appContext.getString(R.string.internet).uppercase() -> MarteParamGroups.INTERNET_CONNECTIONS
            appContext.getString(R.string.connections).uppercase() -> MarteParamGroups.VARIOUS_CONNECTION
            appContext.getString(R.string.accountancy).uppercase() -> MarteParamGroups.ACCOUNTING
            appContext.getString(R.string.marte_header_various).uppercase() -> MarteParamGroups.MISC
            appContext.getString(R.string.general).uppercase() -> MarteParamGroups.GENERAL
            appContext.getString(R.string.telemetry).uppercase() -> MarteParamGroups.CLOUD_TELEMETRY
            appContext.getString(R.string.reader).uppercase() -> MarteParamGroups.READER
            else -> MarteParamGroups.GENERAL
        }
        paramListUpdate.postValue(paramList.filter { it.paramGroup.parentGroup == result &&
                it.paramGroup.parentGroup !=MarteParamGroups.INFO}.toMutableList())
    }

    /**
     * Routes a tap: select items open the option picker, and dummy items either navigate or, for
     * the LED default row, reset the LED colours. Other item types do nothing.
     */
    fun paramItemClicked(item: MarteParamItem) {
        // MODE, when present, is cast to MarteSelectParamItem without a check. While its selected
        // option's key is "1", taps on PRICE_CONFIG are ignored.
        val modeParam = paramList.find { it.paramId == MarteParamId.MODE.ordinal }
        if (item.paramId == MarteParamId.PRICE_CONFIG.ordinal && modeParam != null && (modeParam as MarteSelectParamItem).optionSelected?.key == "1") {
            return
        }
        if (item is MarteSelectParamItem) {
            // The picker options come from the item itself and are posted before the show event.
            fieldItems.postValue(item.paramAlternatives)
            fieldItemsShow.postValue(Event(Pair(true,item.paramDesc)))
        } else if (item is MarteDummyItem) {
            // Dummy rows act as buttons, each id below triggering one action; a dummy row with any
            // other id does nothing.
            if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_APPLICATION_DATA.ordinal) {
                navigateToMarteApplicationData.postValue(Event(Unit))
            } else if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_BONUS.ordinal) {
                navigateToMarteBonus.postValue(Event(Unit))
            } else if (item.paramId == MarteParamId.CARD_RFT_APPLICATION_NFCONLINE.ordinal) {
                navigateToMarteNFCOnline.postValue(Event(Unit))
            } else if (item.paramId == MarteParamId.CARD_RFT_LED_DEFAULT.ordinal) {
                // Writes fixed values into the three LEDs' R, G and B channels of the session
                // configuration; the safe calls skip all of them when the session holds no vmi.
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led1?.setR(0x36)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led1?.setG(0x9E)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led1?.setB(0x79)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led2?.setR(0x4D)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led2?.setG(0xBD)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led2?.setB(0x39)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led3?.setR(0x5D)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led3?.setG(0x88)
                marteSessionUtils.vmi?.configuration?.card?.rft?.rgb?.led3?.setB(0x35)
                // Replaces paramList with a freshly parsed list after the LED values are set, then
                // reposts the current page.
                paramList = marteConnectionRepository.parseMarteParams()
                pushListToView()
            } else if (item.paramId == MarteParamId.TELEMETRY.ordinal) {
                navigateToTelemetry.postValue(Event(Unit))
            } else if (item.paramId == MarteParamId.TIMED_PROTOCOL.ordinal) {
                navigateToTimedProtocol.postValue(Event(Unit))
            } else if (item.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal) {
                navigateToCarWash.postValue(Event(Unit))
            }

        }
    }

    /**
     * Applies a picked option. It closes the picker and finds the item whose id matches the
     * option, then stores the option on select items. For PROTOCOL it keeps the matching action
     * button right after the protocol row. The timed and car wash labels each add their button;
     * any other protocol removes both. The item is reposted through paramItemUpdate whatever its
     * type. An option with no matching item only closes the picker.
     */
    fun optionItemClicked(item: OptionItem) {
        fieldItemsShow.postValue(Event(Pair(false,"")))
        // The option's selectId is compared with the item id as text, so option ids must be built
        // from paramId.ordinal.toString(), as every option builder here does.
        val correctField = paramList.find { it.paramId.toString() == item.selectId}
        if (correctField != null) {
            if (correctField is MarteSelectParamItem) {
                correctField.optionSelected = item
                if (correctField.paramId == MarteParamId.PROTOCOL.ordinal) {
                    if (correctField.optionSelected?.value == appContext.getString(R.string.marte_param_protocol_timed)) {
                        // Both button ids are removed before inserting, so switching protocols
                        // never leaves two buttons. The index taken before removal stays right
                        // because buttons are only ever inserted after the protocol row. For [A,
                        // PROTOCOL, TIMED, B], choosing car wash finds index 1, removes TIMED and
                        // inserts at 2, giving [A, PROTOCOL, CARWASH, B].
                        val indexOfProtocol = paramList.indexOf(paramList.find { it.paramId == MarteParamId.PROTOCOL.ordinal })

                        if (indexOfProtocol != -1) {
                            (paramList as MutableList).removeAll { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                            (paramList as MutableList).removeAll { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }

                            (paramList as MutableList).add(indexOfProtocol + 1, addTimedButton())
                        }
                    } else if (correctField.optionSelected?.value == appContext.getString(R.string.marte_param_protocol_carwash)) {
                        val indexOfProtocol = paramList.indexOf(paramList.find { it.paramId == MarteParamId.PROTOCOL.ordinal })

                        if (indexOfProtocol != -1) {
                            (paramList as MutableList).removeAll { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                            (paramList as MutableList).removeAll { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }

                            (paramList as MutableList).add(indexOfProtocol + 1, addCarwashButton())
                        }
                    } else {
                        (paramList as MutableList).removeAll { it.paramId == MarteParamId.TIMED_PROTOCOL.ordinal }
                        (paramList as MutableList).removeAll { it.paramId == MarteParamId.CARWASH_PROTOCOL.ordinal }
                    }
                }
            }
            paramItemUpdate.postValue(correctField)
        }
    }

    /**
     * Two-argument form: posts the error event first, then stores the text on the paramList entry
     * with the same id, which may be a different object from item. null clears the error. Calls
     * with two arguments resolve here because the other overload requires isMachineN.
     */
    private fun setError(item : MarteInputParamItem, error: String? = null) {
        setError.postValue(Event(Pair(error,item)))
        val foundItem = paramList.find { it.paramId == item.paramId }
        foundItem?.error = error
    }

    /**
     * Machine-number form: stores the error on the list entry first and posts selectFirstTab when
     * isMachineN is true. It posts the event with a null error turned into an empty string, while
     * the other overload posts null as is.
     */
    private fun setError(item : MarteInputParamItem, error: String? = null,isMachineN: Boolean) {

        val foundItem = paramList.find { it.paramId == item.paramId }
        foundItem?.error = error

        if (isMachineN) {
            selectFirstTab.postValue(Event(Unit))
        }
        setError.postValue(Event(Pair(error ?: "",item)))

    }


    /**
     * Save action. It clears the firmware-update flag in SessionManager, shows the loader, runs
     * the check-and-copy pass over paramList, and hides the loader. Only when no error was found
     * does it post a success alert. A failing item is reported through setError during the pass.
     */
    fun writeParams() {
        SessionManager.isFromMarteFwUpdate = false
        showLoading.postValue(Event(true))
        val errorParams = parseParamsToSendAndCheckError()
        if (errorParams) {
            showLoading.postValue(Event(false))
        } else {
            showLoading.postValue(Event(false))

            // The alert's OK action is empty, so dismissing it does nothing more.
            alertDialog.postValue(
                Event(
                    Alert.Simple(
                        Alert.SUCCESS,
                        R.string.marte_param_config_saved_success,
                        R.string.ok,
                        {}
                    )
                )
            )
        }
        showLoading.postValue(Event(false))
    }

    /**
     * Swaps in a new list without posting it. The new list appears only after initialize or
     * onPageSelected runs, and it must be mutable at runtime for the casts in optionItemClicked.
     */
    fun resetParamList(list: List<MarteParamItem>) {
        paramList = list
    }

    /**
     * Builds a new IS_FAS_PRICE select item from the stored flag, turned into text through the
     * toInt extension. Its two options share the same second argument and differ only in the
     * third.
     */
    fun addFasPrice(): MarteParamItem {
        return MarteSelectParamItem(
            MarteParamId.IS_FAS_PRICE.ordinal,
            appContext.getString(R.string.marte_param_is_fas_price),
            appContext.getString(R.string.marte_param_is_fas_price),
            vmi.configuration.vmc.option.isFASPrice.toInt().toString(),
            MarteDetailParamGroups.PROTOCOLS_VMC,
            listOf(OptionItem(MarteParamId.IS_FAS_PRICE.ordinal.toString(), "0", "0" ),
                OptionItem(MarteParamId.IS_FAS_PRICE.ordinal.toString(), "0", "1" )),
            OptionItem(MarteParamId.IS_FAS_PRICE.ordinal.toString(), "0",vmi.configuration.vmc.option.isFASPrice.toInt().toString())
        )
    }

    /**
     * Same shape as addFasPrice, for the MDB second-address flag.
     */
    fun addSecondPrice(): MarteParamItem {
        return MarteSelectParamItem(
            MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal,
            appContext.getString(R.string.marte_param_is_mdb2_second_address),
            appContext.getString(R.string.marte_param_is_mdb2_second_address),
            vmi.configuration.vmc.option.isMDB2ndAddress.toInt().toString(),
            MarteDetailParamGroups.PROTOCOLS_VMC,
            listOf(OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0", "0" ),
                OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0", "1" )),
            OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0",vmi.configuration.vmc.option.isMDB2ndAddress.toInt().toString())
        )
    }

    /**
     * Dummy row that optionItemClicked places after PROTOCOL; tapping it makes paramItemClicked
     * post navigateToTimedProtocol.
     */
    fun addTimedButton(): MarteParamItem {
        return MarteDummyItem(
            MarteParamId.TIMED_PROTOCOL.ordinal,
            appContext.getString(R.string.marte_param_protocol_timed),
            appContext.getString(R.string.marte_param_protocol_timed),
            "",
            MarteDetailParamGroups.PROTOCOLS_VMC
        )
    }

    /**
     * Car wash counterpart of addTimedButton; tapping it posts navigateToCarWash.
     */
    fun addCarwashButton(): MarteParamItem {
        return MarteDummyItem(
            MarteParamId.CARWASH_PROTOCOL.ordinal,
            appContext.getString(R.string.marte_param_protocol_carwash),
            appContext.getString(R.string.marte_param_protocol_carwash),
            "",
            MarteDetailParamGroups.PROTOCOLS_VMC
        )
    }

    /**
     * Builds the set-empty-expiry select item, with its current value from setEmptyExpDateValue so
     * a missing flag shows as "0". Unlike addFasPrice, its two options differ in the second
     * argument as well ("0" and "1").
     */
    fun addEmptyExpDate(): MarteSelectParamItem {
        return MarteSelectParamItem(
            MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal,
            appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
            appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
            setEmptyExpDateValue(vmi.configuration.card.rft.application),
            MarteDetailParamGroups.READER,
            listOf(OptionItem(MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal.toString(), "0", "0" ),
                OptionItem(MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal.toString(), "1", "1" )),
            OptionItem(MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal.toString(), "0",setEmptyExpDateValue(vmi.configuration.card.rft.application))
        )
    }

    /**
     * A null flag gives "0"; otherwise the flag is converted with the toInt extension and turned
     * into text.
     */
    private fun setEmptyExpDateValue(application: RftApplication): String {
        return if (application.setEmptyExpDate != null) {
            application.setEmptyExpDate!!.toInt().toString()
        } else {
            "0"
        }
    }

    /**
     * Price configuration options for a protocol name, matched ignoring case. "mdb" gives four
     * options coded "0" to "3", "Executive" gives the first two of them, and any other protocol
     * gives an empty list.
     */
    fun getOptionListForProtocol(protocol: String) : List<OptionItem>{
        return if (protocol.equals("Executive", ignoreCase = true)) {
            listOf(
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "0",
                    appContext.getString(R.string.marte_param_price_config_price_on_machine)
                ),
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "1",
                    appContext.getString(R.string.marte_param_price_config_price_holding)
                )
            )
        } else if (protocol.equals("MDB", ignoreCase = true)) {
            listOf(
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "0",
                    appContext.getString(R.string.marte_param_price_config_price_on_machine)
                ),
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "1",
                    appContext.getString(R.string.marte_param_price_config_price_holding)
                ),
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "2",
                    appContext.getString(R.string.marte_param_price_config_cashless_mdb_item)
                ),
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "3",
                    appContext.getString(R.string.marte_param_price_config_cashless_mdb_item_ph)
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Protocol options for a mode label, compared exactly with the localized vending and
     * non-vending texts. Vending offers two protocols and non-vending four, each coded from "0"
     * upward; any other label gives an empty list.
     */
    fun getOptionListForProtocolMode(mode: String) : List<OptionItem>{
        return if (mode == appContext.getString(R.string.marte_param_mode_vending)) {
            listOf(
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "0",
                    appContext.getString(R.string.mdb)
                ),
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "1",
                    appContext.getString(R.string.executive)
                )
            )
        } else if (mode == appContext.getString(R.string.marte_param_mode_non_vending)) {
            listOf(
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "0",
                    appContext.getString(R.string.marte_param_protocol_timed)
                ),
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "1",
                    appContext.getString(R.string.marte_param_protocol_carwash)
                ),
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "2",
                    appContext.getString(R.string.marte_param_protocol_interface)
                ),
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "3",
                    appContext.getString(R.string.marte_marte_ccicsi_protocol)
                )
            )
        } else {
            listOf()
        }
    }

    /**
     * Delegates to the repository with the stored price configuration; the result may be null.
     */
    fun getOptionSelected() : OptionItem? {
        return marteConnectionRepository.setPriceConfig(vmi.configuration.vmc.priceConf)
    }

    /**
     * When enabled, prepares the configuration for non-vending use. It caps the number of prices
     * at getMaxPriceLines and makes sure the timer configuration, its change and bonus tables and
     * a 32-entry timer list exist. Passing false does nothing, and existing tables and timers are
     * never cleared.
     */
    fun onNotVendingEnabled(enabled: Boolean) {
        if (enabled) {
            // Runs before any timer configuration is created, so when none existed
            // getMaxPriceLines relies only on numPrices.max and the protocol.
            if (vmi.configuration.numPrices.num > getMaxPriceLines()) {
                vmi.configuration.numPrices.setNum(getMaxPriceLines())
            }

            // Guarantees a non-null timerConf so the next check can read changeTable.
            if (vmi.configuration.timerConf == null) {
                vmi.configuration.setTimerconf(TimerConf())
            }
            // A missing or empty change table replaces the whole TimerConf with a new object,
            // dropping any bonus table it held, so the bonus check below sees the new one. Ten
            // change rows numbered 1 to 10 are added with every other field 0.
            if (vmi.configuration.timerConf.changeTable == null || vmi.configuration.timerConf.changeTable.isEmpty()) {
                vmi.configuration.setTimerconf(TimerConf())
                val tableChange = ArrayList<Change>()
                for (i in 0..9) {
                    tableChange.add(Change(i + 1, 0, 0, 0, 0))
                }
                vmi.configuration.timerConf.setChangeTable(tableChange)
                vmi.configuration.timerConf.setLanguageMask("")
            }
            // Four bonus rows numbered 1 to 4 with every other field 0; the language mask is
            // cleared here too.
            if (vmi.configuration.timerConf.bonusRechargeTable == null || vmi.configuration.timerConf.bonusRechargeTable.isEmpty()) {
                val tableBonus = ArrayList<BonusRecharge>()
                for (i in 0..3) {
                    tableBonus.add(BonusRecharge(i + 1, 0, 0))
                }
                vmi.configuration.timerConf?.setBonusRechargeTable(tableBonus)
                vmi.configuration.timerConf.setLanguageMask("")
            }

            // Chooses between building the timer list from scratch and topping it up.
            val resetTimerList = vmi.configuration.timers == null || vmi.configuration.timers.isEmpty()

            if (resetTimerList) vmi.configuration.setTimers(ArrayList())

            // Ensures 32 timers. With a fresh list, ids 1 to 32 are added in order. With an
            // existing list, a position that already holds a timer is skipped and a missing one is
            // appended at the end with id i + 1. A list of 5 timers therefore grows to 32, with
            // appended ids 6 to 32.
            for (i in 0..31) {
                if (!resetTimerList && vmi.configuration.timers.getOrNull(i) != null) continue
                vmi.configuration.timers.add(
                    Timer(
                        i + 1,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        false,
                        0,
                        true,
                        true,
                        Inhibit(0, false),
                        Display(0, false)
                    )
                )
            }
        }

    }

    // The timer interface type sets the price lines, a known VMC protocol overrides it
    private fun getMaxPriceLines(): Int {

        // Starts from numPrices.max and is overridden only when an interface or protocol below
        // matches. Interface 1 with isBinary true and protocol "Timed" gives 15, because "Timed"
        // is not in the protocol table. The same interface with protocol "MDB" gives 200.
        var priceLines = vmi.configuration.numPrices.max
        if (vmi.configuration.timerConf != null) {
            // Interface 2, or any value other than 0, 1, 3 and 4, keeps the previous value.
            when (vmi.configuration.timerConf?.getInterface()) {
                0 -> priceLines = 2
                1 -> if(vmi.configuration.timerConf?.isBinary == true) priceLines = 15 else priceLines = 16
                3 -> priceLines = if(vmi.configuration.timerConf?.isBinary == true) 3 else 2
                4 -> priceLines = 32
            }
        }

        if (vmi.configuration.vmc.protocol != null) {
            // Protocol names are compared exactly here, so "mdb" in lower case would not match,
            // unlike the case-insensitive check in getOptionListForProtocol.
            when(vmi.configuration.vmc.protocol) {
                "Interface" -> priceLines = 2
                "CarWash" -> priceLines = 32
                "MDB", "Executive", "CciCsi" -> priceLines = 200
            }
        }

        return priceLines
    }

    //endregion

}
