/*
 * Loads a product list through the repository and exposes it as LiveData, together with an
 * empty-state flag, and turns item taps into navigation events. A screen calls the suspending init
 * first. On success it fills itemList, which updateItems then publishes; connection and API
 * failures end in alerts instead of a list.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.ProductItem
import com.gartenix.matitech.network.ResultWrapper
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class AssociateTagsViewModel @Inject constructor(
    private val repository: AssociateTagsRepository
) : BaseViewModel() {

  val productList: MutableLiveData<List<BaseRefillItem>> by lazy {
    MutableLiveData<List<BaseRefillItem>>()
  }

  val emptyVisible: MutableLiveData<Boolean> by lazy {
    MutableLiveData<Boolean>()
  }

  val detailNavigation: MutableLiveData<Event<Unit>> by lazy {
    MutableLiveData<Event<Unit>>()
  }

  val vmActionBackNavigation: MutableLiveData<Event<Unit>> by lazy {
    MutableLiveData<Event<Unit>>()
  }

  val detailRefilledNavigation: MutableLiveData<Event<ProductItem>> by lazy {
    MutableLiveData<Event<ProductItem>>()
  }

  /**
   * Assigned only in init's success branch, so reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var itemList: List<BaseRefillItem>

  suspend fun init() {
    showLoading()

    val result = wrapApiCall {
      repository.getProductList()
    }
    // Runs before the result is inspected, so the loading state is cleared on success and on each
    // failure branch alike.
    hideLoading()
    when (result) {
      is ResultWrapper.Success -> {
        if (result.response.isOk()) {
          itemList = repository.convertProductList(result.response).toMutableList()
          updateItems()
        } else {
          manageError(result.response)
        }
      }
      is ResultWrapper.NoInternetConnection -> {
        showNetworkErrorAlert {
          onBackPressed()
        }
      }
      is ResultWrapper.Error -> {
        showGenericErrorAlert()
      }
        else -> {}
    }
  }

  private fun updateItems() {
    // postValue allows this to run off the main thread, and observers receive the list and the
    // flag later on the main thread. For an empty list emptyVisible becomes true, and for three
    // items it becomes false.
    productList.postValue(itemList)
    when {
      itemList.size > 0 -> {
        emptyVisible.postValue(false)
      }
      else -> {
        emptyVisible.postValue(true)
      }
    }
  }

  fun refillItemClicked(item: ProductItem) {
    hideKeyboard.postValue(Event(Unit))
    detailRefilledNavigation.postValue(Event(item))
  }

  fun refillItemLongClicked(item: BaseRefillItem) {
  }
}
