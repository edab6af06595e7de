package com.gartenix.matitech.feature.marte.common

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.EngValidateModuleResponse
import com.gartenix.matitech.network.models.SendCommandRequest
import com.gartenix.matitech.repo.BaseRepository
import java.util.Locale
import javax.inject.Inject

class MarteConnectionRepository @Inject constructor(
  private val marteSessionUtils: MarteSessionUtils
) : BaseRepository() {

  companion object {
    const val MAXN = "65535"

    var rftApplicationExpDateEnabled: Boolean = false
  }

  suspend fun sendCommand(
    serialNumberMht: String,
    commandCode: String
  ): ResultWrapper<BaseResponse?> {
    // Locale.ROOT keeps the casing locale-independent, so "en" becomes "EN" even under a Turkish
    // default.
    val language = Locale.getDefault().language.uppercase(Locale.ROOT)
    val request = SendCommandRequest(
      commandId = commandCode,
      language = language,
      userId = SessionManager.userLogged?.username,
      serial = serialNumberMht,
      matitech = SessionManager.currentWallet?.brand,
      mhtVersion = "6.1.0.10",
      imei = getDeviceId(MatiTechApplication.appContext)
    )

    return authenticatedApiCall {
      HttpClientSelector.getMatiTechApi().sendCommand(request = request)
    }
  }

  /**
   * Uses apiCall, not authenticatedApiCall like the other requests here.
   */
  suspend fun getMarteMACPrefixes(): ResultWrapper<List<String>?> = apiCall {
    HttpClientSelector.getMatiTechApi().getMarteMACPrefixes()
  }

  suspend fun validateModule(serialNumber: String): ResultWrapper<EngValidateModuleResponse?> =
    authenticatedApiCall {
    HttpClientSelector.getMatiTechApi().validateEngModule(
      queryParams = composeBaseQueryParam(),
      serial = serialNumber
    )
  }

  fun parseMarteParams(): List<MarteParamItem> {
    val marteParams = mutableListOf<MarteParamItem>()

    // When no vmi is held, nothing is parsed and the returned list stays empty.
    marteSessionUtils.vmi?.let { vmi ->
      val fwVersion = vmi.info.fw.version.content.split(".")
      // Set before any of the parse steps below run.
      marteSessionUtils.versionNumber = parseVersion(
        fwVersion[0],
        fwVersion[1],
        fwVersion[2]
      )

      // Every step is handed the same mutable list.
      parseMarteInfoParams(vmi, marteParams)
      parseMarteProtocolsParams(marteParams)
      parseMarteVMCParams(vmi, marteParams)
      parseMartePeripheralParams(vmi, marteParams)
      parseMarteConnectionInternetParams(vmi, marteParams)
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

}
