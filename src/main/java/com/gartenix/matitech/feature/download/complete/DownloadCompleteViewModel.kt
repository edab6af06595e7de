/*
 * Turns this screen's button presses into Event values posted on LiveData streams for an observer
 * to act on. init must run before uriSelected, which pairs the stored "mht" string with the
 * directory Uri chosen after startTransferClicked requests the document tree.
 */
package com.gartenix.matitech.feature.download.complete

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class DownloadCompleteViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Reading this in uriSelected before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var serialMht: String

    val transferNavigation : MutableLiveData<Event<Pair<String, Uri>>> by lazy { MutableLiveData() }
    val openDocumentTree : MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val vmActionBackNavigation : MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val homeBackNavigation : MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    fun init(serialMht: String) {
        this.serialMht = serialMht
    }

    /**
     * System back and cancelClicked both post to the same stream, so an observer handles them in
     * one place.
     */
    override fun onBackPressed() {
        vmActionBackNavigation.postValue(Event(Unit))
    }

    fun cancelClicked() {
        vmActionBackNavigation.postValue(Event(Unit))
    }

    fun chooseDifferentVmClicked() {
        homeBackNavigation.postValue(Event(Unit))
    }

    fun startTransferClicked(){
        openDocumentTree.postValue(Event(Unit))
    }

    fun uriSelected(uri : Uri){
        transferNavigation.postValue(Event(serialMht to uri))
    }
}
