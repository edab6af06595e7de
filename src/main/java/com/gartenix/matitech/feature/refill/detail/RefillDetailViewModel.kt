/*
 * Backs a refill detail screen: init fills LiveData with the item's text, capacity figures and
 * fill percentage, and the other methods send changes to the repository. saveClicked checks the
 * entered quantities against the item's capacity, then performSupplyCall sends the net change.
 * onAvailabilityStateChange sends an availability flag. Both requests show loading while they run,
 * then close the screen on success, or show an alert. The item stored by init supplies the price
 * line for the availability request, so init must run before a toggle.
 */
package com.gartenix.matitech.feature.refill.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.refill.RefillRepository
import com.gartenix.matitech.feature.refill.models.RefillItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import kotlinx.coroutines.launch
import javax.inject.Inject

class RefillDetailViewModel @Inject constructor(
    private val repository: RefillRepository
) : BaseViewModel() {

    /**
     * Only init writes this field. onAvailabilityStateChange reads it, and while it is null that
     * request gets a null price line.
     */
    private var refillItem: RefillItem? = null
    val selectionErrorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val removedErrorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val newQuantityErrorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val quantityErrorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val barcodeErrorVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val selectionText: MutableLiveData<String> by lazy { MutableLiveData() }
    val quantityText: MutableLiveData<String> by lazy { MutableLiveData() }
    val underValueInfo : MutableLiveData<String> by lazy { MutableLiveData() }
    val makeUnderValueCardVisible : MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val makeProgressBarVisible : MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val setupCapacityInfo : MutableLiveData<Pair<String, String>> by lazy { MutableLiveData() }
    val titleTxt : MutableLiveData<String> by lazy { MutableLiveData() }

    val barcodeScanNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    fun init(refillItem: RefillItem?) {
        // The body runs for a null argument or one not equal to the stored item, so a repeated
        // call with an equal item posts nothing.
        if(refillItem == null || refillItem != this.refillItem) {
            this.refillItem = refillItem

            if(this.refillItem == null) {
                setupCapacityInfo.postValue("" to "")
            } else {
                // The zero defaults only reach the capacity display; the percentage branch below
                // checks for null separately.
                val capacity = this.refillItem?.capacity ?: 0
                val remaining = this.refillItem?.remaining ?: 0
                val pairCapacityAndRemaining: Pair<String, String> = capacity.toString() to remaining.toString()
                setupCapacityInfo.postValue(pairCapacityAndRemaining)
            }

            refillItem?.let {
                selectionText.postValue(it.priceLine.toString())
                quantityText.postValue(it.quantity.toString())
                titleTxt.postValue(it.title)
                it.remaining?.let { remaining ->
                    it.capacity?.takeIf { c -> c != 0 }?.let { capacity ->
                        makeUnderValueCardVisible.postValue(false)
                        makeProgressBarVisible.postValue(true)
                        // The percentage uses integer division, so remaining 7 and capacity 20
                        // post "35", while remaining 1 and capacity 3 post "33".
                        val riskCapacityPercent = remaining * 100 / capacity
                        underValueInfo.postValue("$riskCapacityPercent")
                        // Returning here ends init, so the fallback that hides the progress bar
                        // and shows the under-value card runs only when remaining or capacity is
                        // null, or capacity is zero.
                        return
                    }
                }
                makeProgressBarVisible.postValue(false)
                makeUnderValueCardVisible.postValue(true)
            }
        }
    }

    /**
     * This suspends, so the caller must supply a coroutine scope, unlike saveClicked, which
     * launches its own.
     */
    suspend fun onAvailabilityStateChange(isChecked: Boolean, pvCod: String?, vmSerialNumber: String?) {
        showLoading()

        val productAvailabilityItem =
            if (isChecked) ProductAvailabilityItem.Available() else ProductAvailabilityItem.Unavailable()

        val result = wrapApiCall {
            repository.updateProductAvailability(
                refillItem?.priceLine,
                productAvailabilityItem,
                pvCod,
                vmSerialNumber
            )
        }

        hideLoading()

        when (result) {
            is ResultWrapper.Success -> {
                // A Success whose body result is "ko" counts as failure; any other value leaves
                // the screen.
                if (result.response.result == "ko")
                    showGenericErrorAlert()
                else
                    super.onBackPressed()
            }
            is ResultWrapper.NoInternetConnection -> {
                // The screen closes only when the network alert's callback runs.
                showNetworkErrorAlert { onBackPressed() }
            }
            is ResultWrapper.Error -> {
                showGenericErrorAlert()
            }
            else -> {}
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    /**
     * The capacity and remainingFromBinding arguments go to the server unchanged; the bounds
     * checks use item.capacity and item.remaining instead.
     */
    fun saveClicked(item: RefillItem, vmSerialNumber: String, mht: String, capacity: String? = null, remainingFromBinding: String? = null, newQuantity: String, removedQuantity: String, action : SupplyActionType = SupplyActionType.BASIC_SUPPLY) {
        viewModelScope.launch {
            // Items missing capacity or remaining skip input validation and bounds checks.
            if (item.capacity == null || item.remaining == null) {
                performSupplyCall(mht, vmSerialNumber, item, capacity, remainingFromBinding, newQuantity, removedQuantity)
            } else if(isInputValid(newQuantity, removedQuantity)) {
                val itemCapacity = item.capacity!!
                val remaining = item.remaining!!
                // Net change applied to the stored remaining value, for example capacity 12,
                // remaining 5, new "10", removed "2" gives 13, which fails the capacity check.
                val addedQuantity = newQuantity.toInt() - removedQuantity.toInt()
                val calculation = itemCapacity >= remaining + addedQuantity
                val remainingPositive = remaining + addedQuantity >= 0
                // EMPTY and FILL skip the bounds checks, but they still need both fields to parse.
                if((calculation && remainingPositive && action == SupplyActionType.BASIC_SUPPLY) || action == SupplyActionType.EMPTY || action == SupplyActionType.FILL) {
                    performSupplyCall(mht, vmSerialNumber, item, capacity, remainingFromBinding, newQuantity, removedQuantity)
                } else {
                    // When the result is over capacity and not negative, the max message is shown;
                    // otherwise the min message is shown. For example, remaining 3, new "0",
                    // removed "5" gives -2 and the min message.
                    val code = if(!calculation && remainingPositive) R.string.dialog_max_capacity_error_message else R.string.dialog_min_capacity_error_message
                    alertDialog.postValue(
                            Event(Alert.Simple(Alert.ERROR, code, primaryButtonClick = {}))
                    )
                }
            }
        }
    }

    /**
     * saveClicked passes mht as mcMac, capacity as riskCapacity and remainingFromBinding as
     * riskMinQ.
     */
    private suspend fun performSupplyCall(mcMac: String, vmSerial: String, refillItem: RefillItem, riskCapacity: String?, riskMinQ: String?, num: String?, numRem: String?) {
        showLoading()

        // Net change sent to the server, for example "10" new and "4" removed gives 6; it is 0
        // when either field is null, empty or not a number.
        val newNum = num?.toIntOrNull()
        val removedNum = numRem?.toIntOrNull()
        val quantity = if(newNum != null && removedNum != null) newNum - removedNum else {
            0
        }

        // The repository is called directly, and its ResultWrapper is matched below in the same
        // way as the availability result.
        val result = repository.supplyProducts(mcMac, vmSerial, refillItem.priceLine, riskCapacity, riskMinQ, quantity)

        hideLoading()

        when(result) {
            is ResultWrapper.Success -> {
                if(result.response.result == "ko") showGenericErrorAlert()
                else super.onBackPressed()
            }
            is ResultWrapper.NoInternetConnection -> showNetworkErrorAlert { onBackPressed() }
            is ResultWrapper.Error -> showGenericErrorAlert()
            else -> {}
        }
    }

    private fun isInputValid(num: String, numRem: String): Boolean {
        // A field is valid if it parses as an Int, so negative text such as "-3" passes.
        val newQuantityValid = num.isNotEmpty() && num.toIntOrNull() != null
        val removedQuantityValid = numRem.isNotEmpty() && numRem.toIntOrNull() != null
        // Both flags are posted on every call, which clears earlier errors once the input is
        // corrected.
        removedErrorVisible.postValue(!removedQuantityValid)
        newQuantityErrorVisible.postValue(!newQuantityValid)
        return newQuantityValid && removedQuantityValid
    }

    fun barcodeCaptured(barcode: String?) {
        // A null barcode is ignored; a scanned value replaces the title text.
        barcode?.let {
            titleTxt.postValue(it)
        }
    }

}
