/*
 * Rebuilds each outgoing request with a bearer Authorization header from
 * SessionManager.accessToken. The header is added only while a user is logged in, and never for
 * URLs containing mac_address_marte.json.
 */
package com.gartenix.matitech.network

import com.gartenix.matitech.managers.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class RequestAuthenticatorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val headerBuilder = original.headers.newBuilder()

        if (SessionManager.userLogged != null && !original.url.toString().contains("mac_address_marte.json")) {
            headerBuilder.add("Authorization", "Bearer ${SessionManager.accessToken}")
        }

        val request = original.newBuilder().headers(headerBuilder.build()).build()

        return chain.proceed(request)
    }
}
