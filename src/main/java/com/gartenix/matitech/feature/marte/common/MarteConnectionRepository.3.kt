package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.repo.BaseRepository

/**
 * Turns a VMI snapshot into the ordered list of header, read-only, select and input rows shown on
 * the device detail screen.
 */
class MarteConnectionRepository : BaseRepository() {
    
    /**
     * MarteSessionUtils is referenced without a constructor call, so the version written below
     * goes to state shared beyond this repository instance.
     */
    private val marteSessionUtils = MarteSessionUtils

    /**
     * Appends rows to the caller's list without clearing it, so calling it twice on one list
     * duplicates every row. Sections always come in this order: info header, device rows, DST,
     * machine number, Bluetooth, WiFi, GPRS, reader. Ids come from MarteParamId ordinals, so
     * reordering that enum's constants changes every id produced here.
     */
    private fun parseMarteInfoParams(vmi: VMI, marteParams: MutableList<MarteParamItem>,) {
        // ===== HEADER =====
        marteParams.add(
            MarteHeaderParamItem(
                title = MatiTechApplication.appContext.getString(R.string.info)
            )
        )

        // ===== MAC =====
        marteParams.add(
            MarteReadOnlyParamItem(
                id = MarteParamId.MAC.ordinal,
                labelText = MatiTechApplication.appContext.getString(R.string.mac_address),
                hint = MatiTechApplication.appContext.getString(R.string.mac_address),
                value = vmi.info.mac,
                group = MarteDetailParamGroups.DEVICE
            )
        )

        // ===== HW TYPE =====
        marteParams.add(
            MarteReadOnlyParamItem(
                id = MarteParamId.HW_TYPE_VER.ordinal,
                labelText = MatiTechApplication.appContext.getString(R.string.marte_param_hw_type_ver),
                hint = MatiTechApplication.appContext.getString(R.string.marte_param_hw_type_ver),
                value = vmi.info.hw.type.ver,
                group = MarteDetailParamGroups.DEVICE
            )
        )

        // ===== FW TYPE =====
        marteParams.add(
            MarteReadOnlyParamItem(
                id = MarteParamId.FW_TYPE_DEV.ordinal,
                labelText = MatiTechApplication.appContext.getString(R.string.marte_param_fw_type_ver),
                hint = MatiTechApplication.appContext.getString(R.string.marte_param_fw_type_ver),
                value = when (vmi.info.fw.type.dev) {
                    "63"-> {
                        // Building the FW row also records the device version in MarteSessionUtils
                        // as a side effect. Only the codes "63", "65" and "90" set a version. Any
                        // other code shows an empty value and leaves whatever version was stored
                        // before unchanged.
                        marteSessionUtils.setMarteVersion(63)
                        MatiTechApplication.appContext.getString(R.string.marte)
                    }
                    "65"-> {
                        marteSessionUtils.setMarteVersion(65)
                        MatiTechApplication.appContext.getString(R.string.marte2)
                    }
                    "90"-> {
                        marteSessionUtils.setMarteVersion(90)
                        MatiTechApplication.appContext.getString(R.string.marte2c)
                    }
                    else -> ""
                },
                group = MarteDetailParamGroups.DEVICE

            )
        )

        // ===== DST =====
        marteParams.add(
            MarteSelectParamItem(
                parameterId = MarteParamId.DST.ordinal,
                labelText = MatiTechApplication.appContext.getString(R.string.marte_param_dst),
                hint = MatiTechApplication.appContext.getString(R.string.marte_param_dst),
                value = vmi.configuration.dst.zone,
                group = MarteDetailParamGroups.GENERAL,
                options = listOf(
                    OptionItem("5", "0", "None"),
                    OptionItem("5", "1", "W. Europe"),
                    OptionItem("5", "2", "C. Europe"),
                    OptionItem("5", "3", "E. Europe")
                ),
                selectedOption = setDstZone(vmi.configuration.dst.zone)
            )
        )

        // ===== MACHINE NUMBER (PRIVILEGED ROLES OR BRAND "00") =====
        val user = SessionManager.getUserLogged()
        // The machine number row appears only for one of the four listed roles or when the current
        // wallet's brand is exactly "00". A null user, null role or null wallet counts as not
        // matching, and either condition on its own is enough.
        val wallet = SessionManager.getCurrentWallet()
        if(
            user?.role?.let {
                // Role names are compared with an exact, case-sensitive match against this list.
                listOf("ROLE_SUPER", "ROLE_ADMIN", "ROLE_ADMINPRO", "ROLE_TECHNICIAN").contains(it)
            } == true ||
            wallet?.brand == "00"
        ) {
            // The value and the default are both taken from machineN, so the row starts out
            // unchanged from the device configuration.
            marteParams.add(
                MarteInputParamItem(
                    id = MarteParamId.MACHINE_N.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_machine_number),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_machine_number),
                    value = vmi.configuration.machineN.toString(),
                    enabled = true,
                    defaultValue = vmi.configuration.machineN.toString(),
                    group = MarteDetailParamGroups.GENERAL,
                )
            )

        }

        // ===== BLUETOOTH =====
        vmi.info.btle?.let { btle ->

            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth)
                )
            )

            // The Bluetooth, WiFi and device MAC rows share the mac_address label. Only their ids
            // and groups tell them apart. When btle is null, the whole Bluetooth section, header
            // included, is left out.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.BTLE_ADDRESS.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.mac_address),
                    hint = MatiTechApplication.appContext.getString(R.string.mac_address),
                    value = btle.address,
                    group = MarteDetailParamGroups.BTLE
                )
            )

            // Status and version are derived from the whole vmi rather than the btle object bound
            // above.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.BTLE_STATUS.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.status),
                    hint = MatiTechApplication.appContext.getString(R.string.status),
                    value = setBtleStatus(vmi),
                    group = MarteDetailParamGroups.BTLE
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.BTLE_VERSION.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.version),
                    hint = MatiTechApplication.appContext.getString(R.string.version),
                    value = setBtleVersion(vmi),
                    group = MarteDetailParamGroups.BTLE
                )
            )
        }

        // ===== WIFI =====
        vmi.info.wifi?.let { wifi ->

            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext.getString(R.string.wifi)
                )
            )

            // When wifi is null, the WiFi header and all five rows are left out.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.WIFI_IP.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.ip_address),
                    hint = MatiTechApplication.appContext.getString(R.string.ip_address),
                    value = wifi.ip,
                    group = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.WIFI_MAC.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.mac_address),
                    hint = MatiTechApplication.appContext.getString(R.string.mac_address),
                    value = wifi.mac,
                    group = MarteDetailParamGroups.WIFI
                )
            )

            // The WiFi status is shown as received, while the GPRS status further down goes
            // through setGprsStatus.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.WIFI_STATUS.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.status),
                    hint = MatiTechApplication.appContext.getString(R.string.status),
                    value = wifi.status,
                    group = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.WIFI_VERSION.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.version),
                    hint = MatiTechApplication.appContext.getString(R.string.version),
                    value = setWifiVersion(vmi),
                    group = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.WIFI_SIGNAL.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    value = wifi.signal,
                    group = MarteDetailParamGroups.WIFI
                )
            )
        }

        // ===== GPRS =====
        vmi.info.gprs?.let { gprs ->

            marteParams.add(
                MarteHeaderParamItem(
                    title = "GPRS"
                )
            )

            // When gprs is null, the whole section is skipped. Here the registration type is
            // converted for display by setGprsNetworkType.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_REGTYPE.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_type),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_type),
                    value = setGprsNetworkType(gprs.network.regType),
                    group = MarteDetailParamGroups.GPRS
                )
            )

            // IMEI, model and revision are optional. When one is null, its row is left out rather
            // than shown empty, so the number of GPRS rows varies from device to device.
            gprs.imei?.let { imei ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        id = MarteParamId.GPRS_IMEI.ordinal,
                        labelText = MatiTechApplication.appContext.getString(R.string.imei),
                        hint = MatiTechApplication.appContext.getString(R.string.imei),
                        value = imei,
                        group = MarteDetailParamGroups.GPRS
                    )
                )
            }

            // This row is omitted when the model is null.
            gprs.model?.let { model ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        id = MarteParamId.GPRS_MODEL.ordinal,
                        labelText = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_model),
                        hint = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_model),
                        value = model,
                        group = MarteDetailParamGroups.GPRS
                    )
                )
            }

            // This row is omitted when the revision is null.
            gprs.revision?.let { revision ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        id = MarteParamId.GPRS_REVISION.ordinal,
                        labelText = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_revision),
                        hint = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_revision),
                        value = revision,
                        group = MarteDetailParamGroups.GPRS
                    )
                )
            }

            // The status code is converted by setGprsStatus before it is shown.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_STATUS.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.status),
                    hint = MatiTechApplication.appContext.getString(R.string.status),
                    value = setGprsStatus(gprs.status),
                    group = MarteDetailParamGroups.GPRS
                )
            )

            // The CCID is shown as received.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_CCID.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.ccid),
                    hint = MatiTechApplication.appContext.getString(R.string.ccid),
                    value = gprs.network.ccid,
                    group = MarteDetailParamGroups.GPRS
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_NAME.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    value = gprs.network.name,
                    group = MarteDetailParamGroups.GPRS
                )
            )

            // The registration value is converted by setGprsNetworkRegistration before it is
            // shown.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_REGISTRATION.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_registration),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_registration),
                    value = setGprsNetworkRegistration(gprs.network.registration),
                    group = MarteDetailParamGroups.GPRS
                )
            )

            // A percent sign is appended to the signal, so a signal of 75 is displayed as "75%".
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_SIGNAL.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    value = "${gprs.network.signal}%",
                    group = MarteDetailParamGroups.GPRS
                )
            )

            // signalError is shown through toString with no unit added, unlike the signal row
            // above.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.GPRS_NETWORK_SIGNALERROR.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_signalerror),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_signalerror),
                    value = gprs.network.signalError.toString(),
                    group = MarteDetailParamGroups.GPRS
                )
            )
        }

        // ===== RFT =====
        vmi.info.rft?.let { rft ->

            marteParams.add(
                MarteHeaderParamItem(
                    title = MatiTechApplication.appContext.getString(R.string.reader)
                )
            )

            // When rft is null, the reader header and all three rows are left out.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.RFT_SN.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_serial_number),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_serial_number),
                    value = rft.sn,
                    group = MarteDetailParamGroups.RFT
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.RFT_FW_VERSION_CONTENT.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_version_content),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_version_content),
                    value = rft.fw.version.content,
                    group = MarteDetailParamGroups.RFT
                )
            )

            // The firmware type code is converted by setRftFirmwareTypeDev. Unlike the main FW
            // row, this one does not touch the stored version.
            marteParams.add(
                MarteReadOnlyParamItem(
                    id = MarteParamId.RFT_FW_TYPE_DEV.ordinal,
                    labelText = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_type_dev),
                    hint = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_type_dev),
                    value = setRftFirmwareTypeDev(rft.fw.type.dev),
                    group = MarteDetailParamGroups.RFT
                )
            )
        }

    }
}
