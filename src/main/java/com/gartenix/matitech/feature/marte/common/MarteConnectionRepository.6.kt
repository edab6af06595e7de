package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.toInt

// Builds the marte parameter list from the VMI configuration,
// and maps price, protocol, mode and peripheral values to their option items.
class MarteConnectionRepository : BaseRepository() {

    /**
     * Appends to marteParams in a fixed order and never clears it, so calling this twice on the
     * same list duplicates every entry. All entries go into the PROTOCOLS_VMC group. Between four
     * and six flags are added depending on the protocol, plus the free-vend value.
     */
    private fun parseMarteOptions(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val vmc = vmi.configuration.vmc

        // This is a case-insensitive match, so "MDB" and "mdb" both add the second-address
        // parameter. With any other protocol the parameter is left out entirely, not shown as
        // disabled.
        if (vmi.configuration.vmc.protocol.equals("MDB", true)) {
            marteParams.add(
                MarteSelectParamItem(
                    MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal,
                    MatiTechApplication.appContext.getString(R.string.marte_param_is_mdb2_second_address),
                    MatiTechApplication.appContext.getString(R.string.marte_param_is_mdb2_second_address),
                    vmc.option.isMDB2ndAddress.toInt(vmc.option.isMDB2ndAddress).toString(),
                    MarteDetailParamGroups.PROTOCOLS_VMC,
                    listOf(
                        OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0", "1"),
                    ),
                    OptionItem(MarteParamId.IS_MDB2_SECOND_ADDRESS.ordinal.toString(), "0", vmc.option.isMDB2ndAddress.toInt(vmc.option.isMDB2ndAddress).toString())
                )
            )
        }

        // Each boolean flag becomes a select item with the options "0" and "1". The selected
        // option is rebuilt from the same toInt result as the value, so both always carry the same
        // string. The title and the description use the same string resource.
        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_ALWAYS_IDLE.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_is_always_idle),
                MatiTechApplication.appContext.getString(R.string.marte_param_is_always_idle),
                vmc.option.isAlwaysIdle.toInt(vmc.option.isAlwaysIdle).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_ALWAYS_IDLE.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_ALWAYS_IDLE.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_ALWAYS_IDLE.ordinal.toString(),
                    "0",
                    vmc.option.isAlwaysIdle.toInt(vmc.option.isAlwaysIdle).toString()
                )
            )
        )

        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_REFUND_UNSOLD.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_is_refund_unsold),
                MatiTechApplication.appContext.getString(R.string.marte_param_is_refund_unsold),
                vmc.option.isRefundUnsold.toInt(vmc.option.isRefundUnsold).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_REFUND_UNSOLD.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_REFUND_UNSOLD.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_REFUND_UNSOLD.ordinal.toString(),
                    "0",
                    vmc.option.isRefundUnsold.toInt(vmc.option.isRefundUnsold).toString()
                )
            )
        )

        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_NO_PRICE_DISPLAY.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_is_no_price_display),
                MatiTechApplication.appContext.getString(R.string.marte_param_is_no_price_display),
                vmc.option.isNoPriceDisplay.toInt(vmc.option.isNoPriceDisplay).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_NO_PRICE_DISPLAY.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_NO_PRICE_DISPLAY.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_NO_PRICE_DISPLAY.ordinal.toString(),
                    "0",
                    vmc.option.isNoPriceDisplay.toInt(vmc.option.isNoPriceDisplay).toString()
                )
            )
        )

        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_DBG_CREDIT.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_is_dbg_credit),
                MatiTechApplication.appContext.getString(R.string.marte_param_is_dbg_credit),
                vmc.option.isDbgCredit.toInt(vmc.option.isDbgCredit).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_DBG_CREDIT.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_DBG_CREDIT.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_DBG_CREDIT.ordinal.toString(),
                    "0",
                    vmc.option.isDbgCredit.toInt(vmc.option.isDbgCredit).toString()
                )
            )
        )

        // FAS price is added only when the protocol is Executive, ignoring case. Its position in
        // the list therefore depends on the protocol: it sits after debug credit and before exact
        // change.
        if (vmi.configuration.vmc.protocol.equals("Executive", true)) {
            marteParams.add(
                MarteSelectParamItem(
                    MarteParamId.IS_FAS_PRICE.ordinal,
                    MatiTechApplication.appContext.getString(R.string.marte_param_is_fas_price),
                    MatiTechApplication.appContext.getString(R.string.marte_param_is_fas_price),
                    vmc.option.isFASPrice.toInt(vmc.option.isFASPrice).toString(),
                    MarteDetailParamGroups.PROTOCOLS_VMC,
                    listOf(
                        OptionItem(
                            MarteParamId.IS_FAS_PRICE.ordinal.toString(),
                            "0",
                            "0"
                        ),
                        OptionItem(
                            MarteParamId.IS_FAS_PRICE.ordinal.toString(),
                            "0",
                            "1"
                        )
                    ),
                    OptionItem(
                        MarteParamId.IS_FAS_PRICE.ordinal.toString(),
                        "0",
                        vmc.option.isFASPrice.toInt(vmc.option.isFASPrice).toString()
                    )
                )
            )
        }

        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_EXACT_CHANGE.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_is_exact_change),
                MatiTechApplication.appContext.getString(R.string.marte_param_is_exact_change),
                vmc.option.isExactChange.toInt(vmc.option.isExactChange).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_EXACT_CHANGE.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_EXACT_CHANGE.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_EXACT_CHANGE.ordinal.toString(),
                    "0",
                    vmc.option.isExactChange.toInt(vmc.option.isExactChange).toString()
                )
            )
        )

        // Unlike the other flags, the label for this item comes from a marte_connection resource
        // rather than a marte_param one.
        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.IS_TIME_SYNC.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_connection_is_time_sync),
                MatiTechApplication.appContext.getString(R.string.marte_connection_is_time_sync),
                vmc.option.isTimeSync.toInt(vmc.option.isTimeSync).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.IS_TIME_SYNC.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.IS_TIME_SYNC.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.IS_TIME_SYNC.ordinal.toString(),
                    "0",
                    vmc.option.isTimeSync.toInt(vmc.option.isTimeSync).toString()
                )
            )
        )

        marteParams.add(
            MarteSelectParamItem(
                MarteParamId.GET_SEND_PAYMENT_INFO.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_get_send_payment_info),
                MatiTechApplication.appContext.getString(R.string.marte_param_get_send_payment_info),
                vmc.option.sendPaymentInfo.toInt(vmc.option.sendPaymentInfo).toString(),
                MarteDetailParamGroups.PROTOCOLS_VMC,
                listOf(
                    OptionItem(
                        MarteParamId.GET_SEND_PAYMENT_INFO.ordinal.toString(),
                        "0",
                        "0"
                    ),
                    OptionItem(
                        MarteParamId.GET_SEND_PAYMENT_INFO.ordinal.toString(),
                        "0",
                        "1"
                    )
                ),
                OptionItem(
                    MarteParamId.GET_SEND_PAYMENT_INFO.ordinal.toString(),
                    "0",
                    vmc.option.sendPaymentInfo.toInt(vmc.option.sendPaymentInfo).toString()
                )
            )
        )

        // The free-vend value is formatted with the symbol taken from vmi, and the same formatted
        // string is passed as both the current value and the second display argument. Changing the
        // formatting changes both.
        marteParams.add(
            MarteInputParamItem(
                MarteParamId.FREE_VEND_VALUE.ordinal,
                MatiTechApplication.appContext.getString(R.string.marte_param_freevend_value),
                MatiTechApplication.appContext.getString(R.string.marte_param_freevend_value),
                String().marteNumericParamWithSymbol(
                    vmi,
                    vmc.option.freeVendValue.toString()
                ),
                true,
                String().marteNumericParamWithSymbol(
                    vmi,
                    vmc.option.freeVendValue.toString()
                ),
                groupItems = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
    }

    /**
     * This function is public, unlike the other mappers. The match is exact and case-sensitive
     * against the four labels, which map to codes 0 to 3 in the order listed. Any other string,
     * including an empty one or one differing only in case, returns null, so callers must handle a
     * missing selection. The item label is the input string itself, not a localised resource.
     */
    fun setPriceConfig(priceConf: String): OptionItem? =
        when (priceConf) {
            "Price on Machine" -> {
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "0",
                    priceConf
                )
            }
            "Price holding" -> {
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "1",
                    priceConf
                )
            }
            "MDB item" -> {
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "2",
                    priceConf
                )
            }
            "MDB item PH" -> {
                OptionItem(
                    MarteParamId.PRICE_CONFIG.ordinal.toString(),
                    "3",
                    priceConf
                )
            }
            else -> null
        }

    /**
     * Returns null for any name outside the six listed, including differences in case. MDB and
     * Executive keep the raw name as their label, while the other four use localised resources.
     */
    private fun setProtocol(protocol: String): OptionItem? =
        when (protocol) {
            "MDB" -> {
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "0",
                    protocol
                )
            }
            "Executive" -> {
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "1",
                    protocol
                )
            }
            "Timer" -> {
                // Timer, CarWash, Interface and CciCsi reuse codes 0 to 3, so Timer and MDB both
                // give "0", and CarWash and Executive both give "1". The code alone does not
                // identify the protocol. setMode splits the two groups: MDB and Executive get mode
                // 0 and every other value gets mode 1. The label here comes from a string
                // resource, not from the raw protocol name.
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "0",
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_timed)
                )
            }
            "CarWash" -> {
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "1",
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_carwash)
                )
            }
            "Interface" -> {
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "2",
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_interface)
                )
            }
            "CciCsi" -> {
                OptionItem(
                    MarteParamId.PROTOCOL.ordinal.toString(),
                    "3",
                    MatiTechApplication.appContext.getString(R.string.marte_marte_ccicsi_protocol)
                )
            }
            else -> null
        }

    /**
     * The match here is exact and case-sensitive, but parseMarteOptions compares protocols
     * ignoring case. So "mdb" gets the MDB-only parameter there but falls into non-vending mode
     * here. Any unrecognised, empty or differently cased value also gives mode 1, and this
     * function never returns null.
     */
    private fun setMode(protocol: String): OptionItem =
        if (protocol == "MDB" || protocol == "Executive") {
            OptionItem(
                MarteParamId.MODE.ordinal.toString(),
                "0",
                MatiTechApplication.appContext.getString(R.string.marte_param_mode_vending)
            )
        } else {
            OptionItem(
                MarteParamId.MODE.ordinal.toString(),
                "1",
                MatiTechApplication.appContext.getString(R.string.marte_param_mode_non_vending)
            )
        }

    /**
     * The peripheral codes are independent of the main protocol codes. Here MDB is 0, Executive is
     * 1 and None is 2. Any other value, including an empty string, returns null.
     */
    private fun setPeripheralProtocol(protocol: String): OptionItem? =
        when (protocol) {
            "MDB" -> {
                OptionItem(
                    MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(),
                    "0",
                    protocol
                )
            }
            "Executive" -> {
                OptionItem(
                    MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(),
                    "1",
                    protocol
                )
            }
            "None" -> {
                OptionItem(
                    MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(),
                    "2",
                    protocol
                )
            }
            else -> null
        }
}
