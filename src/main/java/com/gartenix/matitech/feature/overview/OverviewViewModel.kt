package com.gartenix.matitech.feature.overview

import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.dashboard.utils.SalePointItemUtils
import com.gartenix.matitech.utils.Event
import javax.inject.Inject

class OverviewViewModel @Inject constructor() : BaseViewModel() {

    val checkStatusNavigation: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }

    /**
     * The module is the one the last validation stored, the same one the cards show.
     */
    fun checkStatusClicked() {
        checkStatusNavigation.postValue(Event(SalePointItemUtils.serialNumberMht.orEmpty()))
    }
}
