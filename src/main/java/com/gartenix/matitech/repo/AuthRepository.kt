/*
 * Logs a user in against the backend and turns successful responses into a session plus stored
 * credentials. login only sends the request through apiCall. The caller must then pass the
 * LoginResponse, with the same username and password, to handleLoginResponseSuccess, which maps
 * the profile, computes the token expiry and starts the session. handleUpdatePasswordResponse
 * rebuilds the user from a password-update response but keeps the current session's tokens, so a
 * session must already exist. Both success paths store the credentials and then set the logged-in
 * flag.
 */
package com.gartenix.matitech.repo

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.commons.models.UserLogged
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.LoginResponse
import com.gartenix.matitech.network.models.UpdatePasswordResponse
import java.util.Calendar
import java.util.Locale

abstract class AuthRepository : BaseRepository() {

    suspend fun login(
        username: String,
        password: String
    ) = apiCall {

        // Arguments are positional. The constant strings go out unchanged on every call; only the
        // credentials, the device language uppercased (for example "en" becomes "EN") and the
        // device id vary.
        HttpClientSelector.matiTechApi.login(
            "operatorapp",
            "operatorapp",
            username,
            password,
            "read,write,trust",
            "password",
            Locale.getDefault().language.uppercase(),
            "6.1.0.10",
            getDeviceId(MatiTechApplication.appContext),
        )
    }

    private fun saveCredentialsInPersistence(username: String, password: String) {
        SharedPrefsManager.setUsernameSaved(username)
        SharedPrefsManager.setPasswordSaved(password)
    }

    fun handleLoginResponseSuccess(
        response: LoginResponse,
        username: String,
        password: String
    ) {
        val user = convertUserResponse(response.userProfile)
        // Expiry is now plus expiresIn seconds: a value of 3600 received at 10:00:00 gives
        // 11:00:00 local time.
        val expirationDate: Calendar = Calendar.getInstance().apply {
            add(Calendar.SECOND, response.expiresIn)
        }

        // The session is started before the logged-in flag is set, so anything reacting to the
        // flag already finds a session.
        SessionManager.initSession(
            user,
            response.accessToken,
            response.refreshToken,
            expirationDate.time
        )

        saveCredentialsInPersistence(username, password)
        SharedPrefsManager.setLoggedIn(true)
    }

    fun handleUpdatePasswordResponse(
        response: UpdatePasswordResponse,
        username: String,
        password: String
    ) {
        val user = convertUserResponseForUpdatePassword(response)

        // Keeps the existing tokens and expiry; the force-unwrap throws if no session has been
        // started.
        SessionManager.initSession(
            user,
            SessionManager.accessToken,
            SessionManager.refreshToken,
            SessionManager.accessTokenExpireDate!!
        )

        saveCredentialsInPersistence(username, password)
        SharedPrefsManager.setLoggedIn(true)
    }

    /**
     * Unlike convertUserResponse, this passes only six arguments, so the ERP integration and
     * custom firmware fields fall back to UserLogged's defaults.
     */
    private fun convertUserResponseForUpdatePassword(response: UpdatePasswordResponse) =
        UserLogged(
            response.profileUsername,
            response.profileName,
            response.profileSurname,
            response.profileEmail,
            response.profileBrands.map { wallet ->
                Wallet(
                    wallet.walletBrand,
                    wallet.walletName,
                    wallet.walletCurrencyCode,
                    wallet.walletLogoUrl,
                    wallet.aclRules
                )
            },
            response.profileRole
        )

    /**
     * Brands map one-to-one into Wallet objects in response order.
     */
    private fun convertUserResponse(userProfile: LoginResponse.UserProfile): UserLogged {
        return UserLogged(
            userProfile.profileUsername,
            userProfile.profileName,
            userProfile.profileSurname,
            userProfile.profileEmail,
            userProfile.profileBrands.map { wallet ->
                Wallet(
                    wallet.walletBrand,
                    wallet.walletName,
                    wallet.walletCurrencyCode,
                    wallet.walletLogoUrl,
                    wallet.aclRules
                )
            },
            userProfile.profileRole,
            userProfile.erpSystemIntegration,
            userProfile.supportCustomFw
        )
    }

    /**
     * Sends the shared base query parameters without the device id.
     */
    suspend fun checkAppVersion() = apiCall {
        HttpClientSelector.matiTechApi.checkAppVersion(composeBaseQueryParamNoDeviceId())
    }

}
