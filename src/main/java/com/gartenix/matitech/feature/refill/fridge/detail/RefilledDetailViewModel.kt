/*
 * Backs a detail screen for one refilled item. init copies the item's fields and RFID tag list
 * into LiveData that the view observes. User actions then either edit the item in memory and leave
 * (saveClicked) or send price and quantity through the repository (saveAlertClicked). The item,
 * serial and tag list are kept as state, so init must run first: rfidList is lateinit and
 * saveAlertClicked dereferences refilledItem with !!. One-shot actions such as going back or
 * hiding the keyboard are posted wrapped in Event.
 */
package com.gartenix.matitech.feature.refill.fridge.detail

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.RefilledItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class RefilledDetailViewModel @Inject constructor(private val repository: RefilledDetailRepository) : BaseViewModel() {

    /**
     * Assigned only in init, so calling updateItems before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rfidList: MutableList<BaseRefillItem>
    private var refilledItem: RefilledItem? = null
    private var serialModuleMht: String = ""


    val codeText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val descriptionText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val quantityText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val productCodeText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val expirationText: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val edtParam: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData<Pair<Boolean, String>>() }
    val edtNumber: MutableLiveData<Pair<Boolean, String>> by lazy { MutableLiveData<Pair<Boolean, String>>() }
    val emptyVisible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val paramListUpdate: MutableLiveData<List<ParamItem>> by lazy { MutableLiveData<List<ParamItem>>() }
    val paramItemUpdate: MutableLiveData<ParamItem> by lazy { MutableLiveData<ParamItem>() }

    val fieldItemsShow: MutableLiveData<Event<Pair<Boolean, String>>> by lazy { MutableLiveData<Event<Pair<Boolean, String>>>() }
    val alertDialogSavedPrice: MutableLiveData<Event<Pair<(Boolean) -> Unit, (Boolean) -> Unit>>> by lazy { MutableLiveData<Event<Pair<(Boolean) -> Unit, (Boolean) -> Unit>>>() }
    val titleText: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val dialogNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    val rfidItems : MutableLiveData<List<BaseRefillItem>> by lazy { MutableLiveData<List<BaseRefillItem>>() }

    fun init(refilledItem: RefilledItem, serialMht: String, isFromRefill: Boolean) {
        // An equal item passed again, for example when the view is rebuilt, returns early without
        // reposting values or resetting the tag list.
        if (refilledItem == this.refilledItem) return
        this.refilledItem = refilledItem
        serialModuleMht = serialMht
        // toMutableList builds a new list, so changes to rfidList do not alter the item's own
        // tagList.
        rfidList =  refilledItem.tagList.toMutableList()
        updateItems()
        descriptionText.postValue(refilledItem?.description.toString())
        quantityText.postValue(refilledItem?.quantity.toString())
        productCodeText.postValue(refilledItem?.productCode)
        expirationText.postValue(refilledItem.fridgeProductExpireTime)
        // The flag is false here and true after a successful send in saveAlertClicked, which lets
        // observers tell initial values from confirmed ones.
        edtParam.postValue(Pair(false, refilledItem.productPrice.toString()))
        if (isFromRefill) {
            edtNumber.postValue(Pair(false, refilledItem.quantity.toString()))
        }
        titleText.postValue(R.string.detail_refill_title)

    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    private fun updateItems() {
        val newItems = rfidList
        rfidItems.postValue(newItems)
        // Three tags post false; an empty list posts true.
        if (newItems.size > 0) {
            emptyVisible.postValue(false)
        } else emptyVisible.postValue(true)
    }

    fun saveClicked(selection: String, quantity: String, productCode: String) {
        // The quantity is stored only after isInputValid has confirmed it parses as an Int, so
        // toInt cannot throw here.
        if (isInputValid(selection, quantity, productCode)) {
            refilledItem?.apply {
                this.quantity = quantity.toInt()
                this.productCode = productCode
            }
            super.onBackPressed()
        }
    }

    suspend fun saveAlertClicked(mht: String, priceToSend: String, quantityToSend: String) {
        // Both values are read before any early return, so calling this before init throws even
        // when both inputs are blank.
        val productCode = refilledItem!!.productCode
        val expiredTime = refilledItem!!.fridgeProductExpireTime
        hideKeyboard.postValue(Event(Unit))
        // Returns only when price and quantity are both blank; either one alone is enough to send.
        if (!(priceToSend.isNotBlank() || quantityToSend.isNotBlank()))
            return
        // A blank price keeps the item's own price, and a decimal comma is read as a point. A price
        // that is still not a number sends nothing.
        val price = priceToSend.ifBlank { refilledItem!!.productPrice.toString() }.replace(',', '.').toDoubleOrNull() ?: return
        // hideLoading runs after wrapApiCall returns, so the loading state is cleared on every
        // response type.
        showLoading()
        val response = wrapApiCall {
            repository.sendUpdateProductData(
                mht,
                price,
                productCode,
                expiredTime,
                quantityToSend.takeIf { it.isNotBlank() }?.toInt()
            )
        }
        hideLoading()
        when (response) {
            is ResultWrapper.Success -> {
                edtParam.postValue(Pair(true, price.toString()))
                // Echoes the quantity that was sent, for example "7" stays "7", while a blank
                // quantity posts the blank string unchanged.
                edtNumber.postValue(Pair(true, quantityToSend.takeIf { it.isNotBlank() }?.toInt()?.toString() ?: quantityToSend))
                goBack.postValue(Event(Unit))
            }
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert {}
            is ResultWrapper.Error -> showGenericErrorAlert {}
            else -> {}
        }
    }

    fun hideKeyboard() {
        hideKeyboard.postValue(Event(Unit))
    }

    private fun isInputValid(
        selection: String,
        quantity: String,
        barcode: String
    ): Boolean {
        // For example, "12" passes, but "1.5" and "" fail because toIntOrNull returns null for
        // them.
        val validSelection = selection.isNotEmpty() && selection.toIntOrNull() != null
        val validQuantity = quantity.isNotEmpty() && quantity.toIntOrNull() != null
        // Any non-blank text is accepted as a barcode; its format is not checked.
        val validBarcode = !barcode.isBlank()
        return validSelection && validQuantity && validBarcode
    }
}
