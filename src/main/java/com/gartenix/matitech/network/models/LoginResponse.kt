/*
 * Holds a token reply that Gson maps from JSON by SerializedName: the tokens, their lifetime,
 * scope and type, the user's profile with its brands, and optional error fields. Callers should
 * check isOk before using the rest.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("scope") val scope: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("userProfile") val userProfile: UserProfile,

    // Errors
    @SerializedName("responseCode") val responseCode: Int? = 0,
    @SerializedName("errorDescription") val errorDescription: String? = null
) {
    /**
     * Returns true only when responseCode is null, so any code, including 0, counts as an error. A
     * response built in Kotlin without responseCode gets the default 0, so isOk returns false for
     * it.
     */
    fun isOk(): Boolean {
        return responseCode == null
    }


    data class UserProfile(
        @SerializedName("profileBrands") val profileBrands: List<ProfileBrand>,
        @SerializedName("profileEmail") val profileEmail: String,
        @SerializedName("profileName") val profileName: String,
        @SerializedName("profileSurname") val profileSurname: String,
        @SerializedName("profileUsername") val profileUsername: String,
        @SerializedName("profileRole") val profileRole: String? = null,
        @SerializedName("erpSystemIntegration") val erpSystemIntegration: String? = null,
        @SerializedName("profileSupportCustomFw") val supportCustomFw: Boolean? = null
    ) {
        /**
         * One brand the user may work with, with its currency code and an optional logo and
         * aclRules.
         */
        data class ProfileBrand(
            @SerializedName("walletBrand") val walletBrand: String,
            @SerializedName("walletName") val walletName: String,
            @SerializedName("walletCurrencyCode") val walletCurrencyCode: String,
            @SerializedName("walletLogoUrl") val walletLogoUrl: String? = null,
            @SerializedName("aclRules") val aclRules: List<String>? = null
        )
    }
}
