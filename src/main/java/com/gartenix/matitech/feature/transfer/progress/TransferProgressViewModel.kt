/*
 * Runs firmware extraction once for a transfer and turns the result into a navigation event. init
 * saves the mht and Uri, suspends on repository.extractFirmware, then posts an Event holding the
 * mht. The Event goes to transferCompleteNavigation when the call returns true and to
 * transferFailedNavigation when it returns false.
 */
package com.gartenix.matitech.feature.transfer.progress

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.transfer.TransferRepository
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class TransferProgressViewModel @Inject constructor(
    private val repository: TransferRepository
) : BaseViewModel() {

    private var serialMht : String? = null
    private var installDirUri : Uri? = null

    /**
     * Created on first access, so an observer and the post in init both reach the same instance.
     */
    val transferFailedNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }

    val transferCompleteNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData()
    }

    /**
     * The body is empty, so a back press routed to this view model has no effect.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    /**
     * If extractFirmware throws, neither LiveData receives a value, and the exception passes to
     * the caller's coroutine.
     */
    suspend fun init(serialMht: String, installDirUri: Uri) {
        this.serialMht = serialMht
        this.installDirUri = installDirUri

        if (repository.extractFirmware(installDirUri)){
            // postValue is used, so init can run off the main thread; observers receive the value
            // later on the main thread.
            transferCompleteNavigation.postValue(Event(serialMht))
        } else {
            transferFailedNavigation.postValue(Event(serialMht))
        }
    }
}
