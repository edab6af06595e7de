package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication.Companion.appContext
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteDummyItem
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.repo.BaseRepository

// Builds the VMC-related parameter list and the currency parameters for the Marte screens.
class MarteConnectionRepository : BaseRepository() {

    /**
     * Appends to the caller's list without clearing it, in a fixed order. The order is mode,
     * protocol, an optional dummy item, an optional price config, then the options header with its
     * items and the currency header with its items. Every item goes into the PROTOCOLS_VMC group.
     */
    private fun parseMarteVMCParams(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        val vmc = vmi.configuration.vmc

        // Mode is derived only from the protocol string. Exact "Executive" or "MDB" shows the
        // vending label, and any other value, including an unrecognised one, shows non-vending.
        marteParams.add(
            MarteSelectParamItem(
                id = MarteParamId.MODE.ordinal,
                title = appContext.getString(R.string.marte_param_mode),
                hint = appContext.getString(R.string.marte_param_mode),
                value = if (vmc.protocol == "Executive" || vmc.protocol == "MDB")
                    appContext.getString(R.string.marte_param_mode_vending)
                else
                    appContext.getString(R.string.marte_param_mode_non_vending),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
                options = listOf(
                    OptionItem(
                        name = MarteParamId.MODE.ordinal.toString(),
                        value = "0",
                        displayName = appContext.getString(R.string.marte_param_mode_vending)
                    ),
                    OptionItem(
                        name = MarteParamId.MODE.ordinal.toString(),
                        value = "1",
                        displayName = appContext.getString(R.string.marte_param_mode_non_vending)
                    ),
                ),
                initialOption = setMode(vmc.protocol)
            )
        )

        // PROTOCOL is always added exactly once, but its option list depends on the protocol
        // family. Option values restart at "0" in each family, so "0" means MDB here and Timed in
        // the other list. The two lists must not be compared by value across families.
        if (vmc.protocol == "MDB" || vmc.protocol == "Executive") {
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.PROTOCOL.ordinal,
                    title = appContext.getString(R.string.marte_param_protocol),
                    hint = appContext.getString(R.string.marte_param_protocol),
                    value = vmc.protocol.toString(),
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
                    options = listOf(
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "0",
                            displayName = appContext.getString(R.string.mdb)
                        ),
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "1",
                            displayName = appContext.getString(R.string.executive)
                        ),
                    ),
                    initialOption = setProtocol(vmc.protocol)
                )
            )
        } else {
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.PROTOCOL.ordinal,
                    title = appContext.getString(R.string.marte_param_protocol),
                    hint = appContext.getString(R.string.marte_param_protocol),
                    value = vmc.protocol.toString(),
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
                    options = listOf(
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "0",
                            displayName = appContext.getString(R.string.marte_param_protocol_timed)
                        ),
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "1",
                            displayName = appContext.getString(R.string.marte_param_protocol_carwash)
                        ),
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "2",
                            displayName = appContext.getString(R.string.marte_param_protocol_interface)
                        ),
                        OptionItem(
                            name = MarteParamId.PROTOCOL.ordinal.toString(),
                            value = "3",
                            displayName = appContext.getString(R.string.marte_marte_ccicsi_protocol)
                        ),
                    ),
                    initialOption = setProtocol(vmc.protocol)
                )
            )
        }

        // Only the exact strings "Timer" and "CarWash" add a placeholder item with an empty value.
        // "Interface", "CciCsi" and any other protocol get none.
        if (vmc.protocol == "Timer") {
            marteParams.add(
                MarteDummyItem(
                    id = MarteParamId.TIMED_PROTOCOL.ordinal,
                    title = appContext.getString(R.string.marte_param_protocol_timed),
                    hint = appContext.getString(R.string.marte_param_protocol_timed),
                    value = "",
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC
                )
            )
        } else if (vmc.protocol == "CarWash") {
            marteParams.add(
                MarteDummyItem(
                    id = MarteParamId.CARWASH_PROTOCOL.ordinal,
                    title = appContext.getString(R.string.marte_param_protocol_carwash),
                    hint = appContext.getString(R.string.marte_param_protocol_carwash),
                    value = "",
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC
                )
            )
        }

        // Both vending families share option values "0" and "1" with the same labels. MDB adds "2"
        // and "3" for its cashless item modes. The non-vending list below reuses "1" for price
        // holding, so that value keeps one meaning across all lists.
        if (vmc.protocol == "MDB" || vmc.protocol == "Executive") {
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.PRICE_CONFIG.ordinal,
                    title = appContext.getString(R.string.marte_param_price_config),
                    hint = appContext.getString(R.string.marte_param_price_config),
                    value = vmc.priceConf.toString(),
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
                    options = when {
                        // Only exact "Executive" or "MDB" reach this branch, because of the check
                        // above. The else exists because a `when` used as a value with no subject
                        // needs one.
                        vmc.protocol.equals("Executive", true) -> listOf(
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "0",
                                displayName = appContext.getString(R.string.marte_param_price_config_price_on_machine)
                            ),
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "1",
                                displayName = appContext.getString(R.string.marte_param_price_config_price_holding)
                            ),
                        )

                        vmc.protocol.equals("MDB", true) -> listOf(
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "0",
                                displayName = appContext.getString(R.string.marte_param_price_config_price_on_machine)
                            ),
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "1",
                                displayName = appContext.getString(R.string.marte_param_price_config_price_holding)
                            ),
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "2",
                                displayName = appContext.getString(R.string.marte_param_price_config_cashless_mdb_item)
                            ),
                            OptionItem(
                                name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                value = "3",
                                displayName = appContext.getString(R.string.marte_param_price_config_cashless_mdb_item_ph)
                            ),
                        )

                        else -> emptyList()
                    },
                    initialOption = setPriceConfig(vmc.priceConf)
                )
            )
        } else if (vmc.protocol.equals("Carwash", true) ||
            vmc.protocol.equals("Timer", true) ||
            vmc.protocol.equals("Interface", true) ||
            vmc.protocol.equals("CciCsi", true)
        ) {
            // These checks ignore case, unlike the exact matches above. A protocol spelled
            // "carwash" or "TIMER" therefore gets this price item but no dummy item. If the
            // protocol matches none of the listed names, no PRICE_CONFIG item is added at all.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.PRICE_CONFIG.ordinal,
                    title = appContext.getString(R.string.marte_param_price_config),
                    hint = appContext.getString(R.string.marte_param_price_config),
                    value = vmc.priceConf.toString(),
                    groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
                    options = listOf(
                        OptionItem(
                            name = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            value = "1",
                            displayName = appContext.getString(R.string.marte_param_price_config_price_holding)
                        ),
                    ),
                    initialOption = setPriceConfig(vmc.priceConf)
                )
            )
        }

        // Each header is added immediately before the items it introduces. Reordering these calls
        // would separate a header from its items in the list.
        marteParams.add(
            MarteHeaderParamItem(
                title = appContext.getString(R.string.options),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
        parseMarteOptions(vmi, marteParams)

        marteParams.add(
            MarteHeaderParamItem(
                title = appContext.getString(R.string.marte_param_currency),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
        parseMarteCurrency(vmi, marteParams)
    }

    /**
     * Adds three editable fields. The decimal count and scale factor are numeric, while the code
     * accepts free text. Each defaultValue is the value read from the current configuration, not a
     * fixed constant.
     */
    private fun parseMarteCurrency(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        // Holds the whole configuration object; the currency fields are reached through its
        // currency property.
        val currency = vmi.configuration

        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.DECIMAL_NO.ordinal,
                title = appContext.getString(R.string.marte_param_decimal_no),
                hint = appContext.getString(R.string.marte_param_decimal_no),
                value = currency.currency.decimal.toString(),
                isNumeric = true,
                defaultValue = currency.currency.decimal.toString(),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )

        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.SCALE_FACTOR.ordinal,
                title = appContext.getString(R.string.marte_param_scale_factor),
                hint = appContext.getString(R.string.marte_param_scale_factor),
                value = currency.currency.scaleFactor.toString(),
                isNumeric = true,
                defaultValue = currency.currency.scaleFactor.toString(),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )

        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.CURRENCY_CODE.ordinal,
                title = appContext.getString(R.string.code),
                hint = appContext.getString(R.string.code),
                value = currency.currency.code.toString(),
                isNumeric = false,
                defaultValue = currency.currency.code.toString(),
                groupId = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )
    }
}
