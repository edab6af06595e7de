/*
 * Wraps the laundry back-end calls and turns their responses into the list items that the
 * dashboard and support screens render. Each network method builds its parameters from
 * composeBaseQueryParam. Write methods also build a request body that repeats the language, logged
 * user, device id, wallet brand and app version. The call on HttpClientSelector.matiTechApi is
 * then passed to apiCall or authenticatedApiCall from BaseRepository, which return a
 * ResultWrapper. The converter methods only map data, except dashboardResponseConverter, which
 * also writes the graph and vend-data flags into SessionManager. Write calls read
 * SessionManager.currentWallet and need its brand to be set before they run.
 */
package com.gartenix.matitech.feature.laundry.repository

import android.content.Context
import com.google.gson.Gson
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.dashboard.models.AssociateTagItem
import com.gartenix.matitech.feature.dashboard.models.BodyDashboardItem
import com.gartenix.matitech.feature.dashboard.models.DashboardItem
import com.gartenix.matitech.feature.dashboard.models.HeaderDashboardItem
import com.gartenix.matitech.feature.dashboard.models.SalePointItem
import com.gartenix.matitech.feature.dashboard.models.SalesDataItem
import com.gartenix.matitech.feature.dashboard.models.SmallBodyDashboardItem
import com.gartenix.matitech.feature.dashboard.models.SubBodyDashboardItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.LaundryNewSupportFragment
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.FaqCstItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.HtmlFaqCstItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.InputFaqCstItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.LinkFaqCstItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.ViewFaqCstItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.ClientSupportRequest
import com.gartenix.matitech.network.models.CstFaqResponse
import com.gartenix.matitech.network.models.CstFaqResponseDetail
import com.gartenix.matitech.network.models.GetAvailableLaundriesResponse
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.network.models.GetDashboardListResponse
import com.gartenix.matitech.network.models.LaundryAlarmAnagResponse
import com.gartenix.matitech.network.models.LaundryEventsResponse
import com.gartenix.matitech.network.models.LaundryInfoResponse
import com.gartenix.matitech.network.models.LaundryMachineTubeStatusResponse
import com.gartenix.matitech.network.models.LaundrySetPricesRequest
import com.gartenix.matitech.network.models.LaundryUpdateAlarmAnagRequest
import com.gartenix.matitech.network.models.LaundryUpdateConfigurationRequest
import com.gartenix.matitech.network.models.LaundryUpdateEndOfCycleRequest
import com.gartenix.matitech.network.models.LaundryUpdatePurchasabilityRequest
import com.gartenix.matitech.network.models.LaundryUpdateStatusRequest
import com.gartenix.matitech.network.models.TypeForm
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.repo.BaseRepository
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Holds no instance fields. Session data comes from SessionManager, the device id from the
 * application context, and dates are formatted with the companion's shared formatter.
 */
class LaundryRepository @Inject constructor(): BaseRepository() {

