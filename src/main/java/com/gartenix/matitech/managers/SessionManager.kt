/*
 * Holds the logged-in session in process memory as a singleton: tokens and their expiry, the user,
 * the selected wallet, the role and a set of feature flags. initSession fills it after login,
 * updateTokens replaces only the tokens, and resetSession clears the user, tokens and wallet while
 * leaving erpSystemIntegration and the flag fields as they were. Setting userLogged also picks the
 * current wallet and copies the role. The wallet is chosen by the index that SharedPrefsManager
 * stores, falling back to the first wallet, so the user's wallet list must already be filled when
 * the user is assigned.
 */
package com.gartenix.matitech.managers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartenix.matitech.commons.models.UserLogged
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.network.CheckAppVersionResult
import java.util.Date
import timber.log.Timber

object SessionManager {

    var accessToken: String = ""
    var accessTokenExpireDate: Date? = null
    var refreshToken: String = ""
    private var mUserLogged: UserLogged? = null
    private var mCurrentWallet: Wallet? = null
    var requestPasswordReset: Boolean? = false
    var newsToRead: Int? = 0
    private var mRole: String? = null
    private var mErpSystemIntegration: String? = null
    var operationsHistorySerial: String? = null
    var isRefillEnabledOnModule: Boolean? = false
    var fridgeStatusProductQuantity: Int? = 0
    var shouldShowGraphs: Boolean? = false
    var shouldShowVendData: Boolean? = false
    var checkAppVersionResult: CheckAppVersionResult = CheckAppVersionResult.OK
    var isFromMarteFwUpdate: Boolean? = false
    private var mAppQrCodeConnectionEnabled: Boolean? = false
    var currentWallet: Wallet?
        get() = mCurrentWallet
        private set(value) {
            mCurrentWallet = value
        }

    var userLogged: UserLogged?
        get() = mUserLogged
        private set(value) {
            mUserLogged = value
            // The stored index may be out of range for this user's list, for example index 2 with
            // two wallets, so getOrNull yields null and the first wallet is used instead; an empty
            // list leaves the wallet null.
            mCurrentWallet = if (getWalletList().getOrNull(SharedPrefsManager.getWalletBrand()) != null) {
                // last selected wallet available
                getWalletList()[SharedPrefsManager.getWalletBrand()]
            } else {
                // get the first available wallet
                getWalletList().firstOrNull()
            }
            mRole = mUserLogged?.role
        }

    var role: String?
        get() = mRole
        private set(value) {
            mRole = value
        }

    var erpSystemIntegration: String?
        get() = mErpSystemIntegration
        set(value) {
            mErpSystemIntegration = value
        }

    private var mMarteParamListBlackList: String? = null

    var marteParamBlacklist: String?
        get() = mMarteParamListBlackList
        set(value) {
            mMarteParamListBlackList = value
        }

    var appQrCodeConnectionEnabled: Boolean?
        get() = mAppQrCodeConnectionEnabled
        set(value) {
            mAppQrCodeConnectionEnabled = value
        }

    private var mCheckForceAdeCertification: Boolean? = false

    var checkForceAdeCertification: Boolean?
        get() = mCheckForceAdeCertification
        set(value) {
            mCheckForceAdeCertification = value
        }

    fun getWalletList(): List<Wallet> {
        return if (mUserLogged?.walletList != null) {
            mUserLogged!!.walletList
        } else {
            Timber.d("User is null or does not have any wallet associated")
            ArrayList()
        }
    }

    fun initSession(
        userLogged: UserLogged,
        accessToken: String,
        refreshToken: String,
        accessTokenExpireDate: Date,
    ) {
        this.userLogged = userLogged
        // Repeats the role already set by the userLogged setter; erpSystemIntegration is written
        // to its backing field directly.
        role = userLogged.role
        mErpSystemIntegration = userLogged.erpSystemIntegration
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.accessTokenExpireDate = accessTokenExpireDate
        FirebaseCrashlytics.getInstance().setUserId(userLogged.username)
    }

    fun selectCurrentWallet(wallet: Wallet?) {
        wallet?.let {
            // Only a wallet found in the current list by equals is selected, and its index is
            // saved so that the userLogged setter can restore this choice on the next login.
            when (getWalletList().contains(wallet)) {
                true -> {
                    currentWallet = wallet
                    SharedPrefsManager.setWalletBrand(getWalletList().indexOf(wallet))
                }
                false -> Timber.d("Wallet ${wallet.name} isn't present on actual wallet list")
            }
        }
    }

    fun resetSession() {
        // Assigning null runs the userLogged setter, which also clears the role and the wallet
        // because the wallet list is then empty.
        userLogged = null
        accessToken = ""
        refreshToken = ""
        currentWallet = null
        accessTokenExpireDate = null
        FirebaseCrashlytics.getInstance().setUserId("")
    }

    fun updateTokens(accessToken: String, refreshToken: String, accessTokenExpireDate: Date) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.accessTokenExpireDate = accessTokenExpireDate
    }
}
