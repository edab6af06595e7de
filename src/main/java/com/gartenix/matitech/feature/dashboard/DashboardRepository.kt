/*
 * Fetches dashboard data from the remote API and turns the responses into list items for the
 * dashboard screen. getDashboardInfo and getDashboardList return ResultWrapper results. Their
 * payloads go to dashboardResponseConverter and dashboardListConverter, which map network models
 * to DashboardItem and SalePointItem objects. The info converter also writes shouldShowGraphs and
 * shouldShowVendData into SessionManager, so code reading those flags sees the values set during
 * the last conversion. validateModule normalises a BLE address before its request, and
 * getMockDashboard returns a fixed sample list built without any network call.
 */
package com.gartenix.matitech.feature.dashboard

import android.content.Context
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.dashboard.models.AssociateTagItem
import com.gartenix.matitech.feature.dashboard.models.BodyDashboardItem
import com.gartenix.matitech.feature.dashboard.models.DashboardItem
import com.gartenix.matitech.feature.dashboard.models.HeaderDashboardItem
import com.gartenix.matitech.feature.dashboard.models.SalePointItem
import com.gartenix.matitech.feature.dashboard.models.SalesDataItem
import com.gartenix.matitech.feature.dashboard.models.SmallBodyDashboardItem
import com.gartenix.matitech.feature.dashboard.models.SubBodyDashboardItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.network.models.GetDashboardListResponse
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DashboardRepository @Inject constructor() : BaseRepository() {

    /**
     * The request carries only the base query parameters from composeBaseQueryParam. apiCall turns
     * the outcome into a ResultWrapper instead of handing back the raw response.
     */
    suspend fun getDashboardInfo(): ResultWrapper<GetDashboardInfoResponse> = apiCall {
        HttpClientSelector.matiTechApi.getDashboardInfo(composeBaseQueryParam())
    }

    /**
     * filterType is passed to the API unchanged. Pass the same value to dashboardListConverter so
     * that each resulting SalePointItem records it as its type.
     */
    suspend fun getDashboardList(filterType: String): ResultWrapper<GetDashboardListResponse> = apiCall {
        HttpClientSelector.matiTechApi.getDashboardList(
            baseParam = composeBaseQueryParam(),
            filterType = filterType
        )
    }

    /**
     * Builds a fixed list in the same header-then-items order that dashboardResponseConverter
     * produces. The labels and counters are hard-coded, and every imageUnicode is null.
     */
    fun getMockDashboard(): List<DashboardItem> {
        return listOf(
            HeaderDashboardItem("Punti vendita"),
            SmallBodyDashboardItem(
                counter = 5,
                label = "Punti vendita con parametri o firmware da aggiornare",
                imageUnicode = null
            ),
            SmallBodyDashboardItem(
                counter = 4,
                label = "Dispositivi con allarmi attivi",
                imageUnicode = null
            ),
            SmallBodyDashboardItem(
                counter = 8,
                label = "Punti vendita con problemi di comunicazione",
                imageUnicode = null
            ),
            SmallBodyDashboardItem(
                counter = 0,
                label = "Punti vendita con anagrafica incompleta",
                imageUnicode = null,
                layoutColor = "COLOR_DARK"
            ),
            HeaderDashboardItem("Dispositivi"),
            BodyDashboardItem(
                counter = 10,
                label = "Dispositivi installati",
                imageUnicode = null,
                items = listOf(
                    SubBodyDashboardItem(
                        label = "Telemetria",
                        counter = "0"
                    ),
                    SubBodyDashboardItem(
                        label = "Meta",
                        counter = "5"
                    ),
                    SubBodyDashboardItem(
                        label = "Motus",
                        counter = "4"
                    ),
                    SubBodyDashboardItem(
                        label = "Frigo",
                        counter = "1"
                    )
                ),
                layoutColor = "COLOR_DARK"
            ),
            BodyDashboardItem(
                counter = 35,
                label = "Magazzino",
                imageUnicode = null,
                items = listOf(
                    SubBodyDashboardItem(
                        label = "Telemetria",
                        counter = "18"
                    ),
                    SubBodyDashboardItem(
                        label = "Meta",
                        counter = "3"
                    ),
                    SubBodyDashboardItem(
                        label = "Motus",
                        counter = "14"
                    ),
                    SubBodyDashboardItem(
                        label = "Frigo",
                        counter = "0"
                    )
                ),
                layoutColor = "COLOR_DARK"
            ),
            BodyDashboardItem(
                counter = 5,
                label = "Dispositivi contactless",
                imageUnicode = null,
                items = listOf(
                    SubBodyDashboardItem(
                        label = "Magazzino",
                        counter = "4"
                    ),
                    SubBodyDashboardItem(
                        label = "In uso",
                        counter = "30"
                    )
                ),
                layoutColor = "COLOR_DARK"
            )
        )
    }

    fun dashboardResponseConverter(
        context: Context,
        dashboardInfo: GetDashboardInfoResponse
    ): List<DashboardItem> {
        return buildList {
            // Users with ROLE_FOOD_PARTNER get only the fridge header and an AssociateTagItem, and
            // the server response is ignored. The SessionManager graph and vend flags are not
            // touched on this branch, so they keep whatever values they had before.
            if (SessionManager.userLogged?.role == "ROLE_FOOD_PARTNER") {
                add(HeaderDashboardItem(context.getString(R.string.action_anag_fridge)))
                add(AssociateTagItem())
            } else {
                // Each flag is true when its ACL rule is active or the user is ROLE_SUPER. These
                // flags are session-wide state, and they are written before the list is built.
                SessionManager.shouldShowGraphs = AclUtils.isAclRuleActive(AclRules.VEND_DATA_GRAPHS) || SessionManager.userLogged?.role == "ROLE_SUPER"
                SessionManager.shouldShowVendData = AclUtils.isAclRuleActive(AclRules.VEND_DATA) || SessionManager.userLogged?.role == "ROLE_SUPER"

                add(HeaderDashboardItem(context.getString(R.string.dashboard_sales_point)))
                // A null counterList adds nothing, but the header above is still added. A null
                // counterValue becomes 0. For example, a counter with value null and description
                // "X" yields SmallBodyDashboardItem(counter = 0, label = "X").
                addAll(dashboardInfo.response.counterList?.map {
                    SmallBodyDashboardItem(
                        imageUnicode = it.imageUnicode,
                        label = it.counterDescription,
                        counter = it.counterValue ?: 0,
                        layoutColor = it.operatorCounterLayoutColor,
                        type = it.counterType,
                    )
                }  ?: emptyList())
                // The devices header is added even when multiCounterList is null or empty, so the
                // section can show a header with no items below it.
                add(HeaderDashboardItem(context.getString(R.string.dashboard_devices)))
                addAll(dashboardInfo.response.multiCounterList?.map {
                    BodyDashboardItem(
                        imageUnicode = it.imageUnicode,
                        label = it.counterDescription,
                        counter = it.counterValue ?: 0,
                        items = it.multiCounterValues?.map { (key, value) ->
                            SubBodyDashboardItem(
                                label = key,
                                counter = value
                            )
                        } ?: emptyList(),
                        layoutColor = it.operatorCounterLayoutColor
                    )
                } ?: emptyList())
                // SalesDataItem is added last, only when the vend-data flag set above is true.
                if (SessionManager.shouldShowVendData == true) add(SalesDataItem())
            }
        }
    }

    suspend fun validateModule(
        serialNumber: String? = null,
        bleAddress: String? = null
    ): ResultWrapper<ValidateModuleResponse> {

        // Strips colons and uppercases the address, so "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
        // A null address stays null and is sent as null.
        val formattedBleAddress = bleAddress?.replace(":", "")?.uppercase(Locale.getDefault())

        // Unlike the dashboard requests, this one goes through authenticatedApiCall. Either
        // identifier may be null, and both are forwarded as given (the address after formatting).
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.validateModule(
                baseParam = composeBaseQueryParam(),
                serialNumberVm = serialNumber,
                bleAddress = formattedBleAddress
            )
        }
    }

    fun dashboardListConverter(
        detailsList: List<GetDashboardListResponse.SalePointItem>,
        filterType: String
    ): List<SalePointItem> {
        // Maps each element one to one, so the output keeps the input's order and size. Each
        // timestamp is passed to Date, so it is read as epoch milliseconds and reduced to a
        // day-only string. For example, 86400000 formats as "02/01/1970" when the default time
        // zone is UTC. Null timestamps stay null.
        return detailsList.map { salePointItem ->
            SalePointItem(
                mht = salePointItem.serialNumberMht,
                serialNumber = salePointItem.serialNumber,
                office = salePointItem.office,
                lastCashVend = salePointItem.lastCashTime?.let { simpleDateFormat.format(Date(it)) },
                lastAppCashlessVend = salePointItem.lastCashlessTime?.let { simpleDateFormat.format(Date(it)) },
                lastOtherCashlessVend = salePointItem.lastOtherCashlessTime?.let { simpleDateFormat.format(Date(it)) },
                lastCCVend = salePointItem.lastAppCCTime?.let { simpleDateFormat.format(Date(it)) },
                lastRealTimeEvent = salePointItem.lastRealTimeEventTime?.let { simpleDateFormat.format(Date(it)) },
                lastCommunication = salePointItem.lastCommunication?.let { simpleDateFormat.format(Date(it)) },
                type = filterType,
                serialNumberEng = salePointItem.serialNumberEng
            )
        }
    }

    companion object {
        /**
         * The formatter is shared by every dashboardListConverter call. Locale.ROOT keeps the
         * digits independent of the device language. Because no time zone is set, SimpleDateFormat
         * uses the JVM default zone, so the same timestamp can show a different day on devices in
         * different zones.
         */
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
    }
}
