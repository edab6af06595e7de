/*
 * An OkHttp interceptor that checks SessionManager's app version result before each request.
 * UNEVALUATED and OK let the request proceed. KO never reaches the network and instead returns a
 * built response with code 460, so callers can spot it by status code.
 */
package com.gartenix.matitech.network

import com.gartenix.matitech.managers.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class CheckAppVersionInterceptor : Interceptor {

    companion object {
        const val CHECK_APP_VERSION_ERROR_CODE = 460
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers

        // An unchanged copy of the request, carrying the same headers.
        val requestT = request.newBuilder()
            .headers(headers)
            .build()

        return when (SessionManager.checkAppVersionResult) {
            CheckAppVersionResult.UNEVALUATED, CheckAppVersionResult.OK -> chain.proceed(requestT)
            CheckAppVersionResult.KO -> Response.Builder()
                .code(CHECK_APP_VERSION_ERROR_CODE)
                .protocol(Protocol.HTTP_2)
                .message("CheckAppVersion Error")
                .request(chain.request())
                .body("CheckAppVersion Error".toResponseBody(null))
                .build()
        }
    }

}
