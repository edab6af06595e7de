package com.gartenix.matitech.feature.marte.common

import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.common.commands.MarteCommandItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.repo.BaseRepository

class MarteConnectionRepository(
    private val marteSessionUtils: MarteSessionUtils
) : BaseRepository() {

    private fun parseMarteProtocolsParams(
        marteParams: MutableList<MarteParamItem>
    ) {
        // Appends after any items already in the list. The VMC header always comes before the
        // peripherals header.
        marteParams.add(
            MarteHeaderParamItem(
                headerName = MatiTechApplication.appContext.getString(R.string.vmc),
                marteParamGroup = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )

        marteParams.add(
            MarteHeaderParamItem(
                headerName = MatiTechApplication.appContext.getString(R.string.peripherals),
                marteParamGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
            )
        )
    }

    private fun setDstZone(
        dstZone: String
    ): OptionItem? {
        // Matching is exact and case-sensitive. A label not listed here yields null rather than a
        // default option.
        return when (dstZone) {
            "None" -> {
                // The key is the ordinal of MarteParamId.DST as text, so reordering that enum
                // changes the key sent for this option.
                OptionItem(
                    key = MarteParamId.DST.ordinal.toString(),
                    value = "0",
                    label = "None"
                )
            }

            "W. Europe" -> {
                OptionItem(
                    key = MarteParamId.DST.ordinal.toString(),
                    value = "1",
                    label = "W. Europe"
                )
            }

            "C. Europe" -> {
                OptionItem(
                    key = MarteParamId.DST.ordinal.toString(),
                    value = "2",
                    label = "C. Europe"
                )
            }

            "E. Europe" -> {
                OptionItem(
                    key = MarteParamId.DST.ordinal.toString(),
                    value = "3",
                    label = "E. Europe"
                )
            }

            "Unknown" -> {
                OptionItem(
                    key = MarteParamId.DST.ordinal.toString(),
                    value = "4",
                    label = "Unknown"
                )
            }

            else -> {
                null
            }
        }
    }

    private fun setBtleStatus(vmiParams: VMI): String {
        // Only a leading "00" segment counts as in operation. Any other prefix is shown with the
        // initialization label.
        val statusBtle = if (vmiParams.info.btle.status.split("-").first() == "00") {
            MatiTechApplication.appContext.getString(R.string.marte_btle_status_in_operation)
        } else {
            MatiTechApplication.appContext.getString(R.string.marte_inizialization)
        }
        // Assumes the status holds at least one "-", so index 1 exists; for "00-3" this gives "[3]
        // " followed by the in-operation label.
        return "[${vmiParams.info.btle.status.split("-")[1]}] $statusBtle"
    }

    private fun setBtleVersion(vmiParams: VMI): String {
        // Builds "major.minor.build-bl"; for 1, 2, 3 and "a" this is "1.2.3-a".
        return "${vmiParams.info.btle.version.major}." +
                "${vmiParams.info.btle.version.minor}." +
                "${vmiParams.info.btle.version.build}-" +
                vmiParams.info.btle.version.bl
    }

    private fun setWifiVersion(vmiParams: VMI): String {
        // Unlike the BTLE version, no suffix follows build; 1, 2, 3 gives "1.2.3".
        return "${vmiParams.info.wifi.version.major}." +
                "${vmiParams.info.wifi.version.minor}." +
                "${vmiParams.info.wifi.version.build}"
    }

    /*
    * Maps the GPRS network type to its generation label
    * GSM (2G)
    * UTRAN (3G)
    * GSM W/EGPRS (2.75G)
    * UTRAN W/HSDPA (3.5G)
    * UTRAN W/HSUPA (3.75G)
    * UTRAN W/HSDPA and HSUPA (3.75G)
    * E-UTRAN (4G)
    */
    private fun setGprsNetworkType(networkType: String): String {
        // Matching is exact and case-sensitive. Both HSUPA variants map to the same label, and
        // unlisted types show "-".
        return when (networkType) {
            "GSM" -> {
                "2G"
            }

            "UTRAN" -> {
                "3G"
            }

            "GSM W/EGPRS" -> {
                "2.75G"
            }

            "UTRAN W/HSDPA" -> {
                "3.5G"
            }

            "UTRAN W/HSUPA" -> {
                "3.75G"
            }

            "UTRAN W/HSDPA and HSUPA" -> {
                "3.75G"
            }

            "E-UTRAN" -> {
                "4G"
            }

            else -> {
                "-"
            }
        }
    }

    /*
    * Maps the GPRS status to a localized label
    */
    private fun setGprsStatus(gprsStatus: String): String {
        // Matching is exact, so any other spelling or case falls through to the unknown label.
        return when (gprsStatus) {
            "Inactive" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_status_inactive)
            }

            "ERROR" -> {
                MatiTechApplication.appContext.getString(R.string.error)
            }

            "PIN REQ" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_status_pin_required)
            }

            "PIN TRIES" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_status_pin_tries)
            }

            "NO SIM" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_status_no_sim)
            }

            "Initializing" -> {
                // Shares its label with a non-zero BTLE status prefix in setBtleStatus.
                MatiTechApplication.appContext.getString(R.string.marte_inizialization)
            }

            "Ready" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_status_ready)
            }

            "Connected" -> {
                MatiTechApplication.appContext.getString(R.string.connected)
            }

            else -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_unknown)
            }
        }
    }

    /*
    * Maps the GPRS registration status to a localized label
    */
    private fun setGprsNetworkRegistration(networkRegistration: String): String {
        // Matching is exact, so any other spelling or case falls through to the unknown label.
        return when (networkRegistration) {
            "Searching" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_network_registration_searching)
            }

            "Registered" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_network_registration_registered)
            }

            "Reg. denied" -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_network_registration_reg_denied)
            }

            else -> {
                MatiTechApplication.appContext.getString(R.string.marte_gprs_unknown)
            }
        }
    }

    private fun setRftFirmwareTypeDev(rftFirmwareType: String): String {
        // Any other firmware type maps to an empty string.
        return when (rftFirmwareType) {
            "OD" -> "wkul"
            "12" -> "eknext"
            else -> ""
        }
    }

    fun getMarteCommands(): List<BaseCommandItem> {
        // A REMOTE connection offers only the send-configuration command. Every other connection
        // type gets the full list below.
        if (marteSessionUtils.getConnectionType() == MarteConnectionType.REMOTE) {
            return listOf(
                MarteCommandItem(
                    marteDetailCommandId = 1,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_send_configuration),
                    commandValue = "0",
                    commandExtraValue = ""
                )
            )
        } else {
            // Several entries share a marteDetailCommandId and differ only by commandValue. The
            // pair, not the id alone, identifies the action. The label order here is the order of
            // the returned list.
            return listOf(
                MarteCommandItem(
                    marteDetailCommandId = 1,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_send_configuration),
                    commandValue = "0",
                    commandExtraValue = ""
                ),
                MarteCommandItem(
                    marteDetailCommandId = 4,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_activate_tube_refill),
                    commandValue = "1",
                    commandExtraValue = null
                ),
                MarteCommandItem(
                    marteDetailCommandId = 4,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_turn_off_tube_refill),
                    commandValue = "0",
                    commandExtraValue = null
                ),
                MarteCommandItem(
                    marteDetailCommandId = 5,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_send_deposit_retreat),
                    commandValue = "0",
                    commandExtraValue = null
                ),
                MarteCommandItem(
                    marteDetailCommandId = 5,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_send_product_refill),
                    commandValue = "1",
                    commandExtraValue = null
                ),
                MarteCommandItem(
                    marteDetailCommandId = 5,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_send_maintenance),
                    commandValue = "2",
                    commandExtraValue = null
                ),
                MarteCommandItem(
                    marteDetailCommandId = 5,
                    commandName = MatiTechApplication.appContext.getString(R.string.marte_command_reset_audit),
                    commandValue = "3",
                    commandExtraValue = null
                ),
            ).let {
                // Factory reset is only offered over a USB connection
                if (marteSessionUtils.getConnectionType() == MarteConnectionType.USB) {
                    // listOf gives a read-only list, so it is copied before appending. Factory
                    // reset always ends up last.
                    it.toMutableList().apply {
                        add(
                            MarteCommandItem(
                                marteDetailCommandId = 6,
                                commandName = MatiTechApplication.appContext.getString(R.string.marte_factory_reset_command),
                                commandValue = "6",
                                commandExtraValue = null
                            )
                        )
                    }
                } else {
                    // Non-USB, non-remote connections get the seven commands without factory
                    // reset.
                    it
                }
            }
        }
    }
}