    /**
     * A read call wrapped with apiCall rather than authenticatedApiCall; only the base query map
     * is sent.
     */
    suspend fun getDashboardInfo(): ResultWrapper<GetDashboardInfoResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getDashboardInfo(
                composeBaseQueryParam()
            )
        }
    }

    /**
     * filterType is forwarded as is, null included. dashboardListConverter separately takes a
     * filter type to stamp on each converted row.
     */
    suspend fun getDashboardList(filterType: String?): ResultWrapper<GetDashboardListResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getDashboardList(
                composeBaseQueryParam(),
                filterType
            )
        }
    }

    /**
     * Fetches one laundry's details by its code; a null code is passed to the API unchanged.
     */
    suspend fun getLaundryInfo(laundryCod: String?): ResultWrapper<LaundryInfoResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getLaundryInfo(
                composeBaseQueryParam(),
                laundryCod
            )
        }
    }

    /**
     * The request body is built inside the block, so SessionManager is read when
     * authenticatedApiCall runs the block. If currentWallet or its brand is null, the !! throws at
     * that point. language is looked up by key in the base query map and is null if
     * composeBaseQueryParam did not set it.
     */
    suspend fun updateLaundryMachineStatus(
        productCode: String?,
        status: String?,
        slot: Long?
    ): ResultWrapper<BaseResponse> {
        // Built once, outside the block; only its "language" entry goes into the body, and the
        // rest of the map is not sent.
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateLaundryMachineStatus(
                LaundryUpdateStatusRequest(
                    language = baseParams["language"],
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    appVersion = "6.1.0.10",
                    productCode = productCode,
                    status = status,
                    slot = slot
                )
            )
        }
    }

    /**
     * Uses the same common body fields as updateLaundryMachineStatus; a null purchasability is
     * forwarded unchanged.
     */
    suspend fun updateLaundryPurchasability(
        productCode: String?,
        purchasability: Boolean?,
    ): ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateLaundryMachinePurchasability(
                LaundryUpdatePurchasabilityRequest(
                    language = baseParams["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    appVersion = "6.1.0.10",
                    productCode = productCode,
                    purchasability = purchasability,
                )
            )
        }
    }

    /**
     * The cash price, the three card prices and the time are forwarded as given for the slot of
     * productCode. No range or unit checks happen here.
     */
    suspend fun setPricesLaundry(
        productCode: String?,
        slot: Long?,
        cashPrice: Int?,
        card1Price: Int?,
        card2Price: Int?,
        card3Price: Int?,
        time: Int?
    ): ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.setPricesLaundry(
                LaundrySetPricesRequest(
                    language = baseParams["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    appVersion = "6.1.0.10",
                    productCode = productCode,
                    slot = slot,
                    cashPrice = cashPrice,
                    card1Price = card1Price,
                    card2Price = card2Price,
                    card3Price = card3Price,
                    time = time,
                )
            )
        }
    }

    /**
     * Reads the alarm registry entries through apiCall; it is the read counterpart of
     * updateLaundryAlarmAnag.
     */
    suspend fun getLaundryAlarmAnag(): ResultWrapper<LaundryAlarmAnagResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getLaundryAlarmAnag(
                composeBaseQueryParam()
            )
        }
    }

    /**
     * Both serial numbers are optional and are passed after the base query map in this order: MHT
     * first, then the engine serial.
     */
    suspend fun getLaundryTubeStatus(
        serialNumberMht: String?,
        serialNumberEng: String?
    ): ResultWrapper<LaundryMachineTubeStatusResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getLaundryMachineTubesStatus(
                composeBaseQueryParam(),
                serialNumberMht,
                serialNumberEng
            )
        }
    }

    /**
     * Sends the alarm code with its list of e-mail addresses; an empty or null list is forwarded
     * as is. The same wallet-brand precondition as the other write calls applies.
     */
    suspend fun updateLaundryAlarmAnag(
        alarmCod: String?,
        alarmEmail: List<String>?
    ): ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateLaundryAlarmAnag(
                LaundryUpdateAlarmAnagRequest(
                    language = baseParams["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    appVersion = "6.1.0.10",
                    alarmCod = alarmCod,
                    alarmEmail = alarmEmail,
                )
            )
        }
    }

    /**
     * Returns a fixed dashboard with hard-coded Italian labels and counts, using the same item
     * shapes that dashboardResponseConverter produces. These are headers, small counters, device
     * counters with four sub-rows each, and a trailing SalesDataItem. No network or session data
     * is read.
     */
    fun getMockDashboard(): List<DashboardItem> {
        return listOf(
            HeaderDashboardItem("Punti vendita"),
            SmallBodyDashboardItem(
                5,
                "Macchine libere",
                null
            ),
            SmallBodyDashboardItem(
                4,
                "Macchine in uso",
                null
            ),
            SmallBodyDashboardItem(
                8,
                "Punti vendita con problemi di comunicazione",
                null
            ),
            SmallBodyDashboardItem(
                0,
                "Punti vendita con anagrafica incompleta",
                null,
                "COLOR_DARK"
            ),
            HeaderDashboardItem("Dispositivi"),
            BodyDashboardItem(
                10,
                "Lavatrici",
                null,
                listOf(
                    SubBodyDashboardItem("Libere", "0"),
                    SubBodyDashboardItem("Occupate", "5"),
                    SubBodyDashboardItem("Fuori servizio", "4"),
                    SubBodyDashboardItem("Prenotate", "1")
                ),
                "COLOR_DARK",
            ),
            BodyDashboardItem(
                35,
                "Asciugatrici",
                null,
                listOf(
                    SubBodyDashboardItem("Libere", "0"),
                    SubBodyDashboardItem("Occupate", "5"),
                    SubBodyDashboardItem("Fuori servizio", "4"),
                    SubBodyDashboardItem("Prenotate", "1")
                ),
                "COLOR_DARK",
            ),
            BodyDashboardItem(
                5,
                "Locker",
                null,
                listOf(
                    SubBodyDashboardItem("Libere", "0"),
                    SubBodyDashboardItem("Occupate", "5"),
                    SubBodyDashboardItem("Fuori servizio", "4"),
                    SubBodyDashboardItem("Prenotate", "1")
                ),
                "COLOR_DARK"
            ),
            SalesDataItem()
        )
    }

    companion object {
        /**
         * The dd/MM/yyyy pattern with Locale.ROOT keeps the digits locale-independent. The time
         * zone is the JVM default, so for example 0 ms formats as 01/01/1970 in a UTC zone. One
         * instance is shared through the companion.
         */
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
    }

    /**
     * Builds the dashboard list by role. ROLE_FOOD_PARTNER gets only a fridge-registry header and
     * an AssociateTagItem, and its two SessionManager flags keep their previous values. Every
     * other role, including a null role, first recomputes shouldShowGraphs and shouldShowVendData,
     * with ROLE_SUPER always getting both. It then gets a machines header, one BodyDashboardItem
     * per multi-counter in response order, and finally a SalesDataItem when vend data is allowed.
     */
    fun dashboardResponseConverter(context: Context, dashboardInfo: GetDashboardInfoResponse): List<DashboardItem> {
        val items = mutableListOf<DashboardItem>()
        if (SessionManager.userLogged?.role != "ROLE_FOOD_PARTNER") {
            SessionManager.shouldShowGraphs = AclUtils.isAclRuleActive(AclRules.VEND_DATA_GRAPHS) || SessionManager.userLogged?.role == "ROLE_SUPER"
            SessionManager.shouldShowVendData = AclUtils.isAclRuleActive(AclRules.VEND_DATA) || SessionManager.userLogged?.role == "ROLE_SUPER"

            items.add(HeaderDashboardItem(
                context.getString(R.string.laundry_machines)
            ))
            // A null multiCounterList adds no counters, leaving the header and possibly the
            // SalesDataItem.
            dashboardInfo.response.multiCounterList?.forEach {
                val unicode = it.imageUnicode
                val description = it.counterDescription
                // A missing count shows as 0. For example, a counter with a null counterValue and
                // null multiCounterValues becomes BodyDashboardItem(0, description, unicode, empty
                // list, color).
                val num = it.counterValue ?: 0
                // Each entry's key becomes the sub-row label and its value the sub-row text.
                val values = it.multiCounterValues?.map { counteritem ->
                    SubBodyDashboardItem(
                        counteritem.key,
                        counteritem.value
                    )
                } ?: listOf()
                val color = it.operatorCounterLayoutColor
                items.add(BodyDashboardItem(
                    num,
                    description,
                    unicode,
                    values,
                    color
                ))
            }
            // The comparison with == true means a null flag hides the sales item.
            if (SessionManager.shouldShowVendData == true) {
                items.add(SalesDataItem())
            }
        } else {
            items.add(HeaderDashboardItem(context.getString(R.string.action_anag_fridge)))
            items.add(AssociateTagItem())
        }

        return items
    }

    /**
     * Either identifier may be null. The BLE address is normalized before sending by removing
     * colons and upper-casing, so "a4:c1:38:0f:22:9b" is sent as "A4C1380F229B". Unlike most
     * methods here, composeBaseQueryParam is evaluated inside the block.
     */
    suspend fun validateModule(serialNumber: String? = null, bleAddress: String? = null): ResultWrapper<ValidateModuleResponse> {
        val bluetoothAddress = bleAddress?.replace(":", "")?.uppercase(Locale.getDefault())
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.validateModule(
                composeBaseQueryParam(),
                serialNumberVm = serialNumber,
                bleAddress = bluetoothAddress,
            )
        }
    }

    /**
     * Maps each API sale point to a UI row, keeping order. Each timestamp is treated as epoch
     * milliseconds and formatted with simpleDateFormat, so only the day survives, and a null
     * timestamp stays null. Some fields are renamed: serialNumber becomes serialNumberEng,
     * lastCashlessTime becomes lastAppCashlessVend, and lastAppCCTime becomes lastCCVend.
     * filterType is copied to every row.
     */
    fun dashboardListConverter(detailsList: List<GetDashboardListResponse.SalePointItem>, filterType: String): List<SalePointItem> {
        return detailsList.map {
            SalePointItem(
                mht = it.serialNumberMht,
                serialNumberEng = it.serialNumber,
                office = it.office,
                lastCashVend = it.lastCashTime?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                lastAppCashlessVend = it.lastCashlessTime?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                lastOtherCashlessVend = it.lastOtherCashlessTime?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                lastCCVend = it.lastAppCCTime?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                lastRealTimeEvent = it.lastRealTimeEventTime?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                lastCommunication = it.lastCommunication?.let { it1 -> simpleDateFormat.format(Date(it1)) },
                type = filterType
            )
        }
    }

    /**
     * startIndex and endIndex are forwarded untouched for paging; nothing here checks that start
     * is at most end.
     */
    suspend fun getLogEvents(serialNumberMht: String?, startIndex: Int, endIndex: Int): ResultWrapper<LaundryEventsResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getLaundryEvents(
                baseParams,
                mhtSerialNumber = serialNumberMht,
                startIndex = startIndex,
                endIndex = endIndex
            )
        }
    }

    /**
     * Only the base query map is sent and no body is built, so a wallet brand is not needed for
     * this call.
     */
    suspend fun getAvailableLaundries(): ResultWrapper<GetAvailableLaundriesResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getAvailableLaundries(
                baseParams
            )
        }
    }

    /**
     * The payment-method object from the dashboard info model is sent whole as paymentMethods for
     * the given MHT serial number.
     */
    suspend fun updateLaundryConfiguration(paymentMethod: GetDashboardInfoResponse.PaymentMethod?, mhtSerialNumber: String?): ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateLaundryConfiguration(
                LaundryUpdateConfigurationRequest(
                    language = baseParams["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    appVersion = "6.1.0.10",
                    mhtSerialNumber = mhtSerialNumber,
                    paymentMethods = paymentMethod
                )
            )
        }
    }

    /**
     * endOfCycle is a non-null Int, unlike the nullable parameters of the other writes, so a value
     * is always sent.
     */
    suspend fun updateEndOfCycle(productCode: String?, endOfCycle: Int): ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.updateLaundryEndOfCycle(
                LaundryUpdateEndOfCycleRequest(
                    language = baseParams["language"],
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    loggedUser = SessionManager.userLogged?.username,
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    appVersion = "6.1.0.10",
                    endOfCycle = endOfCycle,
                    productCode = productCode
                )
            )
        }
    }

    /**
     * type must be non-null, otherwise the !! throws inside the block. The typeCod sent is
     * whatever RequestRegex.toRegex() returns for that value.
     */
    suspend fun getFaqCst(type: LaundryNewSupportFragment.RequestRegex?): ResultWrapper<CstFaqResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getFaqCst(
                baseParam = baseParams,
                typeCod = type!!.toRegex()
            )
        }
    }

    /**
     * Fetches one FAQ entry by id; its result is what renderFaqCstItemsDetails turns into items.
     */
    suspend fun getFaqCstDetail(typeId: Int): ResultWrapper<CstFaqResponseDetail> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.getFaqCstDetail(
                baseParam = baseParams,
                typeId = typeId
            )
        }
    }

    /**
     * Submits a support request for a FAQ type id. typeForm is forwarded as an opaque string,
     * alongside the same common session fields as the other writes.
     */
    suspend fun clientSupportInsert(typeId: Int?, typeForm: String?) : ResultWrapper<BaseResponse> {
        val baseParams = composeBaseQueryParam()
        return authenticatedApiCall {
            HttpClientSelector.matiTechApi.clientSupportInsert(
                request = ClientSupportRequest(
                    language = baseParams["language"],
                    loggedUser = SessionManager.userLogged?.username,
                    walletBrand = SessionManager.currentWallet?.brand!!,
                    appVersion = "6.1.0.10",
                    deviceId = getDeviceId(MatiTechApplication.appContext),
                    typeId = typeId,
                    typeForm = typeForm
                )
            )
        }
    }

    /**
     * Turns one FAQ detail into renderable items. The typeForm JSON is parsed into TypeForm
     * entries. Each entry's label and content are used as keys into typeFormLocalizations and
     * replaced by the looked-up text, and then the entry's type picks the item class. For example,
     * an entry of type "text" whose label key maps to "Nome" becomes an InputFaqCstItem labelled
     * "Nome". Order follows the JSON array.
     */
    fun renderFaqCstItemsDetails(item: CstFaqResponseDetail.CstFaqObjectDetail): List<FaqCstItem> {
        val items = mutableListOf<FaqCstItem>()
        val typeFormObjectList = convertTypeFormToTypeFormObject(item)
        // A key missing from the map yields a null label or content, not the raw key.
        val translationFormObject = typeFormObjectList.map { typeFormobject ->
            TypeForm(
                id = typeFormobject.id,
                type = typeFormobject.type,
                label = translateFaqCstLabel(item.typeFormLocalizations, typeFormobject),
                content = translateFaqCstContent(item.typeFormLocalizations, typeFormobject),
                href = typeFormobject.href,
                required = typeFormobject.required
            )
        }
        // "text" and "textarea" both become InputFaqCstItem. Any other type, including null, is
        // dropped without an error.
        translationFormObject.forEach { typeFormObject ->
            when (typeFormObject.type) {
                "output" -> items.add(ViewFaqCstItem(typeFormObject))
                "html" -> items.add(HtmlFaqCstItem(typeFormObject))
                "link" -> items.add(LinkFaqCstItem(typeFormObject))
                "textarea" -> items.add(InputFaqCstItem(typeFormObject))
                "text" -> items.add(InputFaqCstItem(typeFormObject))

            }
        }
        return items
    }

    /**
     * Creates a fresh Gson on each call. If fromJson returns null, as Gson does for null input,
     * toList throws a NullPointerException. Malformed JSON makes Gson throw JsonSyntaxException,
     * which propagates out of renderFaqCstItemsDetails.
     */
    private fun convertTypeFormToTypeFormObject(obj: CstFaqResponseDetail.CstFaqObjectDetail): List<TypeForm> {
        val json = obj.typeForm
        val gson = Gson()
        return gson.fromJson(json, Array<TypeForm>::class.java).toList()
    }

    /**
     * A plain map lookup keyed by the entry's original label.
     */
    private fun translateFaqCstLabel(localizationMap: Map<String, String>, item: TypeForm): String? {
        return localizationMap[item.label]
    }

    /**
     * The same lookup keyed by content, so label and content keys share one localization map.
     */
    private fun translateFaqCstContent(localizationMap: Map<String, String>, item: TypeForm): String? {
        return localizationMap[item.content]
    }
}
