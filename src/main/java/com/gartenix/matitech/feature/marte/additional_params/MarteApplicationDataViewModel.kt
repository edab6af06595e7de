/*
 * Hilt view model that exposes the RFT application from the session's VMI configuration and writes
 * edits back into it. On creation it posts that application as a one-shot Event to both
 * fillAppData and fillOldAppData, read from the same path, so both observers get the same object.
 * The setters overwrite data, dataOld or expDate on that application in place. Each setter does
 * nothing on null input or when any link of the path is null.
 */
package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.ExpDate
import RenmeTor.RftApplication
import RenmeTor.RftApplicationData
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MarteApplicationDataViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib){
    val fillAppData : MutableLiveData<Event<RftApplication?>> by lazy {
        MutableLiveData()
    }

    val fillOldAppData : MutableLiveData<Event<RftApplication?>> by lazy {
        MutableLiveData()
    }

    init {

        val application =
            marteSessionUtils.vmi?.configuration?.card?.rft?.application

        val application2 =
            marteSessionUtils.vmi?.configuration?.card?.rft?.application

        // postValue may run off the main thread; the value is delivered later, and an observer
        // that attaches after that still receives it.
        fillAppData.postValue(Event(application))
        fillOldAppData.postValue(Event(application2))
    }

    fun setAppData(appData: RftApplicationData?) {
        appData?.let {
            marteSessionUtils.vmi?.configuration?.card?.rft?.application?.data = it
        }
    }

    fun setAppDataOld(appDataOld: RftApplicationData?) {
        appDataOld?.let {
            marteSessionUtils.vmi?.configuration?.card?.rft?.application?.dataOld = it
        }
    }

    /**
     * Replaces the whole expDate with the string in the second constructor argument and null in
     * the first, so any stored day count is dropped.
     */
    fun setExpDate(date: String?){
        date?.let {
            marteSessionUtils.vmi?.configuration?.card?.rft?.application?.expDate = ExpDate(null, it)
        }
    }

    /**
     * For example, setExpDate(30) stores ExpDate(30, null), discarding any string date set before.
     */
    fun setExpDate(days: Int?){
        days?.let {
            marteSessionUtils.vmi?.configuration?.card?.rft?.application?.expDate = ExpDate(it, null)
        }
    }
}
