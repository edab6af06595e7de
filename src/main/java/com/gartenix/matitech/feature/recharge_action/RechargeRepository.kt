/*
 * Sends the recharge calls to the remote API: requesting a token for an amount, querying a token's
 * status, verifying an NFC card for an amount, and performing the contactless recharge. Request
 * bodies are filled from the current wallet and logged-in user held by SessionManager, the device
 * locale and the device ID, with the transaction type fixed to "RECHARGE". Every call runs inside
 * apiCall inherited from AuthRepository, so results come back as a ResultWrapper.
 */
package com.gartenix.matitech.feature.recharge_action

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.HttpClientSelector
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.BaseResponse
import com.gartenix.matitech.network.models.DoContactlessRequest
import com.gartenix.matitech.network.models.GenerateTokenRequest
import com.gartenix.matitech.network.models.GenerateTokenResponse
import com.gartenix.matitech.network.models.TokenStatusResponse
import com.gartenix.matitech.network.models.VerifyContactlessResponse
import com.gartenix.matitech.repo.AuthRepository
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class RechargeRepository @Inject constructor() : AuthRepository() {

    suspend fun generateToken(transactionAmount: String, transactionReason: String?): ResultWrapper<GenerateTokenResponse> {

        val currencySymbol = SessionManager.currentWallet?.getCurrencySymbolAsString() ?: ""
        // The language code is upper-cased in the default locale, so "it" becomes "IT".
        val acceptLanguage = Locale.getDefault().language.uppercase(Locale.getDefault())
        val brand = SessionManager.currentWallet?.brand
        val username = SessionManager.userLogged?.username
        // Turns display text into a plain decimal: with the symbol "€", the text "€ 12,50" becomes
        // " 12,50", then " 12.50", then "12.50".
        val amountNorm =
            transactionAmount
                .replace(currencySymbol, "")
                .replace(",", ".")
                .replace("\\s+".toRegex(), "")
        // Parsing happens before apiCall, so text that is still not a number, such as "1.234,50",
        // which normalizes to "1.234.50", throws NumberFormatException out of this function
        // instead of becoming a ResultWrapper.
        val amount = BigDecimal(amountNorm)

        val deviceId = getDeviceId(MatiTechApplication.appContext)

        return apiCall {
            HttpClientSelector.matiTechApi.generateToken(
                GenerateTokenRequest(
                    language =  acceptLanguage,
                    walletBrand = brand,
                    loggedUser = username,
                    transactionType = "RECHARGE",
                    transactionAmount = amount,
                    transactionReason = transactionReason,
                    appVersion = "6.1.0.10",
                    deviceId = deviceId
                )
            )
        }
    }

    suspend fun getTokenStatus(tokenValue: String): ResultWrapper<TokenStatusResponse> {
        return apiCall {
            // The base query parameters come from the inherited composeBaseQueryParam, and the
            // token value is passed unchanged.
            HttpClientSelector.matiTechApi.getTokenStatus(composeBaseQueryParam(), tokenValue)
        }
    }

    suspend fun getVerifyContactless(transactionAmount: BigDecimal, nfcSak: Int, nfcAtqa: Int, nfcUid: String): ResultWrapper<VerifyContactlessResponse> {
        return apiCall {
            HttpClientSelector.matiTechApi.getVerifyContactless(composeBaseQueryParam(),"RECHARGE", transactionAmount, nfcSak, nfcAtqa, nfcUid)
        }
    }

    suspend fun doContactless(transactionAmount: BigDecimal, transactionReason: String?, nfcUid: Int): ResultWrapper<BaseResponse> {

        val acceptLanguage = Locale.getDefault().language.uppercase(Locale.getDefault())
        val brand = SessionManager.currentWallet?.brand
        val username = SessionManager.userLogged?.username

        // Uses the same session and device fields as generateToken, but the amount already arrives
        // as a BigDecimal, so no text normalization is done.
        val deviceId = getDeviceId(MatiTechApplication.appContext)

        return apiCall {
            HttpClientSelector.matiTechApi.doContactlessPayment(
                DoContactlessRequest(
                    language = acceptLanguage,
                    walletBrand = brand,
                    loggedUser = username,
                    transactionType = "RECHARGE",
                    transactionAmount = transactionAmount,
                    transactionReason = transactionReason,
                    nfcUserId = nfcUid,
                    appVersion = "6.1.0.10",
                    deviceId = deviceId
                )
            )
        }
    }
}
