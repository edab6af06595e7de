/*
 * Builds the shared OkHttp clients and the two Retrofit APIs, and picks the client once, on first
 * use. Creating matiTechApi calls getClient, whose first call runs init. init makes a blocking
 * check-app-version request over transparencyClient, stores the outcome in SessionManager, and may
 * switch the selection to secureClient. Each Retrofit instance is built only in its property
 * initializer, so both APIs keep the client getClient returned at that moment.
 */
package com.gartenix.matitech.network

import android.util.Log
import com.appmattus.certificatetransparency.certificateTransparencyInterceptor
import com.google.gson.Gson
import com.gartenix.matitech.BuildConfig
import com.gartenix.matitech.feature.marte.common.MarteApi
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.api.MatiTechApi
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.utils.HTTP_CALL_TIMEOUT
import com.gartenix.matitech.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClientSelector {

    /**
     * Level NONE lets requests pass through this interceptor without writing anything to Log.
     */
    private val loggingInterceptor =
        HttpLoggingInterceptor { message -> Log.d("OkHttp", message) }.setLevel(HttpLoggingInterceptor.Level.NONE)

    private var okHttpClient = OkHttpClient()

    /**
     * This is the default client, used by getClient while secureClient is null. Its interceptors
     * run in this order: logging, bearer token, then version check.
     */
    private val unsecureClient: OkHttpClient = okHttpClient
        .newBuilder()
        .readTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(RequestAuthenticatorInterceptor())
        .addInterceptor(CheckAppVersionInterceptor())
        .build()

    /**
     * Same settings as unsecureClient, plus a network interceptor that checks certificate
     * transparency for BuildConfig.HOST when BuildConfig.PINNING_ACTIVE is set. It carries the
     * version-check call.
     */
    private val transparencyClient: OkHttpClient = okHttpClient
        .newBuilder()
        .readTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(HTTP_CALL_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(RequestAuthenticatorInterceptor())
        .addInterceptor(CheckAppVersionInterceptor())
        .apply {
            // The certificate-transparency check only where the build asks for it
            if (BuildConfig.PINNING_ACTIVE) addNetworkInterceptor(
                certificateTransparencyInterceptor {
                    +BuildConfig.HOST
                }
            )
        }.build()

    private var secureClient: OkHttpClient? = null

    // The API's base URL; the "matitech.baseUrl" setting points the app at another server (e.g. a local one).
    private val baseUrl = System.getProperty("matitech.baseUrl") ?: BuildConfig.BASE_URL

    /**
     * init sets this even when the check fails, so only the first getClient call triggers the
     * blocking version request.
     */
    private var isClientInitialized: Boolean = false

    private fun getClient() : OkHttpClient {
        if (!isClientInitialized) {
            init()
        }
        return secureClient ?: unsecureClient
    }

    /**
     * Initializers run in declaration order, so this must stay below baseUrl, transparencyClient
     * and isClientInitialized, because the init it triggers reads them. The network call runs on
     * whichever thread first touches HttpClientSelector.
     */
    val matiTechApi: MatiTechApi = getRetrofit().create(MatiTechApi::class.java)

    /**
     * This is built after matiTechApi, so getClient finds the flag already set and reuses the
     * chosen client without a second version check.
     */
    val marteApi: MarteApi = getMarteRetrofit().create(MarteApi::class.java)

    private fun getRetrofit(): Retrofit {
        return Retrofit
            .Builder()
            .client(getClient())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()!!
    }

    /**
     * The base URL here is fixed. RequestAuthenticatorInterceptor omits the Authorization header
     * for URLs containing mac_address_marte.json.
     */
    private fun getMarteRetrofit(): Retrofit {
        return Retrofit
            .Builder()
            .client(getClient())
            .baseUrl("https://s3.eu-west-1.amazonaws.com/public.device-cloud.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()!!
    }

    /**
     * Any exception, such as a timeout, an I/O error or a body that fails to parse, is recorded as
     * UNEVALUATED instead of aborting object initialization.
     */
    fun init() {
        try {
            handleCheckAppVersionResponse(performCheckAppVersionCall()) {
                SessionManager.checkAppVersionResult = it
            }
        } catch (e: Exception) {
            Log.e("HttpClientSelector", "Check app version call failed", e)
            SessionManager.checkAppVersionResult = CheckAppVersionResult.UNEVALUATED
        }
        isClientInitialized = true
    }

    /**
     * execute blocks the caller. The request always goes through transparencyClient, whichever
     * client is selected later.
     */
    private fun performCheckAppVersionCall(): Response {
        val queryMap: Map<String, String?> = NetworkUtils.composeBaseQueryParam()
        val request: Request = Request.Builder()
            .url("${baseUrl}rest/oauth2/operator-service/check-app-version?language=${queryMap["language"]}&appVersion=6.1.0.10")
            .build()

        return transparencyClient.newCall(request).execute()
    }

    private fun handleCheckAppVersionResponse(
        response: Response,
        result: (CheckAppVersionResult) -> Unit
    ) {

        // A non-2xx status or a missing body yields UNEVALUATED. The response is closed here
        // because its body is never read.
        if (!response.isSuccessful || response.body == null) {
            response.close()
            result(CheckAppVersionResult.UNEVALUATED)
            return
        }

        val serverResponseBody =
            Gson().fromJson(response.body!!.string(), BaseResponse::class.java)

        // Any parsed reply whose result is not exactly "ok", including a missing result, counts as
        // KO.
        var checkAppVersionResult: CheckAppVersionResult = CheckAppVersionResult.KO
        if (checkAppVersionResult(serverResponseBody)) {
            checkAppVersionResult = CheckAppVersionResult.OK
        }

        // This is independent of the version outcome, so a KO reply can still switch on the secure
        // client.
        if (checkSecureClient(serverResponseBody)) {
            activateSecureClient(serverResponseBody)
        }
        result(checkAppVersionResult)
    }

    private fun checkAppVersionResult(response: BaseResponse): Boolean {
        return response.result == "ok"
    }

    // The secure client is enabled when characters 6..9 of the returned value read "A707".
    private fun checkSecureClient(response: BaseResponse): Boolean {
        // The length check keeps subSequence(6, 10) in range. A null value gives null == true,
        // which is false, and so does a 9-character value.
        return response.value?.let { it.length >= 10 && it.subSequence(6, 10).toString() == "A707" } == true
    }

    // Switches to the client with certificate transparency checks for the API host.
    private fun activateSecureClient(response: BaseResponse) {
        secureClient = transparencyClient
    }
}
