/*
 * Turns the device configuration held in the injected session object into an ordered list of
 * display rows for the parameter screens, and builds the command menu and the price lines from the
 * same data. It also wraps the remote calls for commands, parameter updates, firmware and
 * certificates. parseMarteParams stores the packed firmware number and the device type code back
 * into the session, then runs the section builders in turn. Each builder appends headers and rows
 * to one shared mutable list, so list order is display order. The network methods hand a request
 * lambda to the apiCall or authenticatedApiCall wrappers inherited from BaseRepository and return
 * their ResultWrapper.
 */
package com.gartenix.matitech.feature.marte.common

import RenmeTor.CardN
import RenmeTor.CardOption
import RenmeTor.Configuration
import RenmeTor.ItemN
import RenmeTor.RftApplication
import RenmeTor.Selection
import RenmeTor.SelectionCash
import RenmeTor.TimeZone
import Utilities.VMI
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.MatiTechApplication.Companion.appContext
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.feature.marte.common.commands.MarteCommandItem
import com.gartenix.matitech.feature.marte.common.params.MarteDetailParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteDummyItem
import com.gartenix.matitech.feature.marte.common.params.MarteHeaderParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteInputParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteParamId
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteReadOnlyParamItem
import com.gartenix.matitech.feature.marte.common.params.MarteSelectParamItem
import com.gartenix.matitech.feature.marte.prices.price_line.MartePriceLineItem
import com.gartenix.matitech.feature.marte.util.MarteConnectionType
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.api.GetManufacturerCodeResponse
import com.gartenix.matitech.network.models.AdeCertificationResponse
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.DownloadMarteConfResponse
import com.gartenix.matitech.network.models.EngValidateModuleResponse
import com.gartenix.matitech.network.models.EngVmiUpdateParamsResponse
import com.gartenix.matitech.network.models.MarteChangedFieldObject
import com.gartenix.matitech.network.models.SendCommandRequest
import com.gartenix.matitech.network.models.UpdateMarteFirmwareRequest
import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse
import com.gartenix.matitech.network.models.UpdateMarteParamRequest
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbol
import com.gartenix.matitech.utils.extension.toInt
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Reads marteSessionUtils on almost every path and also writes to it. The parsers read vmi and
 * connectionType, parseMarteParams writes versionNumber, parseMarteInfoParams writes marteVersion,
 * and getPriceLine can write placeholder prices into the vmi configuration. Labels are resolved
 * through the application context when a row is built, so rows keep the language that was active
 * when they were parsed. Rebuilding the list is the only way to pick up a new locale or a changed
 * session role. Besides the companion flag, the class keeps no state of its own.
 */
