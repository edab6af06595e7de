/*
 * Turns a click on a support element into a navigation event carrying the clicked value, observed
 * through elementNavigation. The toolbar's navigation button is passed on to the base back
 * handling.
 */
package com.gartenix.matitech.feature.support.support_elements

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.support.SupportRepository
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class SupportElementsViewModel @Inject constructor(
    private val repository: SupportRepository
) : BaseViewModel() {

    val elementNavigation by lazy { MutableLiveData<Event<String>>() }

    fun supportElementClicked(value: String) {
        // postValue works from any thread; observers receive the value later on the main thread,
        // and of several rapid posts only the last is delivered.
        elementNavigation.postValue(Event(value))
    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }

    fun init() {

    }

}
