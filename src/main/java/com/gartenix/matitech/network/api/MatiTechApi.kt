/*
 * Declares the app's calls to the operator backend as Retrofit suspend functions, together with
 * the relative paths they reach. A caller gets an implementation from a Retrofit instance and
 * awaits each call. GET calls send their inputs as query parameters, and most of them merge in a
 * shared baseParam map that the caller builds. POST calls hand one request object to the
 * configured converter as the body. Calls whose return type is not Response throw on a non-2xx
 * status, while logEvent and downloadFirmwareZip return Response, so the caller reads the status
 * instead.
 */
package com.gartenix.matitech.network.api

import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.network.models.AddTagRequest
import com.gartenix.matitech.network.models.AddTagResponse
import com.gartenix.matitech.network.models.AdeCertificationResponse
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.ClientSupportRequest
import com.gartenix.matitech.network.models.CommandListResponse
import com.gartenix.matitech.network.models.CreateModuleRequest
import com.gartenix.matitech.network.models.CstFaqResponse
import com.gartenix.matitech.network.models.CstFaqResponseDetail
import com.gartenix.matitech.network.models.DisableModuleRequest
import com.gartenix.matitech.network.models.DoContactlessRequest
import com.gartenix.matitech.network.models.DownloadCustomPricesResponse
import com.gartenix.matitech.network.models.DownloadExeMdbPricesResponse
import com.gartenix.matitech.network.models.DownloadMarteConfResponse
import com.gartenix.matitech.network.models.EngValidateModuleResponse
import com.gartenix.matitech.network.models.EngVmiUpdateParamsResponse
import com.gartenix.matitech.network.models.GenerateTokenRequest
import com.gartenix.matitech.network.models.GenerateTokenResponse
import com.gartenix.matitech.network.models.GetAvailableLaundriesResponse
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.network.models.GetDashboardListResponse
import com.gartenix.matitech.network.models.GetGraphsResponse
import com.gartenix.matitech.network.models.GetNewsCountResponse
import com.gartenix.matitech.network.models.GetNewsResponse
import com.gartenix.matitech.network.models.GetOperationHistoryResponse
import com.gartenix.matitech.network.models.GetParamListResponse
import com.gartenix.matitech.network.models.GetPvDetailsResponse
import com.gartenix.matitech.network.models.GetPvResponse
import com.gartenix.matitech.network.models.GetVmProductsResponse
import com.gartenix.matitech.network.models.IngredientsListResponse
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
import com.gartenix.matitech.network.models.LogEventRequest
import com.gartenix.matitech.network.models.LoginResponse
import com.gartenix.matitech.network.models.ModuleStateResponse
import com.gartenix.matitech.network.models.MovementsListResponse
import com.gartenix.matitech.network.models.NfcCardChangeStatusRequest
import com.gartenix.matitech.network.models.ParamListResponse
import com.gartenix.matitech.network.models.ProductDetailResponse
import com.gartenix.matitech.network.models.ProductTagsResponse
import com.gartenix.matitech.network.models.RecipesResponse
import com.gartenix.matitech.network.models.RefillRequest
import com.gartenix.matitech.network.models.RefilledListResponse
import com.gartenix.matitech.network.models.RefreshTokenResponse
import com.gartenix.matitech.network.models.SendCommandRequest
import com.gartenix.matitech.network.models.TokenStatusResponse
import com.gartenix.matitech.network.models.UpdateIngredientsRequest
import com.gartenix.matitech.network.models.UpdateMarteFirmwareRequest
import com.gartenix.matitech.network.models.UpdateMarteFirmwareResponse
import com.gartenix.matitech.network.models.UpdateMarteParamRequest
import com.gartenix.matitech.network.models.UpdateParamsRequest
import com.gartenix.matitech.network.models.UpdateParamsResponse
import com.gartenix.matitech.network.models.UpdatePasswordRequest
import com.gartenix.matitech.network.models.UpdatePasswordResponse
import com.gartenix.matitech.network.models.UpdatePriceRequest
import com.gartenix.matitech.network.models.UpdateProductAvailabilityRequest
import com.gartenix.matitech.network.models.UpdateProductRequest
import com.gartenix.matitech.network.models.ValidateModuleResponse
import com.gartenix.matitech.network.models.VerifyContactlessResponse
import com.gartenix.matitech.network.models.VerifyIngressRequest
import com.gartenix.matitech.network.models.VmProductsDoSupplyRequest

