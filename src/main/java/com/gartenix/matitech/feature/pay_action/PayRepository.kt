/*
 * Sends payment requests to the backend through matiTechApi, and each request is wrapped by the
 * inherited apiCall so it returns a ResultWrapper. There are two flows. In the token flow,
 * generateToken creates a payment token and getTokenStatus queries it by value. In the contactless
 * flow, getVerifyContactless checks the tag data and doContactless submits the payment. The
 * request-body methods read the wallet brand and username from SessionManager at call time, while
 * the query methods use composeBaseQueryParam.
 */
package com.gartenix.matitech.feature.pay_action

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

class PayRepository @Inject constructor() : AuthRepository() {

    /**
     * toBigDecimal runs before apiCall, so non-numeric input such as "12,50" throws
     * NumberFormatException to the caller instead of becoming a ResultWrapper. The language is
     * uppercased, so "it" becomes "IT". A missing wallet or user is sent as null.
     */
    suspend fun generateToken(transactionAmount: String, transactionReason: String?): ResultWrapper<GenerateTokenResponse> {
        val jsonRequest = GenerateTokenRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            transactionType = "PAYMENT",
            transactionAmount = transactionAmount.toBigDecimal(),
            transactionReason = transactionReason,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )

        return this.apiCall {
            HttpClientSelector.matiTechApi.generateToken(
                requestBody = jsonRequest
            )
        }
    }

    /**
     * Each call makes one request with the token as transactionToken, and nothing is cached here.
     * Repeated status checks therefore mean repeated calls.
     */
    suspend fun getTokenStatus(tokenValue: String): ResultWrapper<TokenStatusResponse> {
        return this.apiCall {
            HttpClientSelector.matiTechApi.getTokenStatus(
                baseParam = composeBaseQueryParam(),
                transactionToken = tokenValue
            )
        }
    }

    /**
     * pay with nfc
     */
    suspend fun getVerifyContactless(
        transactionAmount: BigDecimal,
        nfcSak: Int,
        nfcAtqa: Int,
        nfcUid: String
    ): ResultWrapper<VerifyContactlessResponse> {
        // The amount is passed through unchanged as a BigDecimal, and the transaction type is
        // always "PAYMENT".
        return this.apiCall {
            HttpClientSelector.matiTechApi.getVerifyContactless(
                baseParam = composeBaseQueryParam(),
                transactionType = "PAYMENT",
                transactionAmount = transactionAmount,
                nfcSak = nfcSak,
                nfcAtqa = nfcAtqa,
                nfcUid = nfcUid
            )
        }
    }

    /**
     * The body is built the same way as in generateToken, with the same fixed appVersion literal.
     * Here the NFC identifier is an Int sent as nfcUserId, while getVerifyContactless takes the
     * tag UID as a String.
     */
    suspend fun doContactless(transactionAmount: BigDecimal, transactionReason: String?, nfcUid: Int): ResultWrapper<BaseResponse> {
        val jsonRequest = DoContactlessRequest(
            language = Locale.getDefault().language.uppercase(Locale.getDefault()),
            walletBrand = SessionManager.currentWallet?.brand,
            loggedUser = SessionManager.userLogged?.username,
            transactionType = "PAYMENT",
            transactionAmount = transactionAmount,
            transactionReason = transactionReason,
            nfcUserId = nfcUid,
            appVersion = "6.1.0.10",
            deviceId = getDeviceId(MatiTechApplication.appContext)
        )

        return this.apiCall {
            HttpClientSelector.matiTechApi.doContactlessPayment(
                requestBody = jsonRequest
            )
        }
    }
}
