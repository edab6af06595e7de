/*
 * Loads a machine's refill products from RefillRepository, turns each one into a RefillItem and
 * publishes the sorted list, the empty-state flag and the confirm-button flag through LiveData.
 * Successful loads append to itemList rather than replacing it, so resetItemList must be called
 * before reloading from scratch. Network and generic failures show an alert whose dismissal leaves
 * the screen through onBackPressed. Back handling, confirmation and item taps all work on that
 * same itemList.
 */
package com.gartenix.matitech.feature.refill.master

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.refill.RefillRepository
import com.gartenix.matitech.feature.refill.detail.ProductAvailabilityItem
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefillItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.network.models.GetVmProductsResponse
import com.gartenix.matitech.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class RefillMasterViewModel @Inject constructor(
    private val repository: RefillRepository
) : BaseViewModel() {

    private var editMode: Boolean = false
    /**
     * Shared by loadItems, unSelectAll and updateItems. It keeps growing across calls, so loading
     * index ranges 0–9 and then 10–19 leaves both pages in the list, re-sorted together.
     */
    private var itemList: MutableList<BaseRefillItem> = mutableListOf()
    private var headerItem = HeaderRefillItem(
        button = R.string.refill_add_item,
        image = R.drawable.ic_add_menu
    )

    /**
     * Receives itemList itself through postValue, which makes posting safe from any thread.
     */
    val refillItems: MutableLiveData<List<BaseRefillItem>> by lazy { MutableLiveData() }
    val toolbarImage: MutableLiveData<Int> by lazy { MutableLiveData() }
    val refillItemUpdate: MutableLiveData<BaseRefillItem> by lazy { MutableLiveData() }
    val emptyVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val confirmButtonVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val detailRefillNavigation: MutableLiveData<Event<RefillItem>> by lazy { MutableLiveData() }

    /**
     * Runs in viewModelScope, so the request is cancelled with the ViewModel. A failed response or
     * one that is not ok leaves itemList unchanged.
     */
    fun loadItems(mht: String, startIndex: Int, endIndex: Int) {
        viewModelScope.launch {
            showLoading()
            val getVMProductsResponse = wrapApiCall { repository.getVmProducts(mht, startIndex, endIndex) }
            hideLoading()
            when(getVMProductsResponse) {
                is ResultWrapper.Success -> {
                    // Assumes the Success payload is a GetVmProductsResponse. Any other type
                    // throws ClassCastException.
                    with(getVMProductsResponse.response as GetVmProductsResponse) {
                        if (this.isOk()) {
                            this.products?.let {
                                val refillItemList = mutableListOf<RefillItem>()
                                for (product in it) {
                                    // Missing fields get fallbacks in the leading arguments: an
                                    // empty code or description, and 0 remaining stock. The later
                                    // capacity, remaining and last-supply arguments are passed
                                    // through still nullable. Every item starts unselected.
                                    refillItemList += RefillItem(
                                        product.layoutSelectionCod ?: "",
                                        product.layoutStockRemaining ?: 0,
                                        product.productImageUrl,
                                        product.productDes ?: "",
                                        false,
                                        product.layoutStockCapacity,
                                        product.layoutStockRemaining,
                                        when (product.productAvailable) {
                                            // Maps the nullable flag to three states. For example,
                                            // true gives Available(true) and null gives Undefined.
                                            true -> ProductAvailabilityItem.Available(true)
                                            false -> ProductAvailabilityItem.Unavailable(false)
                                            null -> ProductAvailabilityItem.Undefined
                                        },
                                        product.layoutLastSupplyQuantity
                                    )
                                }

                                itemList += refillItemList
                            }
                            // Runs even when products is null, so the empty state is still
                            // refreshed from whatever itemList already holds.
                            updateItems()

                        }
                    }
                }
                is ResultWrapper.NoInternetConnection -> {
                    // Here onBackPressed is the overridden one, so in edit mode dismissing the
                    // alert only clears the selection.
                    showNetworkErrorAlert {
                        onBackPressed()
                    }
                }
                is ResultWrapper.Error -> {
                    showGenericErrorAlert {
                        onBackPressed()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only called with an itemList holding RefillItem entries, because the sort casts every
     * element. An empty list shows the empty state and hides the confirm button.
     */
    private fun updateItems() {
        if (itemList.size > 1)
            itemList.sortBy { (it as RefillItem).priceLine }

        refillItems.postValue(itemList)
        if (itemList.isNotEmpty()) {
            emptyVisible.postValue(false)
            confirmButtonVisible.postValue(true)
        } else {
            emptyVisible.postValue(true)
            confirmButtonVisible.postValue(false)
        }
    }

    /**
     * Calls the base implementation directly, skipping the edit-mode check, so the toolbar arrow
     * always leaves the screen.
     */
    fun toolbarNavigationClicked() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // In edit mode, back clears the selection instead of leaving the screen
        if (editMode)
            unSelectAll()
        else {
            super.onBackPressed()
        }
    }

    fun resetItemList() {
        itemList.clear()
    }

    /**
     * Resets selection in place on the existing items, then republishes the list.
     */
    private fun unSelectAll() {
        for (item in itemList.filterIsInstance<RefillItem>()) {
            item.selected = false
        }
        updateItems()

    }

    /**
     * Must be called from a coroutine. The loading indicator stays up for a fixed 500 ms before
     * the success dialog appears.
     */
    suspend fun confirmClicked() {
        showLoading()
        delay(500)
        hideLoading()
        alertDialog.postValue(
            Event(
                Alert.Simple(
                    type = Alert.SUCCESS,
                    messageRes = R.string.dialog_refill_complete,
                    primaryButtonRes = R.string.ok,
                    primaryButtonClick = { super.onBackPressed() }
                )
            )
        )
    }

    /**
     * Taps on other item types, such as a header, are ignored. The item is wrapped in an Event so
     * that it is handled once.
     */
    fun refillItemClicked(item: BaseRefillItem) {
        if (item is RefillItem) {
            detailRefillNavigation.postValue(Event(item))
        }
    }

}
