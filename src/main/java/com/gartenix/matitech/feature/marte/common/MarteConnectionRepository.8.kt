package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import RenmeTor.CardN
import RenmeTor.CardOption
import RenmeTor.ItemN
import RenmeTor.Selection
import RenmeTor.SelectionCash

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.extension.toInt

/**
 * Builds editable parameter items and price lines from the VMI that marteSessionUtils currently
 * holds.
 */
class MarteConnectionRepository(private val marteSessionUtils: MarteSessionUtils) : BaseRepository() {
    //region Parse marteParam Connection
    private fun parseMarteConnectionInternetParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val conf = vmi.configuration
        // Items are shown in the order they are added. Each header comes right before the fields
        // it heads, and every item in this method shares the CONNECTION_LAN group.
        marteParams.add(
            MarteHeaderParamItem(
                label = MatiTechApplication.appContext.getString(R.string.internet),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // The LAN header follows the Internet header directly, so the Internet header has no
        // fields of its own.
        marteParams.add(
            MarteHeaderParamItem(
                label = MatiTechApplication.appContext.getString(R.string.lan),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // Only the DHCP entry is optional. If dhcp is null, the item is left out and the LAN
        // section starts with the IP address.
        if (conf.lan.dhcp != null) {
            // Both options share code "0", so the selected value is carried in name: "0" or "1",
            // from toInt on the flag.
            marteParams.add(
                MarteSelectParamItem(
                    id = MarteParamId.LAN_DHCP.ordinal,
                    label = MatiTechApplication.appContext.getString(R.string.dhcp),
                    value = MatiTechApplication.appContext.getString(R.string.dhcp),
                    defaultValue = conf.lan.dhcp.toInt(conf.lan.dhcp).toString(),
                    group = MarteDetailParamGroups.CONNECTION_LAN,
                    options = listOf(
                        OptionItem(
                            key = MarteParamId.LAN_DHCP.ordinal.toString(),
                            code = "0",
                            name = "0"
                        ),
                        OptionItem(
                            key = MarteParamId.LAN_DHCP.ordinal.toString(),
                            code = "0",
                            name = "1"
                        )
                    ),
                    activeOption = OptionItem(
                        key = MarteParamId.LAN_DHCP.ordinal.toString(),
                        code = "0",
                        name = conf.lan.dhcp.toInt(conf.lan.dhcp).toString()
                    )
                )
            )
        }
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.LAN_IP.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.ip_address),
                description = MatiTechApplication.appContext.getString(R.string.ip_address),
                value = "${conf.lan.ip.ip1}.${conf.lan.ip.ip2}.${conf.lan.ip.ip3}.${conf.lan.ip.ip4}",
                isEncoded = false,
                defaultValue = "${conf.lan.ip.ip1}.${conf.lan.ip.ip2}.${conf.lan.ip.ip3}.${conf.lan.ip.ip4}",
                isMasked = false,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.LAN_SUBNETMASK.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_lan_subnet_mask),
                description = MatiTechApplication.appContext.getString(R.string.marte_param_lan_subnet_mask),
                value = "${conf.lan.subnetMask.sm1}.${conf.lan.subnetMask.sm2}.${conf.lan.subnetMask.sm3}.${conf.lan.subnetMask.sm4}",
                isEncoded = false,
                defaultValue = "${conf.lan.subnetMask.sm1}.${conf.lan.subnetMask.sm2}.${conf.lan.subnetMask.sm3}.${conf.lan.subnetMask.sm4}",
                isMasked = false,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.LAN_GATEWAY.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_lan_gateway),
                description = MatiTechApplication.appContext.getString(R.string.marte_param_lan_gateway),
                value = "${conf.lan.gateway.gw1}.${conf.lan.gateway.gw2}.${conf.lan.gateway.gw3}.${conf.lan.gateway.gw4}",
                isEncoded = false,
                defaultValue = "${conf.lan.gateway.gw1}.${conf.lan.gateway.gw2}.${conf.lan.gateway.gw3}.${conf.lan.gateway.gw4}",
                isMasked = false,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                label = MatiTechApplication.appContext.getString(R.string.marte_modem_3g_4g),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // If gprs or its pin is null, the field shows an empty string but its default stays null,
        // not "". The PIN is both encoded and masked.
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.GPSR_PIN.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.pin),
                description = MatiTechApplication.appContext.getString(R.string.pin),
                value = if (conf.gprs?.pin == null) "" else conf.gprs.pin.toString(),
                defaultValue = if (conf.gprs?.pin == null) null else conf.gprs.pin.toString(),
                isEncoded = true,
                isMasked = true,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.GPSR_APN.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_apn),
                description = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_apn),
                value = conf.gprs.apn.toString(),
                isEncoded = false,
                defaultValue = conf.gprs.apn.toString(),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteSelectParamItem(
                id = MarteParamId.GPRS_KEEP_CONNECTION.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_keep_connection),
                value = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_keep_connection),
                defaultValue = conf.gprs.isKeepConn.toInt(conf.gprs.isKeepConn).toString(),
                group = MarteDetailParamGroups.CONNECTION_LAN,
                options = listOf(
                    OptionItem(
                        key = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                        code = "0",
                        name = "0"
                    ),
                    OptionItem(
                        key = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                        code = "0",
                        name = "1"
                    )
                ),
                activeOption = OptionItem(
                    key = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                    code = "0",
                    name = conf.gprs.isKeepConn.toInt(conf.gprs.isKeepConn).toString()
                )
            )
        )
        // MCC/MNC is encoded but not masked, unlike the PIN.
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.GPSR_MCC_MNC.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_gpsr_mcc_mnc),
                description = MatiTechApplication.appContext.getString(R.string.marte_param_gpsr_mcc_mnc),
                value = conf.gprs.getMCC_MNC().toString(),
                defaultValue = conf.gprs.getMCC_MNC().toString(),
                isEncoded = true,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                label = MatiTechApplication.appContext.getString(R.string.dns),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.DNS_IP.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.ip_address),
                description = MatiTechApplication.appContext.getString(R.string.ip_address),
                value = "${conf.dns.ip1}.${conf.dns.ip2}.${conf.dns.ip3}.${conf.dns.ip4}",
                isEncoded = false,
                defaultValue = "${conf.dns.ip1}.${conf.dns.ip2}.${conf.dns.ip3}.${conf.dns.ip4}",
                isMasked = false,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                label = MatiTechApplication.appContext.getString(R.string.wifi),
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.WIFI_SSID.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.marte_param_wifi_ssid),
                description = MatiTechApplication.appContext.getString(R.string.marte_param_wifi_ssid),
                value = conf.wifi.ssid.toString(),
                isEncoded = false,
                defaultValue = conf.wifi.ssid.toString(),
                isMasked = false,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // The password is masked on screen but, unlike the PIN, not encoded.
        marteParams.add(
            MarteInputParamItem(
                id = MarteParamId.WIFI_PASSWORD.ordinal,
                label = MatiTechApplication.appContext.getString(R.string.password),
                description = MatiTechApplication.appContext.getString(R.string.password),
                value = conf.wifi.password.toString(),
                isEncoded = false,
                defaultValue = conf.wifi.password.toString(),
                isMasked = true,
                group = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
    }
    //endregion

    //region Parse marte Price Line
    fun getPriceLine(): List<MartePriceLineItem> {
        // Stays empty if there is no VMI, so the result is an empty list.
        val priceList = arrayListOf<Selection>()
        val vmi = marteSessionUtils.getVmi()

        vmi?.run {
            val conf = vmi.configuration
            // Stored prices are returned as they are. Placeholders are built only when the list is
            // null or empty.
            if (!conf.prices.isNullOrEmpty()) {
                priceList.addAll(conf.prices)
            } else {
                // No prices stored yet: build one placeholder line per configured price slot
                for (index in (1..conf.numPrices.num)) {
                    // Each placeholder is numbered from 1 up to numPrices.num, and all five of its
                    // amounts start at 65535. If num is zero or less, no lines are built.
                    priceList.add(
                        Selection(
                            index,
                            SelectionCash(
                                "65535".toInt(),
                                CardOption()
                            ),
                            CardN(
                                "65535".toInt(),
                                CardOption()
                            ),
                            CardN(
                                "65535".toInt(),
                                CardOption()
                            ),
                            CardN(
                                "65535".toInt(),
                                CardOption()
                            ),
                            ItemN(
                                "65535".toInt()
                            )
                        )
                    )
                }
                // Storing the placeholders in conf means the next call returns these same lines
                // instead of building new ones. If num was zero or less, the stored list is empty
                // and the next call takes this branch again.
                conf.prices = priceList
            }

        }

        // The slot number becomes a string, and the price fields are passed through unchanged.
        return priceList.map { price ->
            MartePriceLineItem(
                n = price.n.toString(),
                cash = price.cash,
                card1 = price.card1,
                card2 = price.card2,
                card3 = price.card3,
                itemN = price.itemN,
            )
        }.toMutableList()
    }
    //endregion

    private fun setAgeCheck(value: String): OptionItem {
        // Matching is exact and case-sensitive. "Default" maps to code 1, "18" to code 2, and "No"
        // to code 0.
        return when (value) {
            "Default" -> {
                OptionItem(
                    key = MarteParamId.AGE_CHECK.ordinal.toString(),
                    code = "1",
                    name = "Default"
                )
            }

            "18" -> {
                OptionItem(
                    key = MarteParamId.AGE_CHECK.ordinal.toString(),
                    code = "2",
                    name = "18"
                )
            }

            "No" -> {
                OptionItem(
                    key = MarteParamId.AGE_CHECK.ordinal.toString(),
                    code = "0",
                    name = "No"
                )
            }

            else -> {
                // Any other input, including an empty string or a different case, falls back to
                // "No" with code 0.
                OptionItem(
                    key = MarteParamId.AGE_CHECK.ordinal.toString(),
                    code = "0",
                    name = "No"
                )
            }
        }
    }
}