import java.math.BigDecimal

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MatiTechApi {

    /**
     * Both login and refreshToken use GET on the same oauth/token path. They differ only in
     * sending username and password versus refresh_token, and grant_type tells the OAuth endpoint
     * which flow applies. Neither takes baseParam, so client credentials, language, appVersion and
     * deviceId are passed one by one as query values.
     */
    @GET(TOKEN)
    suspend fun login(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("scope") scope: String,
        @Query("grant_type") grantType: String,
        @Query("language") language: String,
        @Query("appVersion") appVersion: String,
        @Query("deviceId") deviceId: String,
    ): LoginResponse

    /**
     * Sends the refresh token in place of the user's credentials and parses the reply into
     * RefreshTokenResponse rather than LoginResponse, even though the path is the same.
     */
    @GET(TOKEN)
    suspend fun refreshToken(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("refresh_token") refreshToken: String,
        @Query("scope") scope: String,
        @Query("grant_type") grantType: String,
        @Query("language") language: String,
        @Query("appVersion") appVersion: String,
        @Query("deviceId") deviceId: String,
    ): RefreshTokenResponse

    @GET(MatiTechApi.GET_RECOVERY_CODE)
    suspend fun getRecoveryCode(
        @QueryMap baseParam: Map<String, String?>,
        @Query("email") email: String? = null,
        @Query("username") username: String? = null,
    ): BaseResponse

    /**
     * filterType has no default, so each caller passes it explicitly. Passing null simply drops
     * filterType from the URL.
     */
    @GET(GET_DASHBOARD_LIST)
    suspend fun getDashboardList(
        @QueryMap baseParam: Map<String, String?>,
        @Query("filterType") filterType: String?,
    ): GetDashboardListResponse

    @GET(MatiTechApi.GET_DASHBOARD_INFO)
    suspend fun getDashboardInfo(
        @QueryMap baseParam: Map<String, String?>,
    ): GetDashboardInfoResponse

    @POST(MatiTechApi.UPDATE_PASSWORD)
    suspend fun updatePassword(
        @Body request: UpdatePasswordRequest
    ): UpdatePasswordResponse

    @POST(MatiTechApi.UPDATE_PRICE)
    suspend fun updatePrice(
        @Body requestBody: UpdatePriceRequest
    ): BaseResponse

    @POST(MatiTechApi.UPDATE_PRODUCT_DATA)
    suspend fun updateProductData(
        @Body requestBody: UpdateProductRequest
    ): BaseResponse

    @GET(MatiTechApi.GET_TOKEN_STATUS)
    suspend fun getTokenStatus(
        @QueryMap baseParam: Map<String, String?>,
        @Query("transactionToken") transactionToken: String,
    ): TokenStatusResponse

    /**
     * The default string converter writes BigDecimal with toString(), so the scale is kept: 2.50
     * goes out as transactionAmount=2.50. nfcSak and nfcAtqa are Ints and are sent as decimal
     * text.
     */
    @GET(MatiTechApi.GET_VERIFY_CONTACTLESS)
    suspend fun getVerifyContactless(
        @QueryMap baseParam: Map<String, String?>,
        @Query("transactionType") transactionType: String,
        @Query("transactionAmount") transactionAmount: BigDecimal,
        @Query("nfcSak") nfcSak: Int,
        @Query("nfcAtqa") nfcAtqa: Int,
        @Query("nfcUid") nfcUid: String,
    ): VerifyContactlessResponse

    @GET(DOWNLOAD_FW)
    @Headers("Content-Type:application/octet-stream")
    suspend fun downloadFirmwareZip(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String
    ): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun downloadFw(@Url url: String): ResponseBody

    /**
     * Both identifiers are nullable, and a null one is left out of the query string rather than
     * sent empty, so the module can be looked up by either value.
     */
    @GET(VALIDATE_MODULE)
    suspend fun validateModule(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberVm") serialNumberVm: String?,
        @Query("bleAddress") bleAddress: String?
    ): ValidateModuleResponse

    /**
     * Posts the module description and parses the reply into the same UpdateParamsResponse type
     * that updateParams returns, so both results can go through one handler.
     */
    @POST(CREATE_MODULE)
    suspend fun createModule(
        @Body request: CreateModuleRequest
    ): UpdateParamsResponse

    @POST(UPDATE_PARAMS)
    suspend fun updateParams(
        @Body request: UpdateParamsRequest
    ): UpdateParamsResponse

    @POST(SEND_COMMAND)
    suspend fun sendCommand(
        @Body request: SendCommandRequest
    ): BaseResponse

    @POST(UPDATE_PRODUCT_AVAILABILITY)
    suspend fun updateProductAvailability(
        @Body request: UpdateProductAvailabilityRequest
    ): BaseResponse

    /**
     * Wrapped in Response, so a server rejection of the logged event comes back as a status code
     * instead of an HttpException. Transport failures, such as having no connection, still throw
     * from the suspend call.
     */
    @POST(LOG_EVENT)
    suspend fun logEvent(
        @Body request: LogEventRequest
    ): Response<BaseResponse>

    @POST(GENERATE_TOKEN)
    suspend fun generateToken(
        @Body requestBody: GenerateTokenRequest
    ): GenerateTokenResponse

    @POST(VERIFY_INGRESS)
    suspend fun verifyIngress(
        @Body requestBody: VerifyIngressRequest
    ): BaseResponse

    @POST(DO_CONTACTLESS)
    suspend fun doContactlessPayment(
        @Body requestBody: DoContactlessRequest
    ): BaseResponse

    @GET(CHECK_APP_VERSION)
    suspend fun checkAppVersion(
        @QueryMap baseParam: Map<String, String?>
    ): BaseResponse

    @GET(GET_FRIDGE_STATUS)
    suspend fun getFridgeStatus(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String
    ): RefilledListResponse

    @POST(CLIENT_SUPPORT_INSERT)
    suspend fun clientSupportInsert(@Body request: ClientSupportRequest): BaseResponse

    /**
     * serialNumberMht defaults to null. A call made with baseParam alone therefore sends no serial
     * in the query.
     */
    @GET(GET_COMMAND_LIST)
    suspend fun getCommandList(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String? = null
    ): CommandListResponse

    @GET(GET_PARAM_LIST)
    suspend fun getParamList(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String,
    ): GetParamListResponse

    @GET(GET_PROPS_LIST)
    suspend fun getDeviceParam(
        @QueryMap baseParam: Map<String, String?>,
        @Query("moduleType") moduleType: String,
    ): ParamListResponse

    @GET(GET_PROPS_BY_PARAM)
    suspend fun getPropsByParam(
        @QueryMap baseParam: Map<String, String?>,
        @Query("paramId") paramId: List<String>,
        @Query("paramValue") paramValue: List<String>,
        @Query("moduleType") moduleType: String,
    ): ParamListResponse

    /**
     * month defaults to null and is then omitted, so the graphs request carries only baseParam
     * unless a month is given.
     */
    @GET(GET_GRAPHS)
    suspend fun getGraphs(
        @QueryMap baseParam: Map<String, String?>,
        @Query("month") month: String? = null
    ): GetGraphsResponse

    @POST(UPLOAD_EXE_MDB_PRICES_FILE)
    suspend fun uploadExeMdbPricesFile(
        @QueryMap baseParam: Map<String, String?>,
        @Body body: MultipartBody
    ): BaseResponse

    /**
     * Unlike most serial parameters in this interface, vmSerialNumber and currentBrand are
     * non-null here. Every download request therefore names both the machine and the brand.
     */
    @GET(DOWNLOAD_EXE_MDB_PRICES_FILE)
    suspend fun downloadExeMdbPricesFile(
        @QueryMap baseParam: Map<String, String?>,
        @Query("vmSerialNumber") vmSerialNumber: String,
        @Query("currentBrand") currentBrand: String
    ): DownloadExeMdbPricesResponse

    /**
     * Same layout as uploadExeMdbPricesFile: the caller-built multipart body is sent as is, and
     * baseParam goes in the URL.
     */
    @POST(UPLOAD_CUSTOM_PRICES_FILE)
    suspend fun uploadCustomPricesFile(
        @QueryMap baseParam: Map<String, String?>,
        @Body body: MultipartBody
    ): BaseResponse

    @GET(DOWNLOAD_CUSTOM_PRICES_FILE)
    suspend fun downloadCustomPricesFile(
        @QueryMap baseParam: Map<String, String?>,
        @Query("vmSerialNumber") vmSerialNumber: String,
        @Query("currentBrand") currentBrand: String
    ): DownloadCustomPricesResponse

    @GET(MatiTechApi.GET_AVAILABLE_LAUNDRIES)
    suspend fun getAvailableLaundries(
        @QueryMap baseParam: Map<String, String?>
    ): GetAvailableLaundriesResponse

    /**
     * laundryCod is nullable with no default. A null value sends the request with baseParam only.
     */
    @GET(MatiTechApi.GET_LAUNDRY_INFO)
    suspend fun getLaundryInfo(
        @QueryMap baseParam: Map<String, String?>,
        @Query("laundryCod") laundryCod: String?,
    ): LaundryInfoResponse

    @POST(MatiTechApi.LAUNDRY_MACHINE_SET_PRICES)
    suspend fun setPricesLaundry(
        @Body request: LaundrySetPricesRequest
    ): BaseResponse

    /**
     * Resolves to rest/oauth2/operator-service/operations-history. A null vmSerial, which is the
     * default, leaves the serial filter out of the query.
     */
    @GET(OPERATION_HISTORYS)
    suspend fun getOperationHistory(
        @QueryMap baseParam: Map<String, String?>,
        @Query("vmSerial") vmSerial: String? = null
    ): GetOperationHistoryResponse

    /**
     * Called with baseParam alone, this requests the first page at the default size:
     * page=1&limit=10. Kotlin defaults apply only to omitted arguments, so passing null explicitly
     * for page or limit drops that parameter instead.
     */
    @GET(GET_PV)
    suspend fun getPv(
        @QueryMap baseParam: Map<String, String?>,
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = MAX_PV_IN_PAGE
    ): GetPvResponse

    /**
     * Uses the same paging defaults as getPv, and transactionType defaults to VM_TRANSACTION. The
     * three identifiers default to null and are dropped when null, so a caller fills in only the
     * ones it has.
     */
    @GET(GET_PV_DETAILS)
    suspend fun getPvDetails(
        @QueryMap baseParam: Map<String, String?>,
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = MAX_PV_IN_PAGE,
        @Query("vmSerialNumber") vmSerialNumber: String? = null,
        @Query("pvCod") pvCod: String? = null,
        @Query("serialNumberMht") serialNumberMht: String? = null,
        @Query("transactionType") transactionType: String? = "VM_TRANSACTION",
    ): GetPvDetailsResponse

    /**
     * vmSerialNumber goes out as serialNumberVm. startIndex and endIndex are nullable with no
     * default, so every call states the range explicitly. Passing null omits that bound from the
     * query.
     */
    @GET(GET_MOVEMENTS)
    suspend fun getMovements(
        @QueryMap baseParam: Map<String, String?>,
        @Query("walletBrand") currentBrand: String,
        @Query("serialNumberVm") vmSerialNumber: String?,
        @Query("startIndex") startIndex: Int?,
        @Query("endIndex") endIndex: Int?,
    ): MovementsListResponse

    @GET(GET_INGREDIENTS)
    suspend fun getIngredients(
        @QueryMap baseParam: Map<String, String?>,
        @Query("walletBrand") currentBrand: String,
        @Query("serialNumberVm") vmSerialNumber: String?,
    ): IngredientsListResponse

    /**
     * pvCod has a default but comes before startIndex and endIndex, which do not. A caller that
     * relies on the pvCod default must therefore pass the two index arguments by name.
     */
    @GET(GET_RECIPES)
    suspend fun getRecipes(
        @QueryMap baseParam: Map<String, String?>,
        @Query("walletBrand") currentBrand: String,
        @Query("serialNumberVm") vmSerialNumber: String?,
        @Query("pvCod") pvCod: String? = null,
        @Query("startIndex") startIndex: Int?,
        @Query("endIndex") endIndex: Int?,
    ): RecipesResponse

    /**
     * Posts the ingredient update body to stocks/ingredients/update. The reply is only the generic
     * BaseResponse.
     */
    @POST(INGREDIENTS_UPDATE)
    suspend fun updateIngredients(
        @Body request: UpdateIngredientsRequest
    ): BaseResponse

    @GET(MatiTechApi.GET_PRODUCT_LIST)
    suspend fun getProductTagList(
        @QueryMap baseParam: Map<String, String?>,
    ): ProductTagsResponse

    @GET(MatiTechApi.GET_PRODUCT_DETAIL)
    suspend fun getProductTagDetail(
        @QueryMap baseParam: Map<String, String?>,
        @Query("productCod") productCod: String,
    ): ProductDetailResponse

    @GET(MatiTechApi.GET_MODULE_STATE)
    suspend fun getModuleState(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String,
    ): ModuleStateResponse

    @GET(NEWS)
    suspend fun getNews(
        @QueryMap baseParam: Map<String, String?>,
    ): GetNewsResponse

    /**
     * Here the machine serial is sent as serialNumber rather than serialNumberVm. The indexes are
     * non-null Ints, so this call always sends both range bounds.
     */
    @GET(MatiTechApi.GET_VM_PRODUCTS)
    suspend fun getVmProducts(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumber") vmSerialNumber: String,
        @Query("walletBrand") currentBrand: String,
        @Query("startIndex") startIndex: Int,
        @Query("endIndex") endIndex: Int,
    ): GetVmProductsResponse

    /**
     * Posts to fridge-products/add-tag, the same path family as getProductTagList and
     * getProductTagDetail.
     */
    @POST(MatiTechApi.ADD_TAG)
    suspend fun addTag(
        @Body requestBody: AddTagRequest
    ): AddTagResponse

    @GET(NEWS_COUNT)
    suspend fun getNewsCount(
        @QueryMap baseParam: Map<String, String?>,
    ): GetNewsCountResponse

    @POST(NFC_CARD_CHANGE_STATUS)
    suspend fun nfcCardChangeStatus(
        @Body request: NfcCardChangeStatusRequest,
    ): BaseResponse

    @POST(REFILL_REQUEST)
    suspend fun refillRequest(
        @Body request: RefillRequest
    ): BaseResponse

    @POST(VM_PRODUCTS_DO_SUPPLY)
    suspend fun vmProductsDoSupply(
        @Body requestBody: VmProductsDoSupplyRequest
    ): BaseResponse

    /**
     * countryId defaults to IT. Because it comes before required parameters, callers relying on
     * that default pass the rest by name. action is written into the query by the string
     * converter, which by default calls toString() on the CertificateAction value.
     */
    @GET(ADE_CERTIFICATE)
    suspend fun sendAdeCertification(
        @QueryMap baseParam: Map<String, String?>,
        @Query("idPaese") countryId: String = "IT",
        @Query("idCodice") codeId: String,
        @Query("codFiscale") fiscalCode: String,
        @Query("matricola") serialNumber: String,
        @Query("serialNumberEng") serialNumberEng: String,
        @Query("action") action: CertificateAction
    ): AdeCertificationResponse

    /**
     * Sends the serial as serialNumber to eng-vmi/validate-module. validateModule, by contrast,
     * uses serialNumberVm and bleAddress.
     */
    @GET(ENG_VALIDATE_MODULE)
    suspend fun validateEngModule(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumber") serialNumber: String,
    ): EngValidateModuleResponse

    /**
     * Posts to eng-vmi/fw-update. The converter parses the reply into UpdateMarteFirmwareResponse,
     * whereas downloadFw returns raw bytes.
     */
    @POST(MatiTechApi.ENG_DOWNLOAD_FW)
    suspend fun updateMarteFirmware(
        @Body request: UpdateMarteFirmwareRequest
    ): UpdateMarteFirmwareResponse

    /**
     * Resolves to rest/oauth2/operator-service/eng-vmi/download. All three query values are
     * required and are sent exactly as given.
     */
    @GET(MatiTechApi.ENG_VMI_DONWLOAD)
    suspend fun downloadMarteConf(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberEng") serialNumberEng: String,
        @Query("engModelCod") engModelCod: String,
        @Query("currentFwVersion") currentFwVersion: String,
    ): DownloadMarteConfResponse

    /**
     * Posts to eng-vmi/update, the path named by ENG_VMI_UPDATE_PARAMS.
     */
    @POST(MatiTechApi.ENG_VMI_UPDATE_PARAMS)
    suspend fun updateMarteParams(
        @Body request: UpdateMarteParamRequest
    ): EngVmiUpdateParamsResponse

    /**
     * The path is assembled inline: ENG_VMI + get-manufacturer-codes gives
     * rest/oauth2/operator-service/eng-vmi/get-manufacturer-codes. This is allowed as an
     * annotation argument because both operands are compile-time constants.
     */
    @GET(ENG_VMI + "get-manufacturer-codes")
    suspend fun getManufacturerCodes(
        @QueryMap baseParams: Map<String, String?>,
    ): GetManufacturerCodeResponse

    /**
     * Selects one support type by the numeric typeId on client-support/type. getFaqCst lists types
     * by the string typeCod on client-support/types.
     */
    @GET(MatiTechApi.GET_CLIENT_SUPPORT_TYPE)
    suspend fun getFaqCstDetail(
        @QueryMap baseParam: Map<String, String?>,
        @Query("typeId") typeId: Int,
    ): CstFaqResponseDetail

    @GET(MatiTechApi.GET_CLIENT_SUPPORT_TYPES)
    suspend fun getFaqCst(
        @QueryMap baseParam: Map<String, String?>,
        @Query("typeCod") typeCod: String,
    ): CstFaqResponse

    /**
     * Resolves under eng-vmi, as rest/oauth2/operator-service/eng-vmi/tubes-status, rather than
     * under the laundry/ prefix used by the nearby laundry calls. Either serial may be null, and a
     * null one is omitted.
     */
    @GET(LAUNDRY_MACHINE_GET_TUBES_STATUS)
    suspend fun getLaundryMachineTubesStatus(
        @QueryMap baseParam: Map<String, String?>,
        @Query("serialNumberMht") serialNumberMht: String?,
        @Query("serialNumberEng") serialNumberEng: String?
    ): LaundryMachineTubeStatusResponse

    @POST(LAUNDRY_MACHINE_UPDATE_PURCHASABILITY)
    suspend fun updateLaundryMachinePurchasability(
        @Body request: LaundryUpdatePurchasabilityRequest
    ): BaseResponse

    @POST(LAUNDRY_UPDATE_END_OF_CYCLE)
    suspend fun updateLaundryEndOfCycle(
        @Body request: LaundryUpdateEndOfCycleRequest
    ): BaseResponse

    @GET(LAUNDRY_GET_ALARM_ANAG)
    suspend fun getLaundryAlarmAnag(
        @QueryMap baseParam: Map<String, String?>,
    ): LaundryAlarmAnagResponse

    @POST(LAUNDRY_UPDATE_ALARM_ANAG)
    suspend fun updateLaundryAlarmAnag(
        @Body request: LaundryUpdateAlarmAnagRequest
    ): BaseResponse

    /**
     * Sends the module serial as mhtSerialNumber, whereas most other calls spell it
     * serialNumberMht. Null indexes are dropped from the query.
     */
    @GET(LAUNDRY_GET_EVENTS)
    suspend fun getLaundryEvents(
        @QueryMap baseParam: Map<String, String?>,
        @Query("mhtSerialNumber") mhtSerialNumber: String?,
        @Query("startIndex") startIndex: Int?,
        @Query("endIndex") endIndex: Int?
    ): LaundryEventsResponse

    @POST(LAUNDRY_MACHINE_UPDATE_STATUS)
    suspend fun updateLaundryMachineStatus(
        @Body request: LaundryUpdateStatusRequest
    ): BaseResponse

    @POST(LAUNDRY_UPDATE_CONFIGURATION)
    suspend fun updateLaundryConfiguration(
        @Body request: LaundryUpdateConfigurationRequest
    ): BaseResponse

    /**
     * Takes no baseParam map, unlike the two price-file uploads. The request carries only the
     * caller's multipart body.
     */
    @POST(UPLOAD_LAYOUT_IMAGE)
    suspend fun uploadLayoutImage(
        @Body requestBody: MultipartBody
    ): BaseResponse

    @POST(DISABLE_MODULE)
    suspend fun disableModule(
        @Body request: DisableModuleRequest,
    ): BaseResponse

    companion object Endpoints {

        /**
         * There is no leading slash, so Retrofit resolves each path relative to the base URL and
         * appends it to that URL's path. Retrofit requires the base URL itself to end with a
         * slash.
         */
        private const val BASE_OAUTH_PATH = "oauth/"
        private const val BASE_OPERATOR_SERVICE_PATH = "rest/oauth2/operator-service/"

        const val CHECK_APP_VERSION = BASE_OPERATOR_SERVICE_PATH + "check-app-version"
        const val CREATE_MODULE = BASE_OPERATOR_SERVICE_PATH + "create-module"
        const val GET_DASHBOARD_LIST = BASE_OPERATOR_SERVICE_PATH + "get-dashboard-list"
        const val GET_DASHBOARD_INFO = BASE_OPERATOR_SERVICE_PATH + "get-dashboard-info"
        const val GET_FRIDGE_STATUS = BASE_OPERATOR_SERVICE_PATH + "get-fridge-status"
        const val GET_RECOVERY_CODE = BASE_OPERATOR_SERVICE_PATH + "get-recovery-code"
        const val SEND_COMMAND = BASE_OPERATOR_SERVICE_PATH + "send-cmd"
        const val UPDATE_PARAMS = BASE_OPERATOR_SERVICE_PATH + "update-params"
        const val UPDATE_PASSWORD = BASE_OPERATOR_SERVICE_PATH + "update-password"
        /**
         * Spells fridge-products/ inline instead of using FRIDGE_PRODUCTS, giving the same prefix
         * as GET_PRODUCT_LIST and ADD_TAG.
         */
        const val UPDATE_PRICE = BASE_OPERATOR_SERVICE_PATH + "fridge-products/update-price"
        const val UPDATE_PRODUCT_DATA = BASE_OPERATOR_SERVICE_PATH + "update-product-data"
        const val UPDATE_PRODUCT_AVAILABILITY = BASE_OPERATOR_SERVICE_PATH + "update-product-availability"
        const val ENG_VMI_UPDATE_PARAMS = BASE_OPERATOR_SERVICE_PATH + "eng-vmi/update"

        const val UPLOAD_CUSTOM_PRICES_FILE = BASE_OPERATOR_SERVICE_PATH + "upload-custom-prices-file"
        const val GET_PROPS_BY_PARAM = BASE_OPERATOR_SERVICE_PATH + "get-props-by-param"
        const val GET_GRAPHS = BASE_OPERATOR_SERVICE_PATH + "get-graphs"
        const val GET_PROPS_LIST = BASE_OPERATOR_SERVICE_PATH + "get-props-list"
        const val DOWNLOAD_FW = BASE_OPERATOR_SERVICE_PATH + "download-fw"
        const val LOG_EVENT = BASE_OPERATOR_SERVICE_PATH + "log-event"
        const val GET_PARAM_LIST = BASE_OPERATOR_SERVICE_PATH + "get-param-list"
        const val CLIENT_SUPPORT_INSERT = BASE_OPERATOR_SERVICE_PATH + "client-support/insert"
        /**
         * LAUNDRY, EVENT and TRANSACTION are bare segments with a trailing slash and no prefix.
         * They only form a usable path when joined after BASE_OPERATOR_SERVICE_PATH, as in the
         * lines below.
         */
        const val LAUNDRY = "laundry/"
        const val EVENT = "event/"
        const val TRANSACTION = "transaction/"
        const val VERIFY_INGRESS = BASE_OPERATOR_SERVICE_PATH + EVENT + "verify-ingress"
        /**
         * Example: rest/oauth2/operator-service/ + transaction/ + generate-token gives
         * rest/oauth2/operator-service/transaction/generate-token.
         */
        const val GENERATE_TOKEN = BASE_OPERATOR_SERVICE_PATH + TRANSACTION + "generate-token"
        const val DO_CONTACTLESS = BASE_OPERATOR_SERVICE_PATH + TRANSACTION + "do-contactless"
        const val UPLOAD_EXE_MDB_PRICES_FILE = BASE_OPERATOR_SERVICE_PATH + "upload-exe-mdb-prices-file"
        const val GET_COMMAND_LIST = BASE_OPERATOR_SERVICE_PATH + "get-cmd-list"
        const val DOWNLOAD_EXE_MDB_PRICES_FILE = BASE_OPERATOR_SERVICE_PATH + "download-exe-mdb-prices-file"
        const val DOWNLOAD_CUSTOM_PRICES_FILE = BASE_OPERATOR_SERVICE_PATH + "download-custom-prices-file"
        const val LAUNDRY_MACHINE_SET_PRICES = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "machine/set-prices"
        const val GET_AVAILABLE_LAUNDRIES = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "get-available-laundries"
        const val GET_LAUNDRY_INFO = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "info"
        const val OPERATION_HISTORYS = BASE_OPERATOR_SERVICE_PATH + "operations-history"
        const val GET_PV = BASE_OPERATOR_SERVICE_PATH + "get-pv"
        const val GET_PV_DETAILS = BASE_OPERATOR_SERVICE_PATH + "get-pv-details"
        const val GET_TOKEN_STATUS = BASE_OPERATOR_SERVICE_PATH + TRANSACTION + "token-status"
        const val GET_VERIFY_CONTACTLESS = BASE_OPERATOR_SERVICE_PATH + TRANSACTION + "verify-contactless"
        /**
         * The only endpoint built on BASE_OAUTH_PATH, resolving to oauth/token. Both login and
         * refreshToken use it.
         */
        const val TOKEN = BASE_OAUTH_PATH + "token"
        const val MOVEMENTS = "movements/"
        const val INGREDIENTS = "ingredients/"
        const val RECIPES = "recipes/"
        const val FRIDGE_PRODUCTS = "fridge-products/"
        const val STOCKS = "stocks/"
        /**
         * Stock paths nest two segments. INGREDIENTS_UPDATE becomes
         * rest/oauth2/operator-service/stocks/ingredients/update, and GET_MOVEMENTS becomes
         * rest/oauth2/operator-service/stocks/movements/list.
         */
        const val INGREDIENTS_UPDATE = BASE_OPERATOR_SERVICE_PATH + STOCKS + INGREDIENTS + "update"
        const val GET_INGREDIENTS = BASE_OPERATOR_SERVICE_PATH + STOCKS + INGREDIENTS + "list"
        const val GET_MOVEMENTS = BASE_OPERATOR_SERVICE_PATH + STOCKS + MOVEMENTS + "list"
        const val GET_PRODUCT_LIST = BASE_OPERATOR_SERVICE_PATH + FRIDGE_PRODUCTS + "list"
        const val GET_PRODUCT_DETAIL = BASE_OPERATOR_SERVICE_PATH + FRIDGE_PRODUCTS + "detail"
        const val GET_MODULE_STATE = BASE_OPERATOR_SERVICE_PATH + "get-module-state"
        const val GET_RECIPES = BASE_OPERATOR_SERVICE_PATH + STOCKS + RECIPES + "list"
        const val NEWS = BASE_OPERATOR_SERVICE_PATH + "news"
        const val GET_VM_PRODUCTS = BASE_OPERATOR_SERVICE_PATH + "get-vm-products"
        const val ADD_TAG = BASE_OPERATOR_SERVICE_PATH + FRIDGE_PRODUCTS + "add-tag"
        const val NEWS_COUNT = BASE_OPERATOR_SERVICE_PATH + "news-count"
        const val NFC_CARD_CHANGE_STATUS = BASE_OPERATOR_SERVICE_PATH + "nfc-card-change-status"
        const val REFILL_REQUEST = BASE_OPERATOR_SERVICE_PATH + "refill"
        const val ADE_CERTIFICATE = BASE_OPERATOR_SERVICE_PATH + "mcf/ade/certification"
        const val ENG_VALIDATE_MODULE = BASE_OPERATOR_SERVICE_PATH + "eng-vmi/validate-module"
        const val VALIDATE_MODULE = BASE_OPERATOR_SERVICE_PATH + "validate-module"
        const val ENG_DOWNLOAD_FW = BASE_OPERATOR_SERVICE_PATH + "eng-vmi/fw-update"
        const val ENG_VMI_DONWLOAD = BASE_OPERATOR_SERVICE_PATH + "eng-vmi/download"
        const val ENG_VMI = BASE_OPERATOR_SERVICE_PATH + "eng-vmi/"
        const val GET_CLIENT_SUPPORT_TYPES = BASE_OPERATOR_SERVICE_PATH + "client-support/types"
        const val GET_CLIENT_SUPPORT_TYPE = BASE_OPERATOR_SERVICE_PATH + "client-support/type"
        const val MACHINE = "machine/"
        /**
         * Built on ENG_VMI, which already contains the operator-service prefix, so no second
         * prefix is added here.
         */
        const val LAUNDRY_MACHINE_GET_TUBES_STATUS = ENG_VMI + "tubes-status"
        /**
         * Laundry machine paths nest laundry/ and machine/, for example
         * rest/oauth2/operator-service/laundry/machine/update-purchasability.
         */
        const val LAUNDRY_MACHINE_UPDATE_PURCHASABILITY = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + MACHINE + "update-purchasability"
        const val LAUNDRY_GET_ALARM_ANAG = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "get-alarm-anag"
        const val LAUNDRY_UPDATE_ALARM_ANAG = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "update-alarm-anag"
        const val LAUNDRY_GET_EVENTS = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "get-events"
        const val LAUNDRY_MACHINE_UPDATE_STATUS = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + MACHINE + "update-status"
        const val LAUNDRY_UPDATE_CONFIGURATION = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + "update-configuration"
        const val LAUNDRY_UPDATE_END_OF_CYCLE = BASE_OPERATOR_SERVICE_PATH + LAUNDRY + MACHINE + "update-end-of-cycle"
        const val READ_NEWS = BASE_OPERATOR_SERVICE_PATH + "read-news"
        const val UPLOAD_LAYOUT_IMAGE = BASE_OPERATOR_SERVICE_PATH + "upload-layout-image"
        const val DISABLE_MODULE = BASE_OPERATOR_SERVICE_PATH + "disable-module"
        const val VM_PRODUCTS_DO_SUPPLY = BASE_OPERATOR_SERVICE_PATH + "vm-products-do-supply"

        /**
         * Page size used as the default limit for getPv and getPvDetails. It is private to the
         * companion, yet the interface's default arguments can still read it because the companion
         * is nested inside the interface.
         */
        private const val MAX_PV_IN_PAGE = 10
    }
}