class MarteConnectionRepository @Inject constructor(
  val marteSessionUtils: MarteSessionUtils
) : BaseRepository() {

  companion object {
    /**
     * Parsed with toInt to 65535. getPriceLine uses it for every amount and for the ItemN of each
     * placeholder price line it creates when the configuration has no prices yet.
     */
    const val MAXN = "65535"

    /**
     * Lives in the companion, so it is shared by every instance and outlives a single parse.
     * setExpDateEnabled sets it each time the reader section is built: true when the reader
     * application has an expiry date or a day count, false otherwise. It therefore reflects the
     * last reader section parsed. It keeps its initial false until a configuration with a reader
     * block has been parsed at least once.
     */
    var rftApplicationExpDateEnabled: Boolean = false
  }

  /**
   * Builds the request from session state when the call starts. The user name and wallet brand
   * come from SessionManager and are null when nobody is logged in or no wallet is selected. The
   * device id is read through the application context. Unlike update and updateFirmware, this
   * method fills its own fields instead of reading composeBaseQueryParam, so its language and app
   * version come from the two expressions here. The result comes back wrapped in ResultWrapper
   * rather than as a bare BaseResponse.
   */
  suspend fun sendCommand(
    serialNumberMht: String,
    commandCode: String
  ): ResultWrapper<BaseResponse> {
    // Takes the language code of the default locale and upper-cases it with Locale.ROOT, so the
    // result does not depend on the user's casing rules. Example: a default language of "it" is
    // sent as "IT".
    val language = Locale.getDefault().language.uppercase(Locale.ROOT)
    val request = SendCommandRequest(
      cmdCode = commandCode,
      language = language,
      loggedUser = SessionManager.userLogged?.username,
      serialNumberMht = serialNumberMht,
      walletBrand = SessionManager.currentWallet?.brand,
      appVersion = "6.1.0.10",
      deviceId = getDeviceId(MatiTechApplication.appContext)
    )

    // The request object is built before the lambda, so the session values above are read once,
    // before the wrapper runs the API call.
    return authenticatedApiCall {
      HttpClientSelector.matiTechApi.sendCommand(request = request)
    }
  }

  /**
   * Goes through apiCall rather than authenticatedApiCall, so this lookup does not use the
   * authenticated wrapper. The nullable list type lets the payload itself be null, so callers must
   * handle a success that carries no list.
   */
  suspend fun getMarteMACPrefixes(): ResultWrapper<List<String>?> = apiCall {
    HttpClientSelector.marteApi.getMarteMACPrefixes()
  }

  /**
   * Validates a module by serial number over the authenticated wrapper, sending the base query
   * parameters built by composeBaseQueryParam.
   */
  suspend fun validateModule(serialNumber: String): ResultWrapper<EngValidateModuleResponse> =
    authenticatedApiCall {
    HttpClientSelector.matiTechApi.validateEngModule(
      baseParam = composeBaseQueryParam(),
      serialNumber = serialNumber
    )
  }

  /**
   * Returns an empty list when the session has no vmi. Otherwise it first packs the firmware
   * version into versionNumber, then appends sections in a fixed order: info, protocol headers,
   * machine protocol and its options, peripherals, internet, other connections, cloud and
   * telemetry, accounting, and finally the reader. Every call appends to the same list, so moving
   * a call moves its section on screen. parseMartePeripheralParams reads versionNumber, so moving
   * the version step below it would make that section compare a stale or null value.
   */
  fun parseMarteParams(): List<MarteParamItem> {
    val marteParams = mutableListOf<MarteParamItem>()

    // Everything below needs a non-null vmi. The session vmi is captured once as the lambda
    // parameter and passed to each builder, so all sections of one parse read the same object.
    marteSessionUtils.vmi?.let { vmi ->
      val fwVersion = vmi.info.fw.version.content.split(".")
      // Example: "0.03.39" splits into "0", "03" and "39" and is stored as 3039. This stored
      // number is what the peripheral section compares against its threshold.
      marteSessionUtils.versionNumber = parseVersion(
        fwVersion[0],
        fwVersion[1],
        fwVersion[2]
      )

      // Besides adding rows, this call records the numeric device type code in
      // marteSessionUtils.marteVersion when the firmware type is one of the recognised codes.
      parseMarteInfoParams(vmi, marteParams)
      // Adds only the two group headers. The rows of those groups come from the next two calls, so
      // this call has to stay before them for each header to precede its rows.
      parseMarteProtocolsParams(marteParams)
      parseMarteVMCParams(vmi, marteParams)
      parseMartePeripheralParams(vmi, marteParams)
      parseMarteConnectionInternetParams(vmi, marteParams)
      // Connection rows are split over two calls: network addressing and modem settings first,
      // then Bluetooth, cloud code and payment token rows.
      parseMarteConnectionVariousParams(vmi, marteParams)
      parseMarteCloudTelemetryParams(vmi, marteParams)
      parseMarteAccountabilityParams(vmi, marteParams)
      // The card reader block is only sent when an RFT configuration is present
      if (vmi.configuration.card != null && vmi.configuration.card.rft != null) {
        parseMarteConnectionReader(vmi, marteParams)
      }
    }

    return marteParams
  }

    /**
     * Builds the cloud, log and telemetry rows of the CLOUD_TELEMETRY group under three headers.
     * Boolean flags become "0"/"1" select rows, and the two enumerated settings are shown with
     * localized labels. The telemetry mask depends on the session role and the EVA-DTS export row
     * on the log flag being present, so this section adds between eight and ten entries. The order
     * is cloud header, cloud rows, log header, log rows, telemetry header and the telemetry entry.
     */
    private fun parseMarteCloudTelemetryParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val cloudTabHeader = MarteHeaderParamItem(
            paramName = MatiTechApplication.appContext.getString(R.string.cloud),
            paramGroup = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(cloudTabHeader)

        // Sets the pattern used by most yes/no rows in this class. Both alternatives use key "0"
        // and differ only in value, "0" for no and "1" for yes. The selected option also uses key
        // "0" and takes the flag converted by the toInt extension as its value, so the current
        // choice is identified by the value string rather than the key.
        val cloudRFTTechItem = MarteSelectParamItem(
            paramId = MarteParamId.CLOUD_RFTTECH_COMP.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.marte_rftech_comp),
            paramDesc = MatiTechApplication.appContext.getString(R.string.marte_rftech_comp),
            paramValue = (vmi.configuration.card.isMDBLogRFT.toInt(vmi.configuration.card.isMDBLogRFT)).toString(),
            paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
            paramAlternatives = listOf(
                OptionItem(MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(), "0", "1"), //YES
            ),
            optionSelected = OptionItem(
                MarteParamId.CLOUD_RFTTECH_COMP.ordinal.toString(),
                "0",
                (vmi.configuration.card.isMDBLogRFT.toInt(vmi.configuration.card.isMDBLogRFT)).toString()
            )
        )

        marteParams.add(cloudRFTTechItem)

        // Same yes/no construction as the row above, but the flag comes from the cloud section of
        // the configuration rather than the card section.
        val cloudMDBCardItem = MarteSelectParamItem(
            paramId = MarteParamId.CLOUD_MDB_CARD.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.marte_media_control),
            paramDesc = MatiTechApplication.appContext.getString(R.string.marte_media_control),
            paramValue = (vmi.configuration.cloud.isMDBCard.toInt(vmi.configuration.cloud.isMDBCard)).toString(),
            paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
            paramAlternatives = listOf(
                OptionItem(MarteParamId.CLOUD_MDB_CARD.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.CLOUD_MDB_CARD.ordinal.toString(), "0", "1")  //YES
            ),
            optionSelected = OptionItem(
                MarteParamId.CLOUD_MDB_CARD.ordinal.toString(),
                "0",
                (vmi.configuration.cloud.isMDBCard.toInt(vmi.configuration.cloud.isMDBCard)).toString()
            )
        )

        marteParams.add(cloudMDBCardItem)

        // paramValue keeps the raw configuration name, while the alternatives and the selected
        // option use localized labels. The selected label is mapped from the raw names No,
        // Standard and PlusOne, compared exactly. Any other name gives an empty label that matches
        // none of the three alternatives. All three alternatives share key "0", so only the label
        // tells them apart.
        val mdbCashSalePriceListItem = MarteSelectParamItem(
            paramId = MarteParamId.MDB_CASH_PRICE_LIST.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.mdb_cash_sale_price_list),
            paramDesc = MatiTechApplication.appContext.getString(R.string.mdb_cash_sale_price_list),
            paramValue = vmi.configuration.vmc.option.mdbCashSalePriceList.toString(),
            paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
            paramAlternatives = listOf(
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.no)),
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.standard)),
                OptionItem(MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.plus_one))
            ),
            optionSelected = OptionItem(
                MarteParamId.MDB_CASH_PRICE_LIST.ordinal.toString(),
                "0",
                when(vmi.configuration.vmc.option.mdbCashSalePriceList.toString()){
                    "No" -> MatiTechApplication.appContext.getString(R.string.no)
                    "Standard" -> MatiTechApplication.appContext.getString(R.string.standard)
                    "PlusOne" -> MatiTechApplication.appContext.getString(R.string.plus_one)
                    else -> ""
                }
            )
        )
        marteParams.add(mdbCashSalePriceListItem)

        // Only a role of exactly "ROLE_SUPER" sees the telemetry configuration mask. A null user
        // or any other role, including the admin roles accepted elsewhere, skips the row. The mask
        // is a numeric input prefilled with confBits for both its value and its selected value.
        if (SessionManager.userLogged?.role == "ROLE_SUPER"){
            val telemetryDataConfMaskItem = MarteInputParamItem(
                paramId = MarteParamId.TELEMETRY_DATA_CONF_MASK.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_telemetry_data_conf_mask),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_telemetry_data_conf_mask),
                paramValue = vmi.configuration.gartenix.confBits,
                paramIsNumber = true,
                selectedValue = vmi.configuration.gartenix.confBits,
                paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY
            )
            marteParams.add(telemetryDataConfMaskItem)
        }

        // The log header is added unconditionally, so the log part always has at least the
        // memory-full row, even when the EVA-DTS export flag is absent.
        val logTabHeader = MarteHeaderParamItem(
            paramName = MatiTechApplication.appContext.getString(R.string.log),
            paramGroup = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(logTabHeader)

        // Reads the EVA-DTS flag through safe calls, so a missing log section or a null flag
        // simply omits the export row. Inside the branch the flag is known to be non-null and is
        // converted like the other yes/no flags.
        val exportEvadtsLogValue = vmi?.configuration?.log?.evadts
        if (exportEvadtsLogValue != null) {
            val exportEvadtsLog = MarteSelectParamItem(
                paramId = MarteParamId.EXPORT_EVADTS_LOG.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.export_evadts_log),
                paramDesc = MatiTechApplication.appContext.getString(R.string.export_evadts_log),
                paramValue = vmi.configuration.log.evadts.toInt(vmi.configuration.log.evadts).toString(),
                paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
                paramAlternatives = listOf(
                    OptionItem(MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(), "0", "0"), //NO
                    OptionItem(MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(), "0", "1")  //YES
                ),
                optionSelected = OptionItem(
                    MarteParamId.EXPORT_EVADTS_LOG.ordinal.toString(),
                    "0",
                    vmi.configuration.log.evadts.toInt(vmi.configuration.log.evadts).toString()
                )
            )

            marteParams.add(exportEvadtsLog)
        }

        // The raw memoryFull name is mapped to the label of the matching alternative: StopLog to
        // the stop-log text, StopWork to the system-lock text and Overwrite to the overwrite text.
        // An unrecognised name leaves the selected label empty. paramValue still holds the raw
        // name.
        val logMemoryFullItem = MarteSelectParamItem(
            paramId = MarteParamId.MEMORY_FULL.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.marte_memory_full),
            paramDesc = MatiTechApplication.appContext.getString(R.string.marte_memory_full),
            paramValue = vmi.configuration.log.memoryFull.toString(),
            paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
            paramAlternatives = listOf(
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.stop_log)),
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.system_lock)),
                OptionItem(MarteParamId.MEMORY_FULL.ordinal.toString(), "0", MatiTechApplication.appContext.getString(R.string.overwrite))
            ),
            optionSelected = OptionItem(
                MarteParamId.MEMORY_FULL.ordinal.toString(),
                "0",
                when(vmi.configuration.log.memoryFull.toString()){
                    "StopLog" -> MatiTechApplication.appContext.getString(R.string.stop_log)
                    "StopWork" -> MatiTechApplication.appContext.getString(R.string.system_lock)
                    "Overwrite" -> MatiTechApplication.appContext.getString(R.string.overwrite)
                    else -> ""
                }
            )
        )

        marteParams.add(logMemoryFullItem)

        val telemetryTabHeader = MarteHeaderParamItem(
            paramName = MatiTechApplication.appContext.getString(R.string.telemetry),
            paramGroup = MarteDetailParamGroups.CLOUD_TELEMETRY
        )
        marteParams.add(telemetryTabHeader)

        // A dummy row carries an id, a label and an empty value, and no alternatives or input. It
        // places the TELEMETRY id in the list at the end of this section.
        val telemetryClick = MarteDummyItem(
            paramId = MarteParamId.TELEMETRY.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.telemetry_settings),
            paramDesc = MatiTechApplication.appContext.getString(R.string.telemetry_settings),
            paramValue = "",
            paramGroups = MarteDetailParamGroups.CLOUD_TELEMETRY,
        )
        marteParams.add(telemetryClick)
    }

    /**
     * Adds the ACCOUNTING group in a fixed order: a DDCMP header with two masked numeric inputs,
     * then an EVA-DTS header with one yes/no row. All five entries are added unconditionally.
     */
    private fun parseMarteAccountabilityParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val ddcmpTabHeader = MarteHeaderParamItem(
            paramName = MatiTechApplication.appContext.getString(R.string.ddcmp),
            paramGroup = MarteDetailParamGroups.ACCOUNTING
        )
        marteParams.add(ddcmpTabHeader)

        // paramIsPassword marks the input as masked and paramIsNumber as numeric. The value and
        // the selected value both start as the stored security code converted to text.
        val ddcmpSecurity = MarteInputParamItem(
            paramId = MarteParamId.DDCMP_SECURITY_CODE.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.security_code),
            paramDesc = MatiTechApplication.appContext.getString(R.string.security_code),
            paramValue = vmi.configuration.evadts.ddcmp.security.toString(),
            paramIsNumber = true,
            selectedValue = vmi.configuration.evadts.ddcmp.security.toString(),
            paramIsPassword = true,
            paramGroups = MarteDetailParamGroups.ACCOUNTING,
        )
        marteParams.add(ddcmpSecurity)

        // The DDCMP password uses the same masked numeric input as the security code. Both are
        // prefilled with the stored value, so the current code is carried in the row data even
        // though the field is shown masked.
        val ddcmpPassword = MarteInputParamItem(
            paramId = MarteParamId.DDCMP_PASSWORD.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.password),
            paramDesc = MatiTechApplication.appContext.getString(R.string.password),
            paramValue = vmi.configuration.evadts.ddcmp.password.toString(),
            paramIsNumber = true,
            selectedValue = vmi.configuration.evadts.ddcmp.password.toString(),
            paramIsPassword = true,
            paramGroups = MarteDetailParamGroups.ACCOUNTING,
        )
        marteParams.add(ddcmpPassword)

        val evadtsTabHeader = MarteHeaderParamItem(
            paramName = MatiTechApplication.appContext.getString(R.string.evadts),
            paramGroup = MarteDetailParamGroups.ACCOUNTING
        )
        marteParams.add(evadtsTabHeader)

        // Same yes/no pattern as the cloud rows, with the flag read from the card section of the
        // configuration, although the row belongs to the accounting group.
        val cardEvadtsItem = MarteSelectParamItem(
            paramId = MarteParamId.EVADTS_CARD.ordinal,
            paramName = MatiTechApplication.appContext.getString(R.string.enable_evadts_card_fields),
            paramDesc = MatiTechApplication.appContext.getString(R.string.enable_evadts_card_fields),
            paramValue = (vmi.configuration.card.isPA7DBDE.toInt(vmi.configuration.card.isPA7DBDE)).toString(),
            paramGroups = MarteDetailParamGroups.ACCOUNTING,
            paramAlternatives = listOf(
                OptionItem(MarteParamId.EVADTS_CARD.ordinal.toString(), "0", "0"), //NO
                OptionItem(MarteParamId.EVADTS_CARD.ordinal.toString(), "0", "1")  //YES
            ),
            optionSelected = OptionItem(
                MarteParamId.EVADTS_CARD.ordinal.toString(),
                "0",
                (vmi.configuration.card.isPA7DBDE.toInt(vmi.configuration.card.isPA7DBDE)).toString()
            )
        )

        marteParams.add(cardEvadtsItem)
    }

    // Packs a dotted version into one comparable number: major * 100000 + minor * 1000 + patch.
    private fun parseVersion(major: String, minor: String, patch: String): Int {
        // Example: ("1", "12", "5") gives 100000 + 12000 + 5 = 112005. Distinct versions map to
        // distinct numbers only while the minor part stays below 100 and the patch below 1000. A
        // minor of 100 adds the same 100000 as a major of 1. Parts that are not decimal integers
        // throw NumberFormatException; leading zeros are accepted, so "03" reads as 3.
        return major.toInt() * 100000 + minor.toInt() * 1000 + patch.toInt()
    }

    /**
     * Builds the info section: header, MAC, hardware type and firmware type rows, the DST zone
     * select and an optional machine number input. It then adds one block each for Bluetooth,
     * Wi-Fi, GPRS and reader info, and each block appears only when its info sub-object is
     * non-null. Computing the firmware type label also stores the device code in the session as a
     * side effect. The DST select offers None and three European zones, and setDstZone chooses the
     * selected one from the raw zone name.
     */
    private fun parseMarteInfoParams(vmi: VMI, marteParams: MutableList<MarteParamItem>,) {
        // ===== HEADER =====
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.info)
            )
        )

        // ===== MAC =====
        marteParams.add(
            MarteReadOnlyParamItem(
                paramId = MarteParamId.MAC.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.mac_address),
                paramDesc = MatiTechApplication.appContext.getString(R.string.mac_address),
                paramValue = vmi.info.mac,
                paramGroups = MarteDetailParamGroups.DEVICE
            )
        )

        // ===== HW TYPE =====
        marteParams.add(
            MarteReadOnlyParamItem(
                paramId = MarteParamId.HW_TYPE_VER.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_hw_type_ver),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_hw_type_ver),
                paramValue = vmi.info.hw.type.ver,
                paramGroups = MarteDetailParamGroups.DEVICE
            )
        )

        // ===== FW TYPE =====
        marteParams.add(
            MarteReadOnlyParamItem(
                paramId = MarteParamId.FW_TYPE_DEV.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_fw_type_ver),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_fw_type_ver),
                paramValue = when (vmi.info.fw.type.dev) {
                    "63"-> {
                        // The recognised codes 63, 65 and 90 are stored as integers and mapped to
                        // the string resources marte, marte2 and marte2c. An unrecognised code
                        // yields an empty label and leaves marteVersion at whatever value it held
                        // before, possibly one from an earlier device in the same session.
                        marteSessionUtils.marteVersion = 63
                        MatiTechApplication.appContext.getString(R.string.marte)
                    }
                    "65"-> {
                        marteSessionUtils.marteVersion = 65
                        MatiTechApplication.appContext.getString(R.string.marte2)
                    }
                    "90"-> {
                        marteSessionUtils.marteVersion = 90
                        MatiTechApplication.appContext.getString(R.string.marte2c)
                    }
                    else -> ""
                },
                paramGroups = MarteDetailParamGroups.DEVICE

            )
        )

        // ===== DST =====
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.DST.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_dst),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_dst),
                paramValue = vmi.configuration.dst.zone,
                paramGroups = MarteDetailParamGroups.GENERAL,
                paramAlternatives = listOf(
                    OptionItem("5", "0", "None"),
                    OptionItem("5", "1", "W. Europe"),
                    OptionItem("5", "2", "C. Europe"),
                    OptionItem("5", "3", "E. Europe")
                ),
                optionSelected = setDstZone(vmi.configuration.dst.zone)
            )
        )

        // ===== MACHINE NUMBER (PRIVILEGED ROLES OR BRAND "00") =====
        val user = SessionManager.userLogged
        val wallet = SessionManager.currentWallet
        // The machine number input appears when the role is one of the four listed or the current
        // wallet brand is "00". A null user makes the role test false, and a null wallet makes the
        // brand test false, so neither session value is required. Roles are compared exactly as
        // stored.
        if(
            user?.role?.let {
                listOf("ROLE_SUPER", "ROLE_ADMIN", "ROLE_ADMINPRO", "ROLE_TECHNICIAN").contains(it)
            } == true ||
            wallet?.brand == "00"
        ) {
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.MACHINE_N.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_machine_number),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_machine_number),
                    paramValue = vmi.configuration.machineN.toString(),
                    paramIsNumber = true,
                    selectedValue = vmi.configuration.machineN.toString(),
                    paramGroups = MarteDetailParamGroups.GENERAL,
                )
            )

        }

        // ===== BLUETOOTH =====
        vmi.info.btle?.let { btle ->

            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth)
                )
            )

            // The Bluetooth block exists only when info.btle is non-null. Its status and version
            // strings are formatted by setBtleStatus and setBtleVersion. Those helpers read
            // info.btle again through vmi without a null check, so they depend on being called
            // inside this block.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.BTLE_ADDRESS.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.mac_address),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.mac_address),
                    paramValue = btle.address,
                    paramGroups = MarteDetailParamGroups.BTLE
                )
            )

            // The status row shows the code after the dash in brackets followed by a localized
            // state, as built by setBtleStatus.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.BTLE_STATUS.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.status),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.status),
                    paramValue = setBtleStatus(vmi),
                    paramGroups = MarteDetailParamGroups.BTLE
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.BTLE_VERSION.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.version),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.version),
                    paramValue = setBtleVersion(vmi),
                    paramGroups = MarteDetailParamGroups.BTLE
                )
            )
        }

        // ===== WIFI =====
        vmi.info.wifi?.let { wifi ->

            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.wifi)
                )
            )

            // The Wi-Fi block is added only when info.wifi is non-null. IP, MAC, status and signal
            // are shown as received, and only the version is assembled, by setWifiVersion.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.WIFI_IP.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.ip_address),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.ip_address),
                    paramValue = wifi.ip,
                    paramGroups = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.WIFI_MAC.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.mac_address),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.mac_address),
                    paramValue = wifi.mac,
                    paramGroups = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.WIFI_STATUS.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.status),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.status),
                    paramValue = wifi.status,
                    paramGroups = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.WIFI_VERSION.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.version),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.version),
                    paramValue = setWifiVersion(vmi),
                    paramGroups = MarteDetailParamGroups.WIFI
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.WIFI_SIGNAL.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    paramValue = wifi.signal,
                    paramGroups = MarteDetailParamGroups.WIFI
                )
            )
        }

        // ===== GPRS =====
        vmi.info.gprs?.let { gprs ->

            marteParams.add(
                MarteHeaderParamItem(
                    paramName = "GPRS"
                )
            )

            // The network type string is turned into a generation label by setGprsNetworkType. For
            // example "E-UTRAN" is shown as "4G", and an unmatched type as "-".
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_REGTYPE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_type),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_type),
                    paramValue = setGprsNetworkType(gprs.network.regType),
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            // IMEI, model and revision are optional. Each row is added only when its value is
            // non-null, so a GPRS block holds between eight and eleven entries including its
            // header, and row positions after this point shift with the device.
            gprs.imei?.let { imei ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        paramId = MarteParamId.GPRS_IMEI.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.imei),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.imei),
                        paramValue = imei,
                        paramGroups = MarteDetailParamGroups.GPRS
                    )
                )
            }

            gprs.model?.let { model ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        paramId = MarteParamId.GPRS_MODEL.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_model),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_model),
                        paramValue = model,
                        paramGroups = MarteDetailParamGroups.GPRS
                    )
                )
            }

            gprs.revision?.let { revision ->
                marteParams.add(
                    MarteReadOnlyParamItem(
                        paramId = MarteParamId.GPRS_REVISION.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_revision),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_revision),
                        paramValue = revision,
                        paramGroups = MarteDetailParamGroups.GPRS
                    )
                )
            }

            // Status and registration use localized labels with an unknown fallback, while the
            // CCID and network name below are shown as received.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_STATUS.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.status),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.status),
                    paramValue = setGprsStatus(gprs.status),
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_CCID.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.ccid),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.ccid),
                    paramValue = gprs.network.ccid,
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_NAME.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramValue = gprs.network.name,
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_REGISTRATION.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_registration),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_registration),
                    paramValue = setGprsNetworkRegistration(gprs.network.registration),
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            // Appends a percent sign to the raw signal value for display only. A signal of 70
            // reads "70%", and the stored number itself is not changed or range-checked.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_SIGNAL.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_signal),
                    paramValue = "${gprs.network.signal}%",
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.GPRS_NETWORK_SIGNALERROR.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_signalerror),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_network_signalerror),
                    paramValue = gprs.network.signalError.toString(),
                    paramGroups = MarteDetailParamGroups.GPRS
                )
            )
        }

        // ===== RFT =====
        vmi.info.rft?.let { rft ->

            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.reader)
                )
            )

            // The reader info block appears only when info.rft is non-null. It shows the serial
            // number and firmware version as received, and a firmware type label from
            // setRftFirmwareTypeDev.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.RFT_SN.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_serial_number),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_serial_number),
                    paramValue = rft.sn,
                    paramGroups = MarteDetailParamGroups.RFT
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.RFT_FW_VERSION_CONTENT.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_version_content),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_version_content),
                    paramValue = rft.fw.version.content,
                    paramGroups = MarteDetailParamGroups.RFT
                )
            )

            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.RFT_FW_TYPE_DEV.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_type_dev),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_rft_fw_type_dev),
                    paramValue = setRftFirmwareTypeDev(rft.fw.type.dev),
                    paramGroups = MarteDetailParamGroups.RFT
                )
            )
        }

    }

    /**
     * Adds the headers for the machine-protocol and peripheral-protocol groups and nothing else.
     * parseMarteParams calls this before parseMarteVMCParams and parseMartePeripheralParams, so
     * each header lands ahead of every row of its group in the list.
     */
    private fun parseMarteProtocolsParams(
        marteParams: MutableList<MarteParamItem>
    ) {
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.vmc),
                paramGroup = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )

        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.peripherals),
                paramGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
            )
        )
    }

    /**
     * Returns the option that matches the raw zone name. None gets key 0, the three European zones
     * keys 1 to 3, and Unknown key 4. Matching is exact and case sensitive, so "w. europe" or any
     * unlisted name returns null, and the DST row is then built with a null optionSelected.
     */
    private fun setDstZone(
        dstZone: String
    ): OptionItem? {
        return when (dstZone) {
            "None" -> {
                OptionItem(
                    selectId = MarteParamId.DST.ordinal.toString(),
                    key = "0",
                    value = "None"
                )
            }

            "W. Europe" -> {
                OptionItem(
                    selectId = MarteParamId.DST.ordinal.toString(),
                    key = "1",
                    value = "W. Europe"
                )
            }

            "C. Europe" -> {
                OptionItem(
                    selectId = MarteParamId.DST.ordinal.toString(),
                    key = "2",
                    value = "C. Europe"
                )
            }

            "E. Europe" -> {
                OptionItem(
                    selectId = MarteParamId.DST.ordinal.toString(),
                    key = "3",
                    value = "E. Europe"
                )
            }

            "Unknown" -> {
                OptionItem(
                    selectId = MarteParamId.DST.ordinal.toString(),
                    key = "4",
                    value = "Unknown"
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Expects a status such as "00-12". The part before the first dash picks the label: "00" gives
     * the in-operation text and anything else the initialization text. The part after the dash is
     * shown in brackets, so "00-12" becomes "[12]" followed by the in-operation label. A status
     * without a dash throws IndexOutOfBoundsException at index 1, and text after a second dash is
     * dropped.
     */
    private fun setBtleStatus(vmiParams: VMI): String {
        val statusBtle = if (vmiParams.info.btle.status.split("-").first() == "00") {
            MatiTechApplication.appContext.getString(R.string.marte_btle_status_in_operation)
        } else {
            MatiTechApplication.appContext.getString(R.string.marte_inizialization)
        }
        return "[${vmiParams.info.btle.status.split("-")[1]}] $statusBtle"
    }

    /**
     * Joins major, minor and build with dots and appends bl after a dash, so 1, 2, 3 and 4 give
     * "1.2.3-4". Each part is shown in its plain string form with no padding.
     */
    private fun setBtleVersion(vmiParams: VMI): String {
        return "${vmiParams.info.btle.version.major}." +
                "${vmiParams.info.btle.version.minor}." +
                "${vmiParams.info.btle.version.build}-" +
                vmiParams.info.btle.version.bl
    }

    /**
     * Joins major, minor and build with dots and adds no suffix, so 2, 0 and 7 give "2.0.7".
     */
    private fun setWifiVersion(vmiParams: VMI): String {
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
        // Matching is exact, so a type with different case, spacing or an unlisted technology is
        // shown as "-". The two HSUPA variants share one label.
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
        // Maps the modem status to a localized label and never returns null: unmatched statuses
        // fall back to the unknown label. "Initializing" reuses the same string resource as the
        // Bluetooth initialization state, so both read alike on screen.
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
        // Only three registration states get their own label. Anything else, including an empty
        // string or different casing, shows the shared unknown label used by setGprsStatus.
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

    /**
     * Maps the two recognised reader firmware type codes to fixed, non-localized display strings.
     * Any other code, including an empty one, returns an empty string, so the row is still added,
     * with an empty value.
     */
    private fun setRftFirmwareTypeDev(rftFirmwareType: String): String {
        return when (rftFirmwareType) {
            "OD" -> "wkul"
            "12" -> "eknext"
            else -> ""
        }
    }

    /**
     * Builds the command menu from the connection type stored in the session. A REMOTE connection
     * gets only the send-configuration entry, any other type gets seven entries, and a USB
     * connection gets an eighth, the factory reset. Entries that share an interactionType are told
     * apart by code. Type 4 uses code 1 to activate and code 0 to turn off tube refill, and type 5
     * uses codes 0 to 3 for deposit retreat, product refill, maintenance and audit reset. The
     * result is rebuilt on every call.
     */
    fun getMarteCommands(): List<BaseCommandItem> {
        if (marteSessionUtils.connectionType == MarteConnectionType.REMOTE) {
            return listOf(
                MarteCommandItem(
                    interactionType = 1,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_send_configuration),
                    code = "0",
                    imgUrl = ""
                )
            )
        } else {
            return listOf(
                MarteCommandItem(
                    interactionType = 1,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_send_configuration),
                    code = "0",
                    imgUrl = ""
                ),
                MarteCommandItem(
                    interactionType = 4,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_activate_tube_refill),
                    code = "1",
                    imgUrl = null
                ),
                MarteCommandItem(
                    interactionType = 4,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_turn_off_tube_refill),
                    code = "0",
                    imgUrl = null
                ),
                MarteCommandItem(
                    interactionType = 5,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_send_deposit_retreat),
                    code = "0",
                    imgUrl = null
                ),
                MarteCommandItem(
                    interactionType = 5,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_send_product_refill),
                    code = "1",
                    imgUrl = null
                ),
                MarteCommandItem(
                    interactionType = 5,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_send_maintenance),
                    code = "2",
                    imgUrl = null
                ),
                MarteCommandItem(
                    interactionType = 5,
                    label = MatiTechApplication.appContext.getString(R.string.marte_command_reset_audit),
                    code = "3",
                    imgUrl = null
                ),
            ).let {
                // Factory reset is only offered over a USB connection
                if (marteSessionUtils.connectionType == MarteConnectionType.USB) {
                    // listOf returns a read-only list, so the seven fixed entries are copied into
                    // a mutable list before the factory reset is appended. The non-USB branch
                    // returns the original list unchanged.
                    it.toMutableList().apply {
                        add(
                            MarteCommandItem(
                                interactionType = 6,
                                label = MatiTechApplication.appContext.getString(R.string.marte_factory_reset_command),
                                code = "6",
                                imgUrl = null
                            )
                        )
                    }
                } else {
                    it
                }
            }
        }
    }

    /**
     * Builds the machine-protocol group from vmi.configuration.vmc. The protocol string decides
     * the mode, which protocol alternatives are offered, whether a Timer or CarWash entry appears
     * and which price configurations exist. Options and currency rows follow under their own
     * headers. The mode and the first protocol split compare names exactly, while the
     * price-configuration branches ignore case.
     */
    private fun parseMarteVMCParams(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        val vmc = vmi.configuration.vmc

        // The mode is vending only when the protocol is exactly MDB or Executive. Every other
        // protocol, such as Timer or Interface, counts as non-vending. setMode applies the same
        // test, so paramValue and the selected option agree.
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.MODE.ordinal,
                paramName = appContext.getString(R.string.marte_param_mode),
                paramDesc = appContext.getString(R.string.marte_param_mode),
                paramValue = if (vmc.protocol == "Executive" || vmc.protocol == "MDB")
                    appContext.getString(R.string.marte_param_mode_vending)
                else
                    appContext.getString(R.string.marte_param_mode_non_vending),
                paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
                paramAlternatives = listOf(
                    OptionItem(
                        selectId = MarteParamId.MODE.ordinal.toString(),
                        key = "0",
                        value = appContext.getString(R.string.marte_param_mode_vending)
                    ),
                    OptionItem(
                        selectId = MarteParamId.MODE.ordinal.toString(),
                        key = "1",
                        value = appContext.getString(R.string.marte_param_mode_non_vending)
                    ),
                ),
                optionSelected = setMode(vmc.protocol)
            )
        )

        // Vending protocols get a two-choice list, MDB key 0 and Executive key 1. All others get
        // the four non-vending choices, keys 0 to 3. setProtocol returns keys relative to the list
        // in use, so Executive and CarWash both carry key 1, each within its own list.
        if (vmc.protocol == "MDB" || vmc.protocol == "Executive") {
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.PROTOCOL.ordinal,
                    paramName = appContext.getString(R.string.marte_param_protocol),
                    paramDesc = appContext.getString(R.string.marte_param_protocol),
                    paramValue = vmc.protocol.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
                    paramAlternatives = listOf(
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "0",
                            value = appContext.getString(R.string.mdb)
                        ),
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "1",
                            value = appContext.getString(R.string.executive)
                        ),
                    ),
                    optionSelected = setProtocol(vmc.protocol)
                )
            )
        } else {
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.PROTOCOL.ordinal,
                    paramName = appContext.getString(R.string.marte_param_protocol),
                    paramDesc = appContext.getString(R.string.marte_param_protocol),
                    paramValue = vmc.protocol.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
                    paramAlternatives = listOf(
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "0",
                            value = appContext.getString(R.string.marte_param_protocol_timed)
                        ),
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "1",
                            value = appContext.getString(R.string.marte_param_protocol_carwash)
                        ),
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "2",
                            value = appContext.getString(R.string.marte_param_protocol_interface)
                        ),
                        OptionItem(
                            selectId = MarteParamId.PROTOCOL.ordinal.toString(),
                            key = "3",
                            value = appContext.getString(R.string.marte_marte_ccicsi_protocol)
                        ),
                    ),
                    optionSelected = setProtocol(vmc.protocol)
                )
            )
        }

        // Only Timer and CarWash, in this exact casing, add a value-less dummy row carrying their
        // protocol's id. Interface and CciCsi add no extra entry.
        if (vmc.protocol == "Timer") {
            marteParams.add(
                MarteDummyItem(
                    paramId = MarteParamId.TIMED_PROTOCOL.ordinal,
                    paramName = appContext.getString(R.string.marte_param_protocol_timed),
                    paramDesc = appContext.getString(R.string.marte_param_protocol_timed),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC
                )
            )
        } else if (vmc.protocol == "CarWash") {
            marteParams.add(
                MarteDummyItem(
                    paramId = MarteParamId.CARWASH_PROTOCOL.ordinal,
                    paramName = appContext.getString(R.string.marte_param_protocol_carwash),
                    paramDesc = appContext.getString(R.string.marte_param_protocol_carwash),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC
                )
            )
        }

        // Executive offers price on machine and price holding, keys 0 and 1. MDB also offers the
        // two cashless MDB item modes, keys 2 and 3. setPriceConfig maps the stored priceConf text
        // onto the same keys, so an MDB machine set to "MDB item PH" selects key 3.
        if (vmc.protocol == "MDB" || vmc.protocol == "Executive") {
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.PRICE_CONFIG.ordinal,
                    paramName = appContext.getString(R.string.marte_param_price_config),
                    paramDesc = appContext.getString(R.string.marte_param_price_config),
                    paramValue = vmc.priceConf.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
                    paramAlternatives = when {
                        vmc.protocol.equals("Executive", true) -> listOf(
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "0",
                                value = appContext.getString(R.string.marte_param_price_config_price_on_machine)
                            ),
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "1",
                                value = appContext.getString(R.string.marte_param_price_config_price_holding)
                            ),
                        )

                        vmc.protocol.equals("MDB", true) -> listOf(
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "0",
                                value = appContext.getString(R.string.marte_param_price_config_price_on_machine)
                            ),
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "1",
                                value = appContext.getString(R.string.marte_param_price_config_price_holding)
                            ),
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "2",
                                value = appContext.getString(R.string.marte_param_price_config_cashless_mdb_item)
                            ),
                            OptionItem(
                                selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                                key = "3",
                                value = appContext.getString(R.string.marte_param_price_config_cashless_mdb_item_ph)
                            ),
                        )

                        else -> emptyList()
                    },
                    optionSelected = setPriceConfig(vmc.priceConf)
                )
            )
        } else if (vmc.protocol.equals("Carwash", true) ||
            vmc.protocol.equals("Timer", true) ||
            vmc.protocol.equals("Interface", true) ||
            vmc.protocol.equals("CciCsi", true)
        ) {
            // For the non-vending protocols, matched here without regard to case, only price
            // holding with key 1 is offered. The selection still comes from setPriceConfig, so a
            // stored "Price on Machine" selects an option that is not in this list. A protocol
            // that matches neither branch gets no price configuration row.
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.PRICE_CONFIG.ordinal,
                    paramName = appContext.getString(R.string.marte_param_price_config),
                    paramDesc = appContext.getString(R.string.marte_param_price_config),
                    paramValue = vmc.priceConf.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
                    paramAlternatives = listOf(
                        OptionItem(
                            selectId = MarteParamId.PRICE_CONFIG.ordinal.toString(),
                            key = "1",
                            value = appContext.getString(R.string.marte_param_price_config_price_holding)
                        ),
                    ),
                    optionSelected = setPriceConfig(vmc.priceConf)
                )
            )
        }

        // The options header goes before parseMarteOptions and the currency header before
        // parseMarteCurrency, so each header directly precedes its own rows.
        marteParams.add(
            MarteHeaderParamItem(
                paramName = appContext.getString(R.string.options),
                paramGroup = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
        parseMarteOptions(vmi, marteParams)

        marteParams.add(
            MarteHeaderParamItem(
                paramName = appContext.getString(R.string.marte_param_currency),
                paramGroup = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
        parseMarteCurrency(vmi, marteParams)
    }

    /**
     * Adds three inputs from configuration.currency: the decimal count and the scale factor as
     * numeric inputs, and the code as a text input. Each is prefilled with the stored value
     * converted to text.
     */
    private fun parseMarteCurrency(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        val currency = vmi.configuration

        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.DECIMAL_NO.ordinal,
                paramName = appContext.getString(R.string.marte_param_decimal_no),
                paramDesc = appContext.getString(R.string.marte_param_decimal_no),
                paramValue = currency.currency.decimal.toString(),
                paramIsNumber = true,
                selectedValue = currency.currency.decimal.toString(),
                paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )

        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.SCALE_FACTOR.ordinal,
                paramName = appContext.getString(R.string.marte_param_scale_factor),
                paramDesc = appContext.getString(R.string.marte_param_scale_factor),
                paramValue = currency.currency.scaleFactor.toString(),
                paramIsNumber = true,
                selectedValue = currency.currency.scaleFactor.toString(),
                paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )

        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.CURRENCY_CODE.ordinal,
                paramName = appContext.getString(R.string.code),
                paramDesc = appContext.getString(R.string.code),
                paramValue = currency.currency.code.toString(),
                paramIsNumber = false,
                selectedValue = currency.currency.code.toString(),
                paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC,
            )
        )
    }

    /**
     * Adds the option rows for the machine protocol, all yes/no selects except the final free-vend
     * value input. The MDB second-address row exists only for MDB and the FAS price row only for
     * Executive, both compared without case. MDB and Executive machines therefore get nine entries
     * here and other protocols eight.
     */
    private fun parseMarteOptions(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        val vmc = vmi.configuration.vmc

        if (vmi.configuration.vmc.protocol.equals("MDB", true)) {
            // Arguments are positional in this method: id, name, description, value, group,
            // alternatives and selected option. This matches the order of the named arguments used
            // elsewhere, so reordering the item's constructor parameters would silently misplace
            // these values.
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

        // Always-idle, refund-unsold, no-price-display and debug-credit rows are added for every
        // protocol. Each alternative uses key "0", and its value carries "0" or "1".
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

        // The FAS price row exists only for Executive. It sits between the debug-credit and
        // exact-change rows, so it shifts the positions of the rows after it.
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

        // The free-vend amount is passed through marteNumericParamWithSymbol together with the
        // whole vmi, once for the value and once for the selected value. The positional true is
        // the numeric-input flag, and the group is the only named argument.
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
                paramGroups = MarteDetailParamGroups.PROTOCOLS_VMC
            )
        )
    }

    /**
     * Unlike the other mappers, this one is public. It matches the exact priceConf text to keys 0
     * to 3 and keeps that text as the option value, so the selected value is the raw name while
     * the alternatives carry localized labels. Any other text, including different case, returns
     * null.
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
     * Vending protocols use the list MDB 0 and Executive 1, and keep the raw name as value.
     * Non-vending protocols restart at key 0: Timer 0, CarWash 1, Interface 2 and CciCsi 3, with
     * localized labels that match the alternatives built for them. Names are compared exactly, and
     * unknown protocols return null.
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
     * Never returns null. Exactly MDB or Executive gives the vending option with key 0, and
     * anything else the non-vending option with key 1, mirroring the paramValue test of the mode
     * row.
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
     * Maps MDB, Executive and None to keys 0, 1 and 2, the same keys as the peripheral protocol
     * alternatives, and keeps the raw name as value. Other values, including different case,
     * return null.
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

    /**
     * Builds the peripheral group. The protocol select and the options header are always added.
     * Card dispenser, coin acceptor, age check, cash and cashless settings and the bonus recharge
     * appear only when the stored firmware number is at least 3039. In this section the yes/no
     * alternatives use keys 0 and 1, while the selected option still uses key 0 and carries the
     * flag as its value.
     */
    private fun parseMartePeripheralParams(
        vmi: VMI,
        marteParams: MutableList<MarteParamItem>
    ) {
        val configuration: Configuration = vmi.configuration
        // Protocolos & Periféricos
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.PERIPHERAL_PROTOCOL.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_protocol),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_protocol),
                paramValue = configuration.peripheral.protocol.toString(),
                paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                paramAlternatives = listOf(
                    OptionItem(MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(), "0", "MDB"),
                    OptionItem(
                        MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(),
                        "1",
                        "Executive"
                    ),
                    OptionItem(MarteParamId.PERIPHERAL_PROTOCOL.ordinal.toString(), "2", "None")
                ),
                optionSelected = setPeripheralProtocol(
                    configuration.peripheral.protocol
                )
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.options),
                paramGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
            )
        )
        // Packs 0, 03 and 39 into 0 + 3000 + 39 = 3039. A null versionNumber counts as 0, so a
        // session without a parsed version sees only the protocol select and the header. Example:
        // firmware 0.3.40 packs to 3040 and shows the whole section, while 0.3.38 packs to 3038
        // and hides it.
        val targetVersion = parseVersion("0", "03", "39")
        if ((marteSessionUtils.versionNumber ?: 0) >= targetVersion) {
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.CARD_DISPENSER.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_dispenser),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_dispenser),
                    paramValue = configuration.peripheral.cardDispenser.toInt(
                        configuration.peripheral.cardDispenser
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.CARD_DISPENSER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CARD_DISPENSER.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.CARD_DISPENSER.ordinal.toString(),
                        "0",
                        configuration.peripheral.cardDispenser.toInt(
                            configuration.peripheral.cardDispenser
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.COIN_ACCEPTOR.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_coin_acceptor),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_coin_acceptor),
                    paramValue = configuration.peripheral.coinAcceptor.toInt(
                        configuration.peripheral.coinAcceptor
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.COIN_ACCEPTOR.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.COIN_ACCEPTOR.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.COIN_ACCEPTOR.ordinal.toString(),
                        "0",
                        configuration.peripheral.coinAcceptor.toInt(
                            configuration.peripheral.coinAcceptor
                        ).toString()
                    )
                )
            )
            // The ccTalk power board flag is shown read-only, so unlike the rows around it this
            // one offers no alternatives and cannot be edited here.
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.CCTALK_POWERBOARD.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cctalk_powerboard),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cctalk_powerboard),
                    paramValue = configuration.peripheral.ccTalkPowerBoard.toInt(
                        configuration.peripheral.ccTalkPowerBoard
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // Age control keeps its raw text as paramValue. setAgeCheck falls back to the No
            // option for any unrecognised text, so this row always has a selected option.
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.AGE_CHECK.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_age_check),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_age_check),
                    paramValue = configuration.peripheral.ageControl.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "0", "No"),
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "1", "Default"),
                        OptionItem(MarteParamId.AGE_CHECK.ordinal.toString(), "2", "18")
                    ),
                    optionSelected = setAgeCheck(
                        configuration.peripheral.ageControl
                    )
                )
            )
            // Opens the cash sub-block: multivend, commit to vend, timeout and maximum credit, all
            // read from configuration.cash.
            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.cash),
                    paramGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.CASH_MULTIVEND.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    paramValue = configuration.cash.multiVend.toInt(
                        configuration.cash.multiVend
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.CASH_MULTIVEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASH_MULTIVEND.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.CASH_MULTIVEND.ordinal.toString(),
                        "0",
                        configuration.cash.multiVend.toInt(
                            configuration.cash.multiVend
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.COMMIT_VEND.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_commit_vend),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_commit_vend),
                    paramValue = configuration.cash.isCommitToVend.toInt(configuration.cash.isCommitToVend).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.COMMIT_VEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.COMMIT_VEND.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.COMMIT_VEND.ordinal.toString(), "0", configuration.cash.isCommitToVend.toInt(
                            configuration.cash.isCommitToVend
                        ).toString()
                    )
                )
            )
            // The cash timeout is a plain numeric input. The money inputs from here on go through
            // marteNumericParamWithSymbol with vmi before they are shown.
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CASH_TIMEOUT.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cash_timeout),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cash_timeout),
                    paramValue = configuration.cash.timeout.toString(),
                    paramIsNumber = true,
                    selectedValue = configuration.cash.timeout.toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.MAX_CREDIT.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    paramValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.cash.maxCredit.value.toString()
                    ),
                    paramIsNumber = true,
                    selectedValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.cash.maxCredit.value.toString()
                    ),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The cashless rows read configuration.card, the section the reader block also uses.
            // They are added here whenever the version threshold is met, whether or not card.rft
            // is present.
            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_cashless),
                    paramGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.CASHLESS_MULTIVEND.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_multivend),
                    paramValue = configuration.card.isMultiVend.toInt(
                        configuration.card.isMultiVend
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.CASHLESS_MULTIVEND.ordinal.toString(),
                        "0",
                        configuration.card.isMultiVend.toInt(
                            configuration.card.isMultiVend
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.CASHLESS_MDB_TRANSFER.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_mdb_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_mdb_transfer),
                    paramValue = configuration.card.isMDBTransfer.toInt(
                        configuration.card.isMDBTransfer
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.CASHLESS_MDB_TRANSFER.ordinal.toString(), "0", configuration.card.isMDBTransfer.toInt(
                            configuration.card.isMDBTransfer
                        ).toString()
                    )
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.CASHLESS_APP_TRANSFER.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_app_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_app_transfer),
                    paramValue = configuration.card.isAPPTransfer.toInt(
                        configuration.card.isAPPTransfer
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.CASHLESS_APP_TRANSFER.ordinal.toString(), "0", configuration.card.isAPPTransfer.toInt(
                            configuration.card.isAPPTransfer
                        ).toString()
                    )
                )
            )
            // Repeats the 3039 threshold of the enclosing check, so the two no-recharge rows
            // appear exactly when the rest of this block does. Their flags come from the
            // getMDB1NoRecharge and getMDB2NoRecharge getters rather than properties.
            if ((marteSessionUtils.versionNumber ?: 0) >= parseVersion("0", "03", "39")) {
                marteParams.add(
                    MarteSelectParamItem(
                        paramId = MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb1_no_recharge),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb1_no_recharge),
                        paramValue = configuration.card.getMDB1NoRecharge().toInt(
                            configuration.card.getMDB1NoRecharge()
                        ).toString(),
                        paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                        paramAlternatives = listOf(
                            OptionItem(MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "0", "0"),
                            OptionItem(MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "1", "1")
                        ),
                        optionSelected = OptionItem(
                            MarteParamId.CASHLESS_MDB1_NO_RECHARGE.ordinal.toString(), "0", configuration.card.getMDB1NoRecharge().toInt(
                                configuration.card.getMDB1NoRecharge()
                            ).toString()
                        )
                    )
                )
                marteParams.add(
                    MarteSelectParamItem(
                        paramId = MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb2_no_recharge),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_mdb2_no_recharge),
                        paramValue = configuration.card.getMDB2NoRecharge().toInt(
                            configuration.card.getMDB2NoRecharge()
                        ).toString(),
                        paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                        paramAlternatives = listOf(
                            OptionItem(MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "0", "0"),
                            OptionItem(MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "1", "1")
                        ),
                        optionSelected = OptionItem(
                            MarteParamId.CASHLESS_MDB2_NO_RECHARGE.ordinal.toString(), "0", configuration.card.getMDB2NoRecharge().toInt(
                                configuration.card.getMDB2NoRecharge()
                            ).toString()
                        )
                    )
                )
            }
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_in_always_idle),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_in_always_idle),
                    paramValue = configuration.card.isAlwaysIdleRecharge.toInt(
                        configuration.card.isAlwaysIdleRecharge
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.IS_ALWAYS_IDLE_RECHARGE.ordinal.toString(),
                        "0",
                        configuration.card.isAlwaysIdleRecharge.toInt(
                            configuration.card.isAlwaysIdleRecharge
                        ).toString()
                    )
                )
            )
            // Cashless maximum credit, maximum recharge and recharge transfer read the value field
            // of their objects under configuration.card and share the currency formatting of the
            // cash maximum credit.
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CASHLESS_MAX_CREDIT.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_max_credit),
                    paramValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxCredit.value.toString()
                    ),
                    paramIsNumber = true,
                    selectedValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxCredit.value.toString()
                    )
                    , paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CASHLESS_MAX_RECHARGE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_max_recharge),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cashless_max_recharge),
                    paramValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxRecharge.value.toString()
                    ),
                    paramIsNumber = true,
                    selectedValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.maxRecharge.value.toString()
                    )
                    , paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CASHLESS_RECHARGE_TRANSFER.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_recharge_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_casheless_recharge_transfer),
                    paramValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.transferRecharge.value.toString()
                    ),
                    paramIsNumber = true,
                    selectedValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.transferRecharge.value.toString()
                    )
                    , paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // Opens the last peripheral sub-block, with threshold, percentage and cumulative flag
            // read from card.bonusRecharge.
            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext
                        .getString(R.string.marte_param_header_bonus_recharge),
                    paramGroup = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            // The threshold is a money amount and goes through the currency formatting, while the
            // percentage that follows is shown as the raw stored number.
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.BONUS_RECHARGE_RECHARGE_THRESHOLD.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_threshold),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_threshold),
                    paramValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.bonusRecharge.threshold.toString()
                    ),
                    paramIsNumber = true,
                    selectedValue = String().marteNumericParamWithSymbol(
                        vmi,
                        configuration.card.bonusRecharge.threshold.toString()
                    )
                    , paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.BONUS_RECHARGE_PERCENTAGE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_percentage),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_recharge_percentage),
                    paramValue = configuration.card.bonusRecharge.percentage.toString(),
                    paramIsNumber = true,
                    selectedValue = configuration.card.bonusRecharge.percentage.toString()
                    , paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL
                )
            )
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_cumulative),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_cumulative),
                    paramValue = configuration.card.bonusRecharge.cumulative.toInt(
                        configuration.card.bonusRecharge.cumulative
                    ).toString(),
                    paramGroups = MarteDetailParamGroups.PROTOCOLS_PERIPHERAL,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "1", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.BONUS_RECHARGE_CUMULATIVE.ordinal.toString(), "0", configuration.card.bonusRecharge.cumulative.toInt(
                            configuration.card.bonusRecharge.cumulative
                        ).toString()
                    )
                )
            )
        }
    }

    //region Parse marteParam Connection
    private fun parseMarteConnectionInternetParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        // Builds the CONNECTION_LAN group: an internet header, then LAN, 3G/4G modem, DNS and
        // Wi-Fi blocks, each under its own header. Everything is read from vmi.configuration, not
        // from the live info section, so these rows show stored settings even when the matching
        // interface is absent.
        val conf = vmi.configuration
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.internet),
                paramGroup = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.lan),
                paramGroup = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // DHCP is shown only when the configuration carries a value; a null flag omits the row
        // instead of defaulting it. Both alternatives use key 0 and differ by value, as in the
        // other yes/no rows.
        if (conf.lan.dhcp != null) {
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.LAN_DHCP.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.dhcp),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.dhcp),
                    paramValue = conf.lan.dhcp.toInt(conf.lan.dhcp).toString(),
                    paramGroups = MarteDetailParamGroups.CONNECTION_LAN,
                    paramAlternatives = listOf(
                        OptionItem(
                            selectId = MarteParamId.LAN_DHCP.ordinal.toString(),
                            key = "0",
                            value = "0"
                        ),
                        OptionItem(
                            selectId = MarteParamId.LAN_DHCP.ordinal.toString(),
                            key = "0",
                            value = "1"
                        )
                    ),
                    optionSelected = OptionItem(
                        selectId = MarteParamId.LAN_DHCP.ordinal.toString(),
                        key = "0",
                        value = conf.lan.dhcp.toInt(conf.lan.dhcp).toString()
                    )
                )
            )
        }
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.LAN_IP.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.ip_address),
                paramDesc = MatiTechApplication.appContext.getString(R.string.ip_address),
                paramValue = "${conf.lan.ip.ip1}.${conf.lan.ip.ip2}.${conf.lan.ip.ip3}.${conf.lan.ip.ip4}",
                paramIsNumber = false,
                selectedValue = "${conf.lan.ip.ip1}.${conf.lan.ip.ip2}.${conf.lan.ip.ip3}.${conf.lan.ip.ip4}",
                paramIsPassword = false,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.LAN_SUBNETMASK.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_lan_subnet_mask),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_lan_subnet_mask),
                paramValue = "${conf.lan.subnetMask.sm1}.${conf.lan.subnetMask.sm2}.${conf.lan.subnetMask.sm3}.${conf.lan.subnetMask.sm4}",
                paramIsNumber = false,
                selectedValue = "${conf.lan.subnetMask.sm1}.${conf.lan.subnetMask.sm2}.${conf.lan.subnetMask.sm3}.${conf.lan.subnetMask.sm4}",
                paramIsPassword = false,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.LAN_GATEWAY.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_lan_gateway),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_lan_gateway),
                paramValue = "${conf.lan.gateway.gw1}.${conf.lan.gateway.gw2}.${conf.lan.gateway.gw3}.${conf.lan.gateway.gw4}",
                paramIsNumber = false,
                selectedValue = "${conf.lan.gateway.gw1}.${conf.lan.gateway.gw2}.${conf.lan.gateway.gw3}.${conf.lan.gateway.gw4}",
                paramIsPassword = false,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // The modem block is added whatever info.gprs contains, so the PIN, APN, keep-connection
        // and MCC/MNC rows appear even for devices that report no GPRS info.
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.marte_modem_3g_4g),
                paramGroup = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // A null gprs section or PIN gives an empty display value and a null selected value, so
        // the PIN row is kept even without a stored PIN. The input is numeric and masked.
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.GPSR_PIN.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.pin),
                paramDesc = MatiTechApplication.appContext.getString(R.string.pin),
                paramValue = if (conf.gprs?.pin == null) "" else conf.gprs.pin.toString(),
                selectedValue = if (conf.gprs?.pin == null) null else conf.gprs.pin.toString(),
                paramIsNumber = true,
                paramIsPassword = true,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.GPSR_APN.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_apn),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_apn),
                paramValue = conf.gprs.apn.toString(),
                paramIsNumber = false,
                selectedValue = conf.gprs.apn.toString(),
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.GPRS_KEEP_CONNECTION.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_keep_connection),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gprs_keep_connection),
                paramValue = conf.gprs.isKeepConn.toInt(conf.gprs.isKeepConn).toString(),
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN,
                paramAlternatives = listOf(
                    OptionItem(
                        selectId = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                        key = "0",
                        value = "0"
                    ),
                    OptionItem(
                        selectId = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                        key = "0",
                        value = "1"
                    )
                ),
                optionSelected = OptionItem(
                    selectId = MarteParamId.GPRS_KEEP_CONNECTION.ordinal.toString(),
                    key = "0",
                    value = conf.gprs.isKeepConn.toInt(conf.gprs.isKeepConn).toString()
                )
            )
        )
        // The MCC and MNC value comes from the getMCC_MNC getter and is offered as a numeric
        // input.
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.GPSR_MCC_MNC.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_gpsr_mcc_mnc),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_gpsr_mcc_mnc),
                paramValue = conf.gprs.getMCC_MNC().toString(),
                selectedValue = conf.gprs.getMCC_MNC().toString(),
                paramIsNumber = true,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.dns),
                paramGroup = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // The DNS address is joined from four octets the same way as the LAN addresses and uses
        // the same plain-text input settings.
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.DNS_IP.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.ip_address),
                paramDesc = MatiTechApplication.appContext.getString(R.string.ip_address),
                paramValue = "${conf.dns.ip1}.${conf.dns.ip2}.${conf.dns.ip3}.${conf.dns.ip4}",
                paramIsNumber = false,
                selectedValue = "${conf.dns.ip1}.${conf.dns.ip2}.${conf.dns.ip3}.${conf.dns.ip4}",
                paramIsPassword = false,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.wifi),
                paramGroup = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        // The SSID is plain text, and the password after it is a masked text input. Both are
        // prefilled with the stored values converted to text.
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.WIFI_SSID.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_wifi_ssid),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_wifi_ssid),
                paramValue = conf.wifi.ssid.toString(),
                paramIsNumber = false,
                selectedValue = conf.wifi.ssid.toString(),
                paramIsPassword = false,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.WIFI_PASSWORD.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.password),
                paramDesc = MatiTechApplication.appContext.getString(R.string.password),
                paramValue = conf.wifi.password.toString(),
                paramIsNumber = false,
                selectedValue = conf.wifi.password.toString(),
                paramIsPassword = true,
                paramGroups = MarteDetailParamGroups.CONNECTION_LAN
            )
        )
    }
    //endregion

    //region Parse marte Price Line
    fun getPriceLine(): MutableList<MartePriceLineItem> {
        // Returns one price line per Selection. If the configuration already has prices, they are
        // copied into a new list. If not, placeholder selections numbered from 1 to numPrices are
        // created and stored back into conf.prices, so later calls and any other reader of the
        // configuration see them. A null vmi returns an empty list and leaves the configuration
        // untouched.
        val priceList = arrayListOf<Selection>()
        val vmi = marteSessionUtils.vmi

        vmi?.run {
            val conf = vmi.configuration
            // isNullOrEmpty treats a missing list and an empty one alike, and both lead to the
            // placeholder branch.
            if (!conf.prices.isNullOrEmpty()) {
                priceList.addAll(conf.prices)
            } else {
                // No prices stored yet: build one placeholder line per configured price slot
                for (index in (1..conf.numPrices.num)) {
                    // Every amount in a placeholder is MAXN, 65535, paired with a default
                    // CardOption. Example: a numPrices of 3 yields selections 1, 2 and 3, each
                    // with cash and three card prices at 65535 and an ItemN built from 65535. A
                    // numPrices of 0 or less gives an empty range, so conf.prices becomes an empty
                    // list.
                    priceList.add(
                        Selection(
                            index,
                            SelectionCash(
                                MAXN.toInt(),
                                CardOption()
                            ),
                            CardN(
                                MAXN.toInt(),
                                CardOption()
                            ),
                            CardN(
                                MAXN.toInt(),
                                CardOption()
                            ),
                            CardN(
                                MAXN.toInt(),
                                CardOption()
                            ),
                            ItemN(
                                MAXN.toInt()
                            )
                        )
                    )
                }
                // Stores the list just filled with placeholders, so the next call finds non-empty
                // prices and takes the first branch instead of creating new placeholders.
                conf.prices = priceList
            }

        }

        // Maps each Selection to a MartePriceLineItem, using the selection number as a string id
        // and passing the cash, card and ItemN objects straight from the selection.
        return priceList.map { price ->
            MartePriceLineItem(
                id = price.n.toString(),
                priceCash = price.cash,
                priceCard1 = price.card1,
                priceCard2 = price.card2,
                priceCard3 = price.card3,
                itemN = price.itemN,
            )
        }.toMutableList()
    }
    //endregion

    private fun setAgeCheck(value: String): OptionItem {
        // Default, 18 and No map to keys 1, 2 and 0 and keep the raw text as value. Any other
        // value, including an empty one, also returns No with key 0, so this mapper never returns
        // null.
        return when (value) {
            "Default" -> {
                OptionItem(
                    selectId = MarteParamId.AGE_CHECK.ordinal.toString(),
                    key = "1",
                    value = "Default"
                )
            }

            "18" -> {
                OptionItem(
                    selectId = MarteParamId.AGE_CHECK.ordinal.toString(),
                    key = "2",
                    value = "18"
                )
            }

            "No" -> {
                OptionItem(
                    selectId = MarteParamId.AGE_CHECK.ordinal.toString(),
                    key = "0",
                    value = "No"
                )
            }

            else -> {
                OptionItem(
                    selectId = MarteParamId.AGE_CHECK.ordinal.toString(),
                    key = "0",
                    value = "No"
                )
            }
        }
    }

    // Builds the connection entries of the Marte parameter list (Bluetooth, its name, the cloud code and
    // the Satispay token) and adds them to the given list.
    private fun parseMarteConnectionVariousParams(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        // Which rows are editable depends on the MARTE ACL rule, the wallet brand and the QR code
        // connection flag. Every user gets a Bluetooth enable row, a name row, the free DDCMP
        // select and the payment token. The editability of the Bluetooth rows varies, and so does
        // the presence of the cloud code block.
        val configuration = vmi.configuration

        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.connections),
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
            )
        )

        // BTLE ENABLE/DISABLE
        if (AclUtils.isAclRuleActive(AclRules.MARTE) && SessionManager.currentWallet
                ?.brand == "00"
        ) {
            // Editable Bluetooth settings need both the active MARTE ACL rule and wallet brand
            // "00". Failing either one, the enable flag is read-only, and the name row depends on
            // appQrCodeConnectionEnabled.
            marteParams.add(
                MarteSelectParamItem(
                    paramId = MarteParamId.BTLE_ISENABLED.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramValue = configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString(),
                    paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS,
                    paramAlternatives = listOf(
                        OptionItem(MarteParamId.BTLE_ISENABLED.ordinal.toString(), "0", "0"),
                        OptionItem(MarteParamId.BTLE_ISENABLED.ordinal.toString(), "0", "1")
                    ),
                    optionSelected = OptionItem(
                        MarteParamId.BTLE_ISENABLED.ordinal.toString(),
                        "0",
                        configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString()
                    )
                )
            )

            // BTLE NAME
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.BTLE_NAME.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                    paramValue = configuration.btle.name.toString(),
                    paramIsNumber = false,
                    selectedValue = configuration.btle.name.toString(),
                    paramIsPassword = false,
                    paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
        } else {
            // Bluetooth read only
            marteParams.add(
                MarteReadOnlyParamItem(
                    paramId = MarteParamId.BTLE_ISENABLED.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_header_bluetooth),
                    paramValue = configuration.btle.isEnable.toInt(configuration.btle.isEnable).toString(),
                    paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )

            // Bluetooth name
            if (SessionManager.appQrCodeConnectionEnabled == true) {
                // The flag must be exactly true, so null counts as off. When it is true, the name
                // is read-only and shown upper-cased. Otherwise the name stays an editable text
                // input with its original casing.
                marteParams.add(
                    MarteReadOnlyParamItem(
                        paramId = MarteParamId.BTLE_NAME.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramValue = configuration.btle.name.toString().uppercase(),
                        paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
                    )
                )
            } else {
                marteParams.add(
                    MarteInputParamItem(
                        paramId = MarteParamId.BTLE_NAME.ordinal,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_name),
                        paramValue = configuration.btle.name.toString(),
                        paramIsNumber = false,
                        selectedValue = configuration.btle.name.toString(),
                        paramIsPassword = false,
                        paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
                    )
                )
            }
        }

        // BTLE FREE DDCMP
        marteParams.add(
            MarteSelectParamItem(
                paramId = MarteParamId.BTLE_FREE_DDCMP.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_btle_free_ddcmp),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_btle_free_ddcmp),
                paramValue = configuration.btle.isDdcmpFree.toInt(configuration.btle.isDdcmpFree).toString(),
                paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS,
                paramAlternatives = listOf(
                    OptionItem(MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(), "0", "0"),
                    OptionItem(MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(), "0", "1")
                ),
                optionSelected = OptionItem(
                    MarteParamId.BTLE_FREE_DDCMP.ordinal.toString(),
                    "0",
                    configuration.btle.isDdcmpFree.toInt(configuration.btle.isDdcmpFree).toString()
                )
            )
        )

        // The cloud code header and input use the same ACL and brand condition as the editable
        // Bluetooth rows, so other users see no cloud code entry at all. When shown, the code is a
        // numeric input.
        if (AclUtils.isAclRuleActive(AclRules.MARTE) && SessionManager.currentWallet
                ?.brand == "00"
        ) {
            // CLOUDCODE
            marteParams.add(
                MarteHeaderParamItem(
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
            marteParams.add(
                MarteInputParamItem(
                    paramId = MarteParamId.CLOUD_CODE.ordinal,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_cloud8816),
                    paramValue = configuration.cloud.code.toString(),
                    paramIsNumber = true,
                    selectedValue = configuration.cloud.code.toString(),
                    paramIsPassword = false,
                    paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
                )
            )
        }

        // SATISPAY
        marteParams.add(
            MarteHeaderParamItem(
                paramName = MatiTechApplication.appContext.getString(R.string.marte_header_satispay),
                paramGroup = MarteDetailParamGroups.CONNECTION_VARIOUS,
            )
        )
        // A missing payment section or token gives an empty string in both fields rather than null
        // or the text "null".
        marteParams.add(
            MarteInputParamItem(
                paramId = MarteParamId.SATISPAY_TOKEN.ordinal,
                paramName = MatiTechApplication.appContext.getString(R.string.marte_param_satispay_token),
                paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_satispay_token),
                paramValue = configuration.satispay?.token?.toString() ?: "",
                paramIsNumber = false,
                selectedValue = configuration.satispay?.token?.toString() ?: "",
                paramGroups = MarteDetailParamGroups.CONNECTION_VARIOUS
            )
        )
    }

    /**
     * Appends the reader, application, password, controlled-vend and LED rows to marteParams in a
     * fixed order, and the list order is the display order. Each row's id is the ordinal of its
     * MarteParamId constant. Inserting or reordering enum constants therefore shifts the ids of
     * every later row. Values are read from the reader (card.rft) of vmi.configuration.
     */
    private fun parseMarteConnectionReader(vmi: VMI, marteParams: MutableList<MarteParamItem>) {
        // Reused for each reader header below. It only holds the latest localized title until that
        // header is added.
        var localizedString = ""
        val configuration = vmi.configuration

        // READER

        /** Reader title */
        localizedString = MatiTechApplication.appContext.getString(R.string.options)
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        /** EasyKey */
        MarteParamId.CARD_RFT_EASYKEY.ordinal.apply {
            // apply runs with the enum ordinal as this, so paramId is the ordinal and id is its
            // text form, used as the selectId of every option. The same pattern repeats for each
            // reader row below, and both alternatives again share key "0".
            val value = configuration.card.rft.isEasyKey.toInt(configuration.card.rft.isEasyKey).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_easykey),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_easykey),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Transfers on MDB */
        MarteParamId.CARD_RFT_MDB1TRANSFER.ordinal.apply {
            // The MDB1 and MDB2 transfer flags are read from card.rft and are separate from the
            // cashless transfer rows of the peripheral section, which read card.
            val value = configuration.card.rft.isMDB1Transfer.toInt(configuration.card.rft.isMDB1Transfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb1_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb1_transfer),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Transfers on MDB2 */
        MarteParamId.CARD_RFT_MDB2TRANSFER.ordinal.apply {
            val value = configuration.card.rft.isMDB2Transfer.toInt(configuration.card.rft.isMDB2Transfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb2_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_mdb2_transfer),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** App transfer */
        MarteParamId.CARD_RFT_APPTRANSFER.ordinal.apply {
            val value = configuration.card.rft.isAPPTransfer.toInt(configuration.card.rft.isAPPTransfer).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_app_transfer),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_app_transfer),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Free vend */
        MarteParamId.CARD_RFT_FREEVEND.ordinal.apply {
            val value = configuration.card.rft.isFreeVend.toInt(configuration.card.rft.isFreeVend).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_freevend),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_freevend),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** no Recharge */
        MarteParamId.CARD_RFT_NORECHARGE.ordinal.apply {
            val value = configuration.card.rft.noRecharge.toInt(configuration.card.rft.noRecharge).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_no_recharge),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_no_recharge),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Volume */
        MarteParamId.CARD_RFT_VOLUME.ordinal.apply {
            // The raw volume text stays as paramValue, and setVolume picks the option for "0" to
            // "5". Any other value gives a null selection. The labels for levels 2 to 5 are the
            // localized volume word plus the level number.
            val value = configuration.card.rft.volume.toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.volume),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.volume),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(
                            id,
                            "0",
                            MatiTechApplication.appContext.getString(R.string.default_string)
                        ),
                        OptionItem(
                            id,
                            "1",
                            MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_volume_disabled)
                        ),
                        OptionItem(
                            id,
                            "2",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 2"
                        ),
                        OptionItem(
                            id,
                            "3",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 3"
                        ),
                        OptionItem(
                            id,
                            "4",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 4"
                        ),
                        OptionItem(
                            id,
                            "5",
                            MatiTechApplication.appContext.getString(R.string.volume) + " 5"
                        )
                    ),
                    optionSelected = setVolume(configuration.card.rft.volume.toString())
                )
            )
        }

        /** Timeout */
        MarteParamId.CARD_TIMEOUT.ordinal.apply {
            // The card session timeout uses safe calls, so a missing timeout shows an empty
            // numeric input.
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_session_timeout),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_session_timeout),
                    paramValue = configuration.card?.timeout?.toString() ?: "",
                    paramGroups = MarteDetailParamGroups.READER,
                    selectedValue = configuration.card?.timeout?.toString() ?: "",
                    paramIsNumber = true
                )
            )
        }

        // Application title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_header_application)
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        /** Royalty */
        if (marteSessionUtils.connectionType != MarteConnectionType.REMOTE) {
            // The royalty is shown read-only, and only when the connection is not REMOTE and a
            // royalty value is stored. Under REMOTE the application header is directly followed by
            // the add/remove row.
            if (configuration.card.rft.application.royalty != null) {
                MarteParamId.CARD_RFT_APPLICATION_ROYALTY.ordinal.apply {
                    marteParams.add(
                        MarteReadOnlyParamItem(
                            paramId = this,
                            paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_royalty),
                            paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_royalty),
                            paramValue = configuration.card.rft.application.royalty.toString(),
                            paramGroups = MarteDetailParamGroups.READER
                        )
                    )
                }
            }
        }
        /** Add/Remove credit */
        MarteParamId.CARD_RFT_APPLICATION_ISADD.ordinal.apply {
            // These application flags are read from card.rft.application without null checks,
            // unlike changeCodes and changeData below, which are shown only when present.
            val value = configuration.card.rft.application.isAdd
                .toInt(configuration.card.rft.application.isAdd).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Add Only Empty */
        MarteParamId.CARD_RFT_APPLICATION_ISADDONLYEMPTY.ordinal.apply {
            val value = configuration.card.rft.application.isAddOnlyEmpty
                .toInt(configuration.card.rft.application.isAddOnlyEmpty).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add_only_empty),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_is_add_only_empty),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Control on cloud */
        MarteParamId.CARD_RFT_APPLICATION_CLOUDBLACK.ordinal.apply {
            val value = configuration.card.rft.application.isCloudBlack
                .toInt(configuration.card.rft.application.isCloudBlack).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_cloudblack),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_cloudblack),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Bypass carduser */
        MarteParamId.CARD_RFT_APPLICATION_BYPASSUSER.ordinal.apply {
            val value = configuration.card.rft.application.isBypassUser
                .toInt(configuration.card.rft.application.isBypassUser).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_user),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_user),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Bypass reader data */
        MarteParamId.CARD_RFT_APPLICATION_BYPASSREADER.ordinal.apply {
            val value = configuration.card.rft.application.isBypassReader
                .toInt(configuration.card.rft.application.isBypassReader).toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_reader),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bypass_reader),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = OptionItem(id, "0", value)
                )
            )
        }

        /** Change codes */
        if (configuration.card.rft.application.changeCodes != null) {
            // The change-codes row is skipped entirely when the field is null, so the rows after
            // it move up by one in the list.
            MarteParamId.CARD_RFT_APPLICATION_CHANGECODES.ordinal.apply {
                val value = configuration.card.rft.application.changeCodes
                    .toInt(configuration.card.rft.application.changeCodes).toString()
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changecodes),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changecodes),
                        paramValue = value,
                        paramGroups = MarteDetailParamGroups.READER,
                        paramAlternatives = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "0", "1")
                        ),
                        optionSelected = OptionItem(id, "0", value)
                    )
                )
            }
        }

        /** Change data */
        if (configuration.card?.rft?.application?.changeData != null) {
            // The row appears only when configuration.card, RFT, application and changeData are
            // all non-null, because any null in the chain skips it.
            MarteParamId.CARD_RFT_APPLICATION_CHANGEDATA.ordinal.apply {
                val value = configuration.card.rft.application.changeData
                    .toInt(configuration.card.rft.application.changeData).toString()
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changedata),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_changedata),
                        paramValue = value,
                        paramGroups = MarteDetailParamGroups.READER,
                        paramAlternatives = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "0", "1")
                        ),
                        optionSelected = OptionItem(id, "0", value)
                    )
                )
            }
        }

        /** Exp Date Enabled */
        MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.apply {
            // paramValue is fixed at "0". The selected option comes from setExpDateEnabled, which
            // also updates the companion flag rftApplicationExpDateEnabled while this row is being
            // built.
            val value = "0"
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_expdate),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_expdate),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", "0"),
                        OptionItem(id, "0", "1")
                    ),
                    optionSelected = setExpDateEnabled(configuration.card.rft.application)
                )
            )
        }

        /** Exp Date value */
        if (configuration.card.rft.application.expDate != null) {
            // Shown only when an expiry date object exists. setEmptyExpDateValue turns a null flag
            // into "0". Unlike most reader rows, these alternatives use keys 0 and 1, while the
            // selected option keeps key 0.
            MarteParamId.CARD_RFT_APPLICATION_SETEMPTYEXPDATE.ordinal.apply {
                val value = setEmptyExpDateValue(configuration.card.rft.application)
                val id: String = this.toString()
                marteParams.add(
                    MarteSelectParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_setemptyexpdate),
                        paramValue = value,
                        paramGroups = MarteDetailParamGroups.READER,
                        paramAlternatives = listOf(
                            OptionItem(id, "0", "0"),
                            OptionItem(id, "1", "1")
                        ),
                        optionSelected = OptionItem(
                            id,
                            "0",
                            setEmptyExpDateValue(configuration.card.rft.application)
                        )
                    )
                )
            }
        }

        /** Format */
        MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.apply {
            // The format's raw name stays as paramValue. setFormat maps OldNew, OnlyNew and
            // Convert to keys 0, 1 and 2, and any other name leaves no selection.
            val value = configuration.card.rft.application.format.toString()
            val id: String = this.toString()
            marteParams.add(
                MarteSelectParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format),
                    paramValue = value,
                    paramGroups = MarteDetailParamGroups.READER,
                    paramAlternatives = listOf(
                        OptionItem(id, "0", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_accept_old_and_new)),
                        OptionItem(id, "1", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_accept_new)),
                        OptionItem(id, "2", MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_format_convert_old_to_new))
                    ),
                    optionSelected = setFormat(configuration.card.rft.application.format.toString())
                )
            )
        }

        /** Force convertion value */
        if (configuration.card.rft.application.format.toString() == "Convert") {
            // The force-conversion row needs both the format text to be exactly Convert and a
            // non-null flag; otherwise it is left out.
            if (configuration.card.rft.application.forceConvertion != null) {
                MarteParamId.CARD_RFT_APPLICATION_FORCECONVERSION.ordinal.apply {
                    val value = configuration
                        .card.rft.application.forceConvertion
                        .toInt(configuration.card.rft.application.forceConvertion).toString()
                    val id: String = this.toString()
                    marteParams.add(
                        MarteSelectParamItem(
                            paramId = this,
                            paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_force_convertion),
                            paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_force_convertion),
                            paramValue = value,
                            paramGroups = MarteDetailParamGroups.READER,
                            paramAlternatives = listOf(
                                OptionItem(id, "0", "0"),
                                OptionItem(id, "0", "1")
                            ),
                            optionSelected = OptionItem(id, "0", value)
                        )
                    )
                }
            }
        }

        /** App data */
        MarteParamId.CARD_RFT_APPLICATION_APPLICATION_DATA.ordinal.apply {
            // App data, bonus and NFC online are value-less dummy rows that carry only their ids
            // and labels, one after another in that order.
            marteParams.add(
                MarteDummyItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_app_data),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_app_data),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.READER
                )
            )
        }

        /** Bonus */
        MarteParamId.CARD_RFT_APPLICATION_BONUS.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bonus),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_bonus),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.READER
                )
            )
        }

        /** NFC online */
        MarteParamId.CARD_RFT_APPLICATION_NFCONLINE.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_nfconline),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_application_nfconline),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.READER
                )
            )
        }

        // The reader password header and its three numeric inputs appear only for the four listed
        // roles, compared exactly. Safe calls give an empty input when any part of card.rft.pwd is
        // null. Other roles go straight from the NFC online row to the controlled-vend header.
        if (SessionManager.userLogged?.role == "ROLE_SUPER" ||
            SessionManager.userLogged?.role == "ROLE_ADMIN" ||
            SessionManager.userLogged?.role == "ROLE_ADMINPRO" ||
            SessionManager.userLogged?.role == "ROLE_TECHNICIAN"
        ) {
            // Password title
            localizedString = MatiTechApplication.appContext.getString(R.string.password)
            marteParams.add(
                MarteHeaderParamItem(
                    paramGroup = MarteDetailParamGroups.READER,
                    paramName = localizedString
                )
            )

            /** Password Admin */
            MarteParamId.CARD_RFT_PWD_ADMIN.ordinal.apply {
                marteParams.add(
                    MarteInputParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_admin),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_admin),
                        paramValue = configuration.card?.rft?.pwd?.admin?.toString() ?: "",
                        paramGroups = MarteDetailParamGroups.READER,
                        paramIsNumber = true,
                        selectedValue = configuration.card?.rft?.pwd?.admin?.toString() ?: ""
                    )
                )
            }

            /** Password Location */
            MarteParamId.CARD_RFT_PWD_LOCATION.ordinal.apply {
                marteParams.add(
                    MarteInputParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_location),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_location),
                        paramValue = configuration.card?.rft?.pwd?.location?.toString() ?: "",
                        paramGroups = MarteDetailParamGroups.READER,
                        paramIsNumber = true,
                        selectedValue = configuration.card?.rft?.pwd?.location?.toString() ?: ""
                    )
                )
            }

            /** Password Level */
            MarteParamId.CARD_RFT_PWD_LEVEL.ordinal.apply {
                marteParams.add(
                    MarteInputParamItem(
                        paramId = this,
                        paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_level),
                        paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_pwd_level),
                        paramValue = configuration.card?.rft?.pwd?.level?.toString() ?: "",
                        paramGroups = MarteDetailParamGroups.READER,
                        paramIsNumber = true,
                        selectedValue = configuration.card?.rft?.pwd?.level?.toString() ?: ""
                    )
                )
            }
        }

        // CONTROLLED VEND
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_price_line_sale_controlled)
        // The controlled-vend header is unconditional, unlike the password header before it.
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        // ID 1
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD1.ordinal.apply {
            // The three controlled-vend inputs read card1 to card3 of card.rft.controlledVend and
            // are shown as numeric inputs with their stored values converted to text.
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless_standard),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless_standard),
                    paramValue = configuration.card.rft.controlledVend.card1.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.controlledVend.card1.toString()
                )
            )
        }

        // ID 2
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD2.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless1),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless1),
                    paramValue = configuration.card.rft.controlledVend.card2.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.controlledVend.card2.toString()
                )
            )
        }

        // ID 3
        MarteParamId.CARD_RFT_CONTROLLEDVEND_CARD3.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless2),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_card_rft_controlledvend_cashless2),
                    paramValue = configuration.card.rft.controlledVend.card3.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.controlledVend.card3.toString()
                )
            )
        }

        // READER ULTRA
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_ultra_usb)
        // This header has no rows of its own. The three LED headers and their inputs follow it
        // directly.
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        // LEDS

        // LED1 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_1)
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        // LED1 R
        MarteParamId.CARD_RFT_LED1_R.ordinal.apply {
            // Each LED gets three numeric inputs labelled with the fixed letters R, G and B
            // instead of string resources. The ids run from CARD_RFT_LED1_R to CARD_RFT_LED3_B,
            // and the values are not range-checked here.
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "R",
                    paramDesc = "R",
                    paramValue = configuration.card.rft.rgb.led1.r.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led1.r.toString()
                )
            )
        }

        // LED1 G
        MarteParamId.CARD_RFT_LED1_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "G",
                    paramDesc = "G",
                    paramValue = configuration.card.rft.rgb.led1.g.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led1.g.toString()
                )
            )
        }

        // LED1 B
        MarteParamId.CARD_RFT_LED1_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "B",
                    paramDesc = "B",
                    paramValue = configuration.card.rft.rgb.led1.b.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led1.b.toString()
                )
            )
        }

        // LED2 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_2)
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        // LED2 R
        MarteParamId.CARD_RFT_LED2_R.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "R",
                    paramDesc = "R",
                    paramValue = configuration.card.rft.rgb.led2.r.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led2.r.toString()
                )
            )
        }

        // LED2 G
        MarteParamId.CARD_RFT_LED2_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "G",
                    paramDesc = "G",
                    paramValue = configuration.card.rft.rgb.led2.g.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led2.g.toString()
                )
            )
        }

        // LED2 B
        MarteParamId.CARD_RFT_LED2_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "B",
                    paramDesc = "B",
                    paramValue = configuration.card.rft.rgb.led2.b.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led2.b.toString()
                )
            )
        }

        // LED3 title
        localizedString = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_3)
        marteParams.add(
            MarteHeaderParamItem(
                paramGroup = MarteDetailParamGroups.READER,
                paramName = localizedString
            )
        )

        // LED3 R
        MarteParamId.CARD_RFT_LED3_R.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "R",
                    paramDesc = "R",
                    paramValue = configuration.card.rft.rgb.led3.r.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led3.r.toString()
                )
            )
        }

        // LED3 G
        MarteParamId.CARD_RFT_LED3_G.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "G",
                    paramDesc = "G",
                    paramValue = configuration.card.rft.rgb.led3.g.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led3.g.toString()
                )
            )
        }

        // LED3 B
        MarteParamId.CARD_RFT_LED3_B.ordinal.apply {
            marteParams.add(
                MarteInputParamItem(
                    paramId = this,
                    paramName = "B",
                    paramDesc = "B",
                    paramValue = configuration.card.rft.rgb.led3.b.toString(),
                    paramGroups = MarteDetailParamGroups.READER,
                    paramIsNumber = true,
                    selectedValue = configuration.card.rft.rgb.led3.b.toString()
                )
            )
        }

        // The LED default entry is a value-less dummy row and the last entry of the reader
        // section, and so of the whole parameter list.
        MarteParamId.CARD_RFT_LED_DEFAULT.ordinal.apply {
            marteParams.add(
                MarteDummyItem(
                    paramId = this,
                    paramName = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_default),
                    paramDesc = MatiTechApplication.appContext.getString(R.string.marte_param_reader_led_default),
                    paramValue = "",
                    paramGroups = MarteDetailParamGroups.READER
                )
            )
        }
    }

    /**
     * For "0" to "5" the key equals the volume text: 0 is the default and 1 disabled, and 2 to 5
     * use the localized volume word with the number appended. These match the reader alternatives
     * exactly. Any other text returns null.
     */
    private fun setVolume(volume: String): OptionItem? {
        return when (volume) {
            "0" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "0",
                value = MatiTechApplication.appContext
                    .getString(R.string.default_string)
            )

            "1" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "1",
                value = MatiTechApplication.appContext
                    .getString(R.string.marte_param_card_rft_volume_disabled)
            )

            "2" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "2",
                value = MatiTechApplication.appContext
                    .getString(R.string.volume) + " 2"
            )

            "3" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "3",
                value = MatiTechApplication.appContext
                    .getString(R.string.volume) + " 3"
            )

            "4" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "4",
                value = MatiTechApplication.appContext
                    .getString(R.string.volume) + " 4"
            )

            "5" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_VOLUME.ordinal.toString(),
                key = "5",
                value = MatiTechApplication.appContext
                    .getString(R.string.volume) + " 5"
            )

            else ->
                null
        }
    }

    /**
     * OldNew, OnlyNew and Convert map to keys 0, 1 and 2 with the same localized labels as the
     * format alternatives. Other names, including different casing, return null.
     */
    private fun setFormat(format: String): OptionItem? {
        return when (format) {
            "OldNew" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                key = "0",
                value = MatiTechApplication.appContext
                    .getString(R.string.marte_param_card_rft_application_format_accept_old_and_new)
            )

            "OnlyNew" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                key = "1",
                value = MatiTechApplication.appContext
                    .getString(R.string.marte_param_card_rft_application_format_accept_new)
            )

            "Convert" -> OptionItem(
                selectId = MarteParamId.CARD_RFT_APPLICATION_FORMAT.ordinal.toString(),
                key = "2",
                value = MatiTechApplication.appContext
                    .getString(R.string.marte_param_card_rft_application_format_convert_old_to_new)
            )

            else ->
                null
        }
    }

    /**
     * Returns key 1 only when the expiry date object has a date or a day count. A null object, or
     * one with both fields null, returns key 0. Each path also sets the companion flag to the same
     * answer. Example: an expiry date with days 30 and no date returns key 1 and sets the flag to
     * true.
     */
    private fun setExpDateEnabled(application: RftApplication): OptionItem {
        return if (application.expDate == null) {
            rftApplicationExpDateEnabled = false
            OptionItem(
                selectId = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                key = "0",
                value = "0"
            )
        } else {
            if (application.expDate?.date == null && application.expDate?.days == null) {
                rftApplicationExpDateEnabled = false
                OptionItem(
                    selectId = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                    key = "0",
                    value = "0"
                )
            } else {
                rftApplicationExpDateEnabled = true
                OptionItem(
                    selectId = MarteParamId.CARD_RFT_APPLICATION_EXPDATE.ordinal.toString(),
                    key = "1",
                    value = "1"
                )
            }
        }
    }

    /**
     * Returns the converted flag as text when setEmptyExpDate is present and "0" when it is null,
     * so the row always has a value string.
     */
    private fun setEmptyExpDateValue(application: RftApplication): String {
        return if (application.setEmptyExpDate != null) {
            application.setEmptyExpDate.toInt(application.setEmptyExpDate).toString()
        } else {
            "0"
        }
    }

    /**
     * Sends the edited parameters as an XML string plus the list of changed fields. Language,
     * user, brand, app version and device id are looked up in the map from composeBaseQueryParam,
     * and a key missing from that map becomes null in the request. stopUpdatingParams defaults to
     * null and is forwarded as given, as is the firmware version.
     */
    suspend fun update(
        xml: String?,
        serialNumberEng: String,
        stopUpdatingParams: Boolean? = null,
        engModelCod: String,
        currentFwVersion: String,
        changedFields: List<MarteChangedFieldObject>?
    ): ResultWrapper<EngVmiUpdateParamsResponse> {
        val queryParamMap = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateMarteParams(UpdateMarteParamRequest(
                language = queryParamMap["language"],
                loggedUser = queryParamMap["loggedUser"],
                walletBrand = queryParamMap["walletBrand"],
                xml = xml,
                serialNumberEng = serialNumberEng,
                appVersion = queryParamMap["appVersion"],
                stopUpdatingParams = stopUpdatingParams,
                engModelCod = engModelCod,
                currentFwVersion = currentFwVersion,
                deviceId = queryParamMap["deviceId"],
                changedFields = changedFields
            ))
        }
    }

    /**
     * Asks for a firmware update for the module identified by serial number, model code and
     * current firmware version. downloadCustomFw defaults to false and is forwarded as given; the
     * session fields come from the same base map as in update.
     */
    suspend fun updateFirmware(
        serialNumberEng: String,
        currentFwVersion: String,
        engModelCod: String,
        downloadCustomFw: Boolean? = false
    ): ResultWrapper<UpdateMarteFirmwareResponse> {
        val queryParam = composeBaseQueryParam()

        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateMarteFirmware(UpdateMarteFirmwareRequest(
                language = queryParam["language"],
                loggedUser = queryParam["loggedUser"],
                walletBrand = queryParam["walletBrand"],
                serialNumberEng = serialNumberEng,
                currentFwVersion = currentFwVersion,
                appVersion = queryParam["appVersion"],
                engModelCod = engModelCod,
                deviceId = queryParam["deviceId"],
                downloadCustomFw = downloadCustomFw
            ))
        }
    }

    /**
     * Fetches the firmware from the given URL through apiCall without the authenticated wrapper
     * and returns the raw response body for getFwBytes.
     */
    suspend fun downloadFirmware(url: String): ResultWrapper<ResponseBody> = apiCall {
        HttpClientSelector.matiTechApi.downloadFw(url)
    }

    /**
     * Reads the whole body into memory on the IO dispatcher, so a caller on the main dispatcher is
     * not blocked by the read. OkHttp's bytes() consumes the body, so each ResponseBody can be
     * turned into bytes this way only once.
     */
    suspend fun getFwBytes(responseBody: ResponseBody): ByteArray =
        withContext(Dispatchers.IO) { responseBody.bytes() }

    /**
     * Returns the time zone list of the session configuration itself, or null when the session has
     * no vmi, configuration or list.
     */
    fun getTimeZones(): ArrayList<TimeZone>? {
        marteSessionUtils.vmi?.configuration?.timeZones?.let {
            return it
        }

        return null
    }

    /**
     * Requests the stored configuration for a device by serial number, model code and firmware
     * version. The base query map is passed as a whole, not unpacked into a request object as in
     * update.
     */
    suspend fun downloadMarteConf(
        serialNumberEng: String,
        engModelCod: String,
        currentFwVersion: String
    ): ResultWrapper<DownloadMarteConfResponse> {
        val queryParam = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.downloadMarteConf(
                queryParam,
                serialNumberEng,
                engModelCod,
                currentFwVersion
            )
        }
    }

    /**
     * Sends a certificate action for a device. pIva is passed as codeId, the fiscal code, device
     * serial and module serial are sent alongside it, and the action value selects the operation.
     */
    suspend fun sendAdeCert(
        pIva: String,
        fiscalCode: String,
        sn: String,
        engSn: String,
        action: CertificateAction
    ): ResultWrapper<AdeCertificationResponse> {
        val queryParam = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.sendAdeCertification(
                baseParam = queryParam,
                codeId = pIva,
                fiscalCode = fiscalCode,
                serialNumber = sn,
                serialNumberEng = engSn,
                action = action
            )
        }
    }

    /**
     * Fetches the manufacturer codes over the authenticated wrapper, sending only the base query
     * parameters.
     */
    suspend fun getManufacturerCodes(): ResultWrapper<GetManufacturerCodeResponse> = authenticatedApiCall {
        HttpClientSelector.matiTechApi.getManufacturerCodes(
            baseParams = composeBaseQueryParam()
        )
    }
}
