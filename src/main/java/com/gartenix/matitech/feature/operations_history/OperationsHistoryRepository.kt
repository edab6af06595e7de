/*
 * Loads a device's operation history from the remote API and converts the response items into
 * screen models. Their timestamps are turned into fixed-format text.
 */
package com.gartenix.matitech.feature.operations_history

import com.gartenix.matitech.feature.operations_history.models.HistoryItem
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetOperationHistoryResponse
import com.gartenix.matitech.repo.BaseRepository
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The constructor takes no arguments, so injection needs no bindings to build this repository.
 */
class OperationsHistoryRepository @Inject constructor(
): BaseRepository() {

  /**
   * A null serial, the default, is still passed through as vmSerial, and the result comes back
   * wrapped by apiCall.
   */
  suspend fun getOperationHistory(serial: String? = null): ResultWrapper<GetOperationHistoryResponse> = apiCall {
    HttpClientSelector.matiTechApi.getOperationHistory(composeBaseQueryParam(), vmSerial = serial)
  }

  /**
   * Keeps the input order and returns an empty list for empty input. An item without dateTime
   * keeps a null date instead of failing.
   */
  fun parseHistoryResponse(historyItems: List<GetOperationHistoryResponse.HistoryItem>): List<HistoryItem> {
    return historyItems.map {
      HistoryItem(
        it.dateTime?.let { date -> simpleDateFormat.format(date) },
        serialNumber = it.serialNumber,
        serialNumberIm = it.serialNumberIm,
        serialNumberEm = it.serialNumberEm,
        description = it.description,
        webUser = it.webUser
      )
    }
  }

  /**
   * A single formatter is shared by every parseHistoryResponse call.
   */
  companion object {
    /**
     * Locale.ROOT keeps the output the same whatever the device locale. HH is the 24-hour field,
     * so 13:05:09 is shown as 13:05:09.
     */
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT)
  }
}
