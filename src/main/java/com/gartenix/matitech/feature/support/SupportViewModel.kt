/*
 * Holds the support screen's navigation events: each click method posts a new Event wrapping Unit
 * to its own LiveData, which SupportFragment observes. Because postValue delivers later on the
 * main thread, a second post before delivery replaces the first.
 */
package com.gartenix.matitech.feature.support

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class SupportViewModel @Inject constructor(
    private val repository: SupportRepository
) : BaseViewModel() {

    val faqNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val downloadPdfNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val navigateToUnbind: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    fun supportFaqClicked() {
        faqNavigation.postValue(Event(Unit))
    }

    fun downloadPdfClicked() {
        downloadPdfNavigation.postValue(Event(Unit))
    }

    fun navigateToUnbindCard() {
        navigateToUnbind.postValue(Event(Unit))
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }
}
