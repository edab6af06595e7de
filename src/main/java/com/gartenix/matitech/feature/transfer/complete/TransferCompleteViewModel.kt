/*
 * Holds the transfer-complete screen's mht and turns button clicks into one-shot Event values on
 * three LiveData streams for the screen to observe; init must run before checkStatusClicked.
 */
package com.gartenix.matitech.feature.transfer.complete

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class TransferCompleteViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Unset until init; reading it first throws UninitializedPropertyAccessException.
     */
    private lateinit var serialMht: String

    val vmActionBackNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val homeBackNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val checkStatusNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData() }

    fun init(serialMht: String) {
        this.serialMht = serialMht
    }

    override fun onBackPressed() {
        // postValue lets this run from any thread; observers receive it on the main thread.
        vmActionBackNavigation.postValue(Event(Unit))
    }

    fun goBackClicked() {
        onBackPressed()
    }

    fun chooseDifferentVmClicked() {
        homeBackNavigation.postValue(Event(Unit))
    }

    fun checkStatusClicked() {
        checkStatusNavigation.postValue(Event(serialMht))
    }
}
