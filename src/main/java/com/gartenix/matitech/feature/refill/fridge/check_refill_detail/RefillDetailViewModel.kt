/*
 * Loads a fridge's refilled products and publishes them through LiveData, with a summary header
 * row first, and turns UI clicks into one-shot Event values for navigation. init fetches the list
 * and compares its size with SessionManager.fridgeStatusProductQuantity to post total, increase
 * and decrease counts. It then prepends a header built from the items and posts the list through
 * updateItems. refill sends a refill request and, on success, reloads through init in a new
 * coroutine. On failure, both paths show alerts whose buttons navigate back.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.refill.fridge.list.RefilledListRepository
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeRepository
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.abs

@SuppressLint("NullSafeMutableLiveData")
class RefillDetailViewModel @Inject constructor(
    private val repository: RefilledListRepository,
    private val refillRepository: UnlockFridgeRepository
) : BaseViewModel() {

    //region variables
    private lateinit var itemList: MutableList<BaseRefillItem>

    //region liveData
    // ui live datas
    val refillItems: MutableLiveData<List<BaseRefillItem>> by lazy {
        MutableLiveData()
    }
    val emptyVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // ui event live datas
    val detailNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val vmActionBackNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val detailRefilledNavigation: MutableLiveData<Event<RefilledItem>> by lazy {
        MutableLiveData()
    }
    /**
     * The three numbers are the total, the increase and the decrease, in that order, as built in
     * init.
     */
    val productNumberDetails: MutableLiveData<Event<Triple<Int, Int, Int>>> by lazy {
        MutableLiveData()
    }

    fun toolbarNavigationClicked() {
        vmActionBackNavigation.postValue(Event(Unit))
    }

    fun toolbarIconClicked() {
        detailNavigation.postValue(Event(Unit))
    }

    fun refillItemClicked(item: RefilledItem) {
        detailRefilledNavigation.postValue(Event(item))
    }

    fun refillItemLongClicked(item: BaseRefillItem) {
    }

    suspend fun refill(serialMht: String) {
        showLoading()
        val response = wrapApiCall {
            refillRepository.sendRefillRequest(serialMht)
        }
        when (response) {
            is ResultWrapper.Success -> {
                val response = response.response
                if (response.isOk()) {
                    // The reload runs as a separate coroutine, so the hideLoading below fires
                    // right away without waiting for it; init shows and hides its own loading
                    // indicator.
                    viewModelScope.launch {
                        init(serialMht, false)
                    }
                    hideLoading()
                } else {
                    hideLoading()
                    // The button on each error alert in refill leaves the screen through
                    // onBackPressed.
                    showGenericErrorAlert(buttonClick = {
                        onBackPressed()
                    })
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                hideLoading()
                showNetworkErrorAlert(buttonClick = {
                    onBackPressed()
                })
            }
            else -> {
                hideLoading()
                showGenericErrorAlert(buttonClick = {
                    onBackPressed()
                })
            }
        }
    }

    suspend fun init(serialMht: String, isFromRefill: Boolean) {
        showLoading()
        val response = wrapApiCall {
            repository.getRefilledList(serialMht)
        }
        // Loading is hidden before branching, so every outcome, including the alerts, runs without
        // the indicator.
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                val list = repository.convertFridgeStatusResponseForCheckRefill(response.response)

                val totalProducts = list.size
                var increase = 0
                var decrease = 0
                // difference between the current product count and the stored fridge quantity
                val remain = list.size - (SessionManager.fridgeStatusProductQuantity ?: 0)
                if (remain > 0) {
                    increase = remain
                }
                if (remain < 0) {
                    decrease = abs(remain)
                }

                // The counts are posted before the list, and they do not include the header row
                // added below.
                productNumberDetails.postValue(Event(Triple(totalProducts, increase, decrease)))

                itemList = list.toMutableList()
                val header = getHeaderRefill(list, isFromRefill)
                // The header goes in front of the items, which updateItems relies on when it
                // decides whether the list is empty.
                itemList.add(0, header)
                updateItems()
            }
            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert(buttonClick = {
                    toolbarNavigationClicked()
                })
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert(buttonClick = {
                    toolbarNavigationClicked()
                })
            }
            else -> {
                // nothing
            }
        }
    }

    private fun getHeaderRefill(list: List<RefilledItem>, isFromRefill: Boolean): HeaderRefillItem {
        // This sums each item's quantity field, unlike init, which compares the number of entries.
        var quantity = 0
        var showSpringBox = false
        var showExpired = false
        list.forEach {
            quantity += it.quantity
        }

        list.forEach {
            // A single item with a price of exactly 0f is enough to set the flag, since the
            // comparison is an exact float match.
            if (it.productPrice == 0f)
                showSpringBox = true

            // Expiry is compared with the current epoch milliseconds, read again for each item;
            // one expired item sets the flag.
            if (it.fridgeProductExpireTime < System.currentTimeMillis())
                showExpired = true
        }
        return HeaderRefillItem(
            R.string.refill_add_item,
            R.drawable.ic_vending_machine_negative,
            showSpringBox,
            showExpired,
            quantity,
            isFromRefill
        )
    }

    private fun updateItems() {
        refillItems.postValue(itemList)
        // The threshold is 1 because the header is always present. An empty fetch leaves only the
        // header, size 1, so the empty view is shown.
        if (itemList.size > 1) {
            emptyVisible.postValue(false)
        } else {
            emptyVisible.postValue(true)
        }
    }
}
