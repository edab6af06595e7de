/*
 * Profile data read from JSON: identity fields, an optional role and a list of brand entries, plus
 * the status fields that isOk reads.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("profileBrands")
    val profileBrands: List<ProfileBrand>,

    @SerializedName("profileEmail")
    val profileEmail: String,

    @SerializedName("profileName")
    val profileName: String,

    @SerializedName("profileSurname")
    val profileSurname: String,

    @SerializedName("profileUsername")
    val profileUsername: String,

    @SerializedName("profileRole")
    val profileRole: String? = null,

    @SerializedName("responseCode")
    val responseCode: Int? = 0,

    @SerializedName("errorDescription")
    val errorDescription: String? = null
) {
    /**
     * Success means a null responseCode, so the constructor default of 0 counts as not ok.
     */
    fun isOk() = responseCode == null

    /**
     * One brand entry; its logo URL and aclRules may be absent and default to null.
     */
    data class ProfileBrand(
        @SerializedName("walletBrand")
        val walletBrand: String,

        @SerializedName("walletName")
        val walletName: String,

        @SerializedName("walletCurrencyCode")
        val walletCurrencyCode: String,

        @SerializedName("walletLogoUrl")
        val walletLogoUrl: String? = null,

        @SerializedName("aclRules")
        val aclRules: List<String>? = null
    )
}
