/*
 * Gives repositories a shared way to run network calls and to build common request data. Each call
 * first checks NetworkConnectionMonitor, then runs on Dispatchers.IO and is wrapped in a
 * ResultWrapper. authenticatedApiCall handles an HTTP 401 by requesting new tokens from
 * matiTechApi, storing them in SessionManager and running the same lambda once more. The query
 * builders and logEvent read the current user and wallet from SessionManager. The device id comes
 * from the certificate of a key entry named deviceId, with a fallback built from session data.
 */
package com.gartenix.matitech.repo

import android.content.Context
import android.util.Base64
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.KeyGeneratorManager
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.NetworkConnectionMonitor
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.EventModel
import com.gartenix.matitech.network.models.LogEventRequest
import com.gartenix.matitech.network.models.RefreshTokenResponse
import java.security.KeyStore
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRepository {

    companion object {
        /**
         * HTTP status treated as an expired access token. Only authenticatedApiCall checks it.
         */
        const val ACCESS_TOKEN_EXPIRED = 401
    }

    /**
     * Returns NoInternetConnection without invoking apiCall when offline. Any throwable from the
     * first attempt other than a 401 is returned as Error rather than rethrown.
     */
    protected suspend fun <T> authenticatedApiCall(apiCall: suspend () -> T): ResultWrapper<T> {
        if (NetworkConnectionMonitor.isConnected.not())
            return ResultWrapper.NoInternetConnection

        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                if (throwable is HttpException && throwable.code() == ACCESS_TOKEN_EXPIRED)
                    // The retry result replaces the 401, so the caller gets Success, Error, or
                    // UnauthorizedError if the refresh itself fails.
                    refreshTokenAndRetry(apiCall)
                else
                    ResultWrapper.Error(throwable)
            }
        }
    }

    /**
     * Has no token handling, so a 401 here comes back as Error like any other failure.
     */
    protected suspend fun <T> apiCall(apiCall: suspend () -> T): ResultWrapper<T> {
        if (NetworkConnectionMonitor.isConnected.not())
            return ResultWrapper.NoInternetConnection

        return withContext(Dispatchers.IO) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                ResultWrapper.Error(throwable)
            }
        }
    }

    /**
     * Runs in three guarded stages. A failure in the refresh request or in storing tokens yields
     * UnauthorizedError, and only a failure of the retried call yields Error. The retry gets no
     * further refresh, so a second 401 is returned as Error.
     */
    private suspend fun <T> refreshTokenAndRetry(apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(Dispatchers.IO) {
            val new: RefreshTokenResponse
            try {
                // Sends the stored refresh token, the default locale's language in upper case and
                // the id from getDeviceId.
                new = HttpClientSelector.matiTechApi.refreshToken(
                    clientId = "OAUTH_CLIENT_PLACEHOLDER",
                    clientSecret = "OAUTH_SECRET_PLACEHOLDER",
                    refreshToken = SessionManager.refreshToken,
                    scope = "read,write,trust",
                    grantType = "refresh_token",
                    language = Locale.getDefault().language.uppercase(),
                    appVersion = "6.1.0.10",
                    deviceId = getDeviceId(MatiTechApplication.appContext)
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return@withContext ResultWrapper.UnauthorizedError
            }

            try {
                // Expiry is now plus expiresIn seconds. For example, expiresIn 3600 gives a date
                // one hour ahead.
                val date = Calendar.getInstance().also {
                    it.add(Calendar.SECOND, new.expiresIn)
                }.time

                // Stored before the retry, so anything reading tokens from SessionManager during
                // the retry sees the new values.
                SessionManager.updateTokens(new.accessToken, new.refreshToken, date)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return@withContext ResultWrapper.UnauthorizedError
            }

            try {
                ResultWrapper.Success(apiCall.invoke()) //retry server call with new token
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                ResultWrapper.Error(throwable)
            }
        }
    }


    /**
     * Adds loggedUser and walletBrand only when a user is logged in. walletBrand is null if there
     * is no current wallet. A language of "en" becomes "EN".
     */
    protected fun composeBaseQueryParamNoDeviceId(): Map<String, String?> {
        val map: MutableMap<String, String?> = HashMap()
        map["language"] =
            Locale.getDefault().language.uppercase(Locale.getDefault())
        map["appVersion"] = "6.1.0.10"
        SessionManager.userLogged?.let { user ->
            map["loggedUser"] = user.username
            map["walletBrand"] = SessionManager.currentWallet?.brand
        }
        return map
    }

    protected fun composeBaseQueryParam(): Map<String, String?> {
        val map: MutableMap<String, String?> = HashMap()
        map["language"] =
            Locale.getDefault().language.uppercase(Locale.getDefault())
        map["appVersion"] = "6.1.0.10"
        SessionManager.userLogged?.let { user ->
            map["loggedUser"] = user.username
            map["walletBrand"] = SessionManager.currentWallet?.brand
        }
        // Computed on every call through the key store lookup in getDeviceId. This is the only
        // difference from composeBaseQueryParamNoDeviceId.
        map["deviceId"] = getDeviceId(MatiTechApplication.appContext)
        return map
    }

    /**
     * Resets the in-memory session, then clears the persisted logged-in flag.
     */
    fun deleteSession() {
        SessionManager.resetSession()
        SharedPrefsManager.setLoggedIn(false)
    }

    /**
     * The id is the Base64 of the encoded certificate of the deviceId key entry, so it stays the
     * same while that entry exists.
     */
    fun getDeviceId(context: Context): String {
        val privateKey = KeyGeneratorManager.getInstance().getPrivateKeyEntry(
            "deviceId",
            context
        )

        return getPrivateFingerPrint(privateKey, context)
    }

    fun getPrivateFingerPrint(
        privateKey: KeyStore.PrivateKeyEntry,
        context: Context,
    ): String {
        return try {
            // NO_WRAP keeps the encoded value free of line breaks.
            Base64.encodeToString(privateKey.certificate.encoded, Base64.NO_WRAP)
        } catch (ex: Exception) {
            // On failure, looks up the same entry again before falling back to session data.
            getDeviceIdForKey(context)
        }
    }

    private fun getDeviceIdForKey(context: Context): String {
        return try {
            Base64.encodeToString(
                KeyGeneratorManager.getInstance().getPrivateKeyEntry(
                    "deviceId",
                    context
                ).certificate.encoded, Base64.NO_WRAP
            )
        } catch (e: Exception) {
            // Fallback id built from session data when the key entry is unavailable
            Base64.encodeToString(
                StringBuilder()
                    .append(SessionManager.userLogged?.username ?: "")
                    .append(SessionManager.currentWallet?.brand)
                    .append("com.gartenix.matitech")
                    .toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP
            )
        }
    }

    /**
     * Inside the lambda, this is the receiver map, which supplies appVersion and language for the
     * request body. The call goes through authenticatedApiCall, so a 401 triggers a refresh and a
     * single retry.
     */
    suspend fun logEvent(events: List<EventModel>) = with(composeBaseQueryParam()) {
        authenticatedApiCall {
            HttpClientSelector.matiTechApi.logEvent(
                LogEventRequest(
                    brand = SessionManager.currentWallet?.brand,
                    appVersion = this["appVersion"],
                    language = this["language"],
                    eventList = events
                )
            )
        }
    }
}
