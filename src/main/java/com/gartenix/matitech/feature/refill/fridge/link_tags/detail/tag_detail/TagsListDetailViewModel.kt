/*
 * Holds the screen state for one product's tag list. It feeds observers through LiveData fields
 * that init fills from a ProductDetailItem. The tag list goes to expireItems, and emptyVisible is
 * set from whether that list is empty. The description and code texts are taken from the tags.
 * init must run before anything that reads itemList, or the lateinit access throws.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.home.models.NewModuleOption
import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import com.gartenix.matitech.feature.refill.models.TagDetailItem
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class TagsListDetailViewModel @Inject constructor(private val repository: AssociateTagsRepository) : BaseViewModel() {
    val descriptionText: MutableLiveData<String> by lazy { MutableLiveData() }
    val quantityText: MutableLiveData<String> by lazy { MutableLiveData() }
    val productCodeText: MutableLiveData<String> by lazy { MutableLiveData() }
    val emptyVisible: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val expireItems: MutableLiveData<List<BaseRefillItem>> by lazy { MutableLiveData() }
    val submitTagList: MutableLiveData<Event<List<NewModuleOption>>> by lazy { MutableLiveData() }

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemList: List<BaseRefillItem>

    fun init(productItem: ProductDetailItem) {
        // toMutableList copies the tags, so later changes to productItem.tagList do not change
        // this list.
        itemList = productItem.tagList.toMutableList()
        updateItems()
        // Each item is cast to TagDetailItem, so any other BaseRefillItem in the list throws
        // ClassCastException. postValue delivers only the latest pending value, so with tags A, B
        // and C observers normally see C in both texts. An empty list posts nothing to either
        // text.
        itemList.forEach {
            descriptionText.postValue((it as TagDetailItem).tag)
            productCodeText.postValue(it.tag)
        }
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    private fun updateItems() {
        expireItems.postValue(itemList)
        // For an empty tag list this posts true, which shows the empty state. For one or more tags
        // it posts false.
        if (itemList.size > 0) {
            emptyVisible.postValue(false)
        } else {
            emptyVisible.postValue(true)
        }
    }

    fun hideKeyboard() {
        // Sends a one-shot Event through the base class's hideKeyboard LiveData, so an observer
        // handles each request once.
        hideKeyboard.postValue(Event(Unit))
    }

}
