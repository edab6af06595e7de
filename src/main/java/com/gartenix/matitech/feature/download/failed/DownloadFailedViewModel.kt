/*
 * Holds the download-failed screen's state and turns its button clicks into one-shot navigation
 * events for the fragment to observe. The lateinit serial throws if checkStatusClicked runs before
 * init.
 */
package com.gartenix.matitech.feature.download.failed

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.utils.Event
import javax.inject.Inject
import kotlin.Unit

class DownloadFailedViewModel @Inject constructor() : BaseViewModel() {
    private lateinit var serialMht: String

    val checkStatusNavigation by lazy { MutableLiveData<Event<String>>() }
    val vmActionBackNavigation by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val homeBackNavigation by lazy { MutableLiveData<Event<Unit>>() }


    fun init(serialMht: String) {
        this.serialMht = serialMht
    }

    override fun onBackPressed() {
        vmActionBackNavigation.postValue(Event(Unit))
    }

    /**
     * Calls the base back handling directly, bypassing the override below that posts
     * vmActionBackNavigation.
     */
    fun retryDownloadClicked() {
        super.onBackPressed()
    }

    fun cancelClicked() {
        onBackPressed()
    }

    fun checkStatusClicked() {
        checkStatusNavigation.postValue(Event(serialMht))
    }
}
