/*
 * Fetches a module's state through an authenticated API call and turns the response into a Status
 * for display. checkResult selects the background, text and icon resources, and each ModuleState
 * becomes a StatusItem. A StatusItem takes its subtitle from the server or, if none is given, from
 * the item's date formatted as day/month/year.
 */
package com.gartenix.matitech.feature.check_status

import com.gartenix.matitech.R
import com.gartenix.matitech.feature.check_status.models.Status
import com.gartenix.matitech.feature.check_status.models.StatusItem
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.ModuleState
import com.gartenix.matitech.network.models.ModuleStateResponse
import com.gartenix.matitech.repo.BaseRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CheckStatusRepository @Inject constructor() : BaseRepository() {

    /**
     * One shared formatter serves every item conversion. Locale.ROOT keeps the output the same
     * whatever the device language, but the time zone is still the device default.
     */
    private val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)

    /**
     * The result is whatever authenticatedApiCall wraps, so callers must check which ResultWrapper
     * case they got before reading a response.
     */
    suspend fun checkModuleState(serialNumberMht: String) : ResultWrapper<ModuleStateResponse> =
        authenticatedApiCall {
            HttpClientSelector.matiTechApi.getModuleState(
                composeBaseQueryParam(),
                serialNumberMht
            )
        }

    fun parseModuleStateResponse(response: ModuleStateResponse): Status {
        val items : MutableList<StatusItem> = mutableListOf()
        // If the content or its list is null, items stays empty and a Status is still built from
        // checkResult alone.
        if (response.responseContent?.moduleStateList != null) {
            for (state in response.responseContent.moduleStateList) {
                items.add(convertStatusItem(state))
            }
        }
        // Only the exact strings "KO" and "OK" match. Any other value, including a null content,
        // falls to the warning branch.
        when (response.responseContent?.checkResult) {
            "KO" -> {
                return Status(
                    R.drawable.horizontal_red_gradient,
                    R.string.check_status_ko,
                    R.drawable.ic_check_error,
                    items
                )
            }
            "OK" -> {
                return Status(
                    R.drawable.horizontal_blue_gradient,
                    R.string.check_status_ok,
                    R.drawable.ic_check_success,
                    items
                )
            }
            else -> {
                // This branch passes a color resource as the background where the other two pass
                // drawables, so whatever consumes Status.background must accept both.
                return Status(
                    R.color.darkGrey,
                    R.string.check_status_warning,
                    R.drawable.ic_check_warning,
                    items
                )
            }
        }
    }

    private fun convertStatusItem(item: ModuleState): StatusItem {
        var itemSubtitle : String? = item.itemSubtitle
        // A subtitle sent by the server always wins. Otherwise itemDate is read as epoch
        // milliseconds, so 86400000 gives "02/01/1970" under a UTC default zone, and no date gives
        // "".
        if (itemSubtitle == null) {
            itemSubtitle = if (item.itemDate != null) {
                sdf.format( Date(item.itemDate.toLong())  )
            } else {
                ""
            }
        }
        return StatusItem(
            item.itemTitle,
            itemSubtitle,
            item.itemIcon
        )
    }
}
