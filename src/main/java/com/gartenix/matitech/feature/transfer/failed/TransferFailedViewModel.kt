/*
 * Turns the transfer-failed screen's button and back presses into one-shot Event signals on two
 * LiveData streams. Back and cancel post to vmActionBackNavigation, and choosing a different VM
 * posts to homeBackNavigation.
 */
package com.gartenix.matitech.feature.transfer.failed

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class TransferFailedViewModel @Inject constructor(

) : BaseViewModel() {

  val vmActionBackNavigation by lazy { MutableLiveData<Event<Unit>>() }
  val homeBackNavigation by lazy { MutableLiveData<Event<Unit>>() }

  private var serialMht: String? = null

  @Override
  override fun onBackPressed() {
    vmActionBackNavigation.postValue(Event(Unit))
  }

  fun init(serialMht: String) {
    this.serialMht = serialMht
  }

  fun cancelClicked() {
    vmActionBackNavigation.postValue(Event(Unit))
  }

  fun chooseDifferentVmClicked() {
    homeBackNavigation.postValue(Event(Unit))
  }

  fun retryClicked() {
    // This calls BaseViewModel's onBackPressed, not the override above, so retrying posts nothing
    // to vmActionBackNavigation.
    super.onBackPressed()
  }
}
