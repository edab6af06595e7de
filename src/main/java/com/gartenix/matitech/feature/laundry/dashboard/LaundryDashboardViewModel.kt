/*
 * Drives the laundry dashboard screen and exposes its state to the view through LiveData fields.
 * init starts a coroutine that fetches dashboard info through the laundry repository and posts the
 * converted items, and it also posts the session's current wallet and wallet list. Tapping the
 * wallet area opens a selection sheet, and choosing a wallet from it hides the sheet, switches the
 * wallet through the home repository and reloads the dashboard. Loading state and API errors go
 * through the showLoading, hideLoading, wrapApiCall and showGenericErrorAlert helpers inherited
 * from the base class.
 */
package com.gartenix.matitech.feature.laundry.dashboard

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.models.Wallet
import com.gartenix.matitech.feature.dashboard.models.DashboardItem
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.utils.SalesDataUtils
import com.gartenix.matitech.feature.dashboard.utils.DashboardItemUtils
import com.gartenix.matitech.feature.home.HomeRepository
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetDashboardInfoResponse
import com.gartenix.matitech.utils.Event
import com.gartenix.matitech.utils.extension.getScreenDensityString

import javax.inject.Inject

import kotlinx.coroutines.launch

class LaundryDashboardViewModel @Inject constructor(
    private val repository: LaundryRepository,
    private val homeRepository: HomeRepository,
    val dashboardItemUtils: DashboardItemUtils,
    val laundryUtil: LaundryUtil,
    val salesDataUtils: SalesDataUtils
) : BaseViewModel() {

    /**
     * Every field below is created lazily on first access and written with postValue, so it can be
     * updated from inside coroutines.
     */
    val submitItems: MutableLiveData<List<DashboardItem>> by lazy {
        MutableLiveData()
    }

    val submitCashierItems: MutableLiveData<List<GetDashboardInfoResponse.CashPointItem>> by lazy {
        MutableLiveData()
    }

    val walletListShown: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val walletList: MutableLiveData<List<Wallet>> by lazy {
        MutableLiveData<List<Wallet>>()
    }
    val walletName: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    val walletImg: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    /**
     * The fetch runs in a coroutine, and initAfterLogin does not wait for it before posting the
     * wallet values.
     */
    fun init(context: Context) {
        viewModelScope.launch {
            submitItems.postValue(retrieveDashboardInfo(context))
        }
        initAfterLogin(context.getScreenDensityString())
    }

    /**
     * When no current wallet is set, only the list is posted, and walletName and walletImg keep
     * whatever they last held.
     */
    private fun initAfterLogin(screenDensity: String) {
        if (SessionManager.currentWallet != null)
            with(SessionManager.currentWallet!!) {
                setWalletOnView(this)
            }
        walletList.postValue(SessionManager.getWalletList())
    }

    /**
     * The logo takes priority over the name. When walletLogoUrl is null, name must be non-null, or
     * the !! throws a NullPointerException.
     */
    private fun setWalletOnView(wallet: Wallet) {
        if (wallet.walletLogoUrl != null)
            walletImg.postValue(Event(wallet.walletLogoUrl!!))
        else
            walletName.postValue(Event(wallet.name!!))
    }

    /**
     * Returns the converted items on success, and null on an error or any other result, so a null
     * list is posted to submitItems.
     */
    private suspend fun retrieveDashboardInfo(context: Context): List<DashboardItem>? {
        showLoading()
        val responseWrapper = wrapApiCall {
            repository.getDashboardInfo()
        }
        // hideLoading is called before the branch, so the loading state is cleared on every
        // outcome.
        hideLoading()
        return when (responseWrapper) {
            is ResultWrapper.Success -> {
                // The cashier items are null when either the outer or the inner response is
                // missing.
                submitCashierItems.postValue(responseWrapper.response?.response?.cashPointList)
                repository.dashboardResponseConverter(context, responseWrapper.response)
            }
            is ResultWrapper.Error -> {
                // Dismissing the alert also navigates back from the screen.
                showGenericErrorAlert(buttonClick = {
                    onBackPressed()
                })
                null
            }
            else -> null
        }
    }

    fun walletLayoutClicked() {
        // The sheet opens only when there are at least two wallets. With zero or one wallet,
        // nothing is posted.
        if (SessionManager.getWalletList().size > 1)
            walletListShown.postValue(Event(true))
    }

    /**
     * Steps run in order: the sheet is hidden, the new wallet is selected and shown, and then the
     * dashboard is reloaded in a new coroutine.
     */
    fun sheetItemClicked(wallet: Wallet, context: Context) {
        walletListShown.postValue(Event(false))
        selectWallet(wallet)
        viewModelScope.launch {
            submitItems.postValue(retrieveDashboardInfo(context))
        }
    }

    private fun selectWallet(wallet: Wallet) {
        homeRepository.selectCurrentWallet(wallet)
        setWalletOnView(wallet)
    }
}
