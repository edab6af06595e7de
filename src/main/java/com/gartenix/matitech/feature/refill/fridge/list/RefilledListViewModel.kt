/*
 * Loads the refilled items for a serial through the repository, puts a summary header at the front
 * and publishes the list and an empty-state flag through LiveData for the screen. Call init first:
 * itemList is lateinit and is set only on a successful load, and updateItems reads it. A failed
 * load shows an alert, and closing that alert posts the back-navigation event. Click handlers post
 * Event wrappers so that each navigation is handled once.
 */
package com.gartenix.matitech.feature.refill.fridge.list

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class RefilledListViewModel @Inject constructor(
    private val repository: RefilledListRepository,
) : BaseViewModel() {

    /**
     * Holds the header at index 0 and the refilled items after it; reading it before a successful
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var itemList: MutableList<BaseRefillItem>

    val refillItems: MutableLiveData<List<BaseRefillItem>> by lazy {
        MutableLiveData()
    }
    val emptyVisible: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val detailNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val vmActionBackNavigation: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val detailRefilledNavigation: MutableLiveData<Event<RefilledItem>> by lazy {
        MutableLiveData()
    }

    suspend fun init(serialMht: String, isFromRefill: Boolean) {
        showLoading()
        val result = wrapApiCall({
            repository.getRefilledList(serialMht)
        })
        // Loading is hidden before the result is checked, so any alert appears after the spinner
        // is gone; result kinds not listed below do nothing.
        hideLoading()
        when (result) {
            is ResultWrapper.Success -> {
                val refillList = repository.convertFridgeStatusResponse(result.response)
                itemList = refillList.toMutableList()
                // The header is built from the list before the header is added, so its counts
                // cover only real items.
                val headerRefillItem = getHeaderRefill(refillList, isFromRefill)
                itemList.add(0, headerRefillItem)
                updateItems()
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert {
                    toolbarNavigationClicked()
                }
            }
            is ResultWrapper.NoInternetConnection -> {
                showNetworkErrorAlert {
                    toolbarNavigationClicked()
                }
            }
            else -> {}
        }
    }

    /**
     * Adds up the quantities, so items with quantities 2 and 3 give a count of 5.
     * characteristicUpdate becomes true if any item's price is exactly 0.0f. expireHeader becomes
     * true if any fridgeProductExpireTime is earlier than System.currentTimeMillis(). Once a flag
     * is true, its check is skipped for the remaining items.
     */
    private fun getHeaderRefill(refillList: List<RefilledItem>, isFromRefill: Boolean): HeaderRefillItem {
        var itemsCount = 0
        refillList.forEach {
            itemsCount = itemsCount + it.quantity
        }
        var characteristicUpdate = false
        var expireHeader = false
        refillList.forEach {
            if (!characteristicUpdate && it.productPrice == 0.0f) {
                characteristicUpdate = true
            }
            if (!expireHeader && it.fridgeProductExpireTime < System.currentTimeMillis()) {
                expireHeader = true
            }
        }
        return HeaderRefillItem(R.string.refill_add_item, R.drawable.ic_vending_machine_negative, characteristicUpdate, expireHeader, itemsCount, isFromRefill)
    }

    private fun updateItems() {
        // postValue lets this run from a coroutine off the main thread.
        refillItems.postValue(itemList)
        // The size includes the header, so a size of 1 means no refilled items and shows the empty
        // state; three items plus the header give 4 and hide it.
        if (itemList.size > 1) {
            emptyVisible.postValue(false)
        } else {
            emptyVisible.postValue(true)
        }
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
}
