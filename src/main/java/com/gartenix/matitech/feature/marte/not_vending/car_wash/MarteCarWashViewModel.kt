package com.gartenix.matitech.feature.marte.not_vending.car_wash

import RenmeTor.CarWash
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteCarWashViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(
    marteConnectionRepository = marteConnectionRepository,
    marteSessionUtils = marteSessionUtils,
    vmiLib = vmiLib
) {

    /**
     * Created on first access, which happens in the init block below.
     */
    val fillCarWash: MutableLiveData<Event<CarWash>> by lazy {
        MutableLiveData()
    }

    init {
        // The initialization block that gets the configuration to fill the view data
        val carWash = marteSessionUtils.vmi?.configuration?.carWash
        // A value is posted only when the session has a VMI with a car wash configuration.
        // Otherwise the fragment keeps its layout defaults.
        carWash?.let {
            // postValue delivers on the main thread, so observers receive the value after init
            // returns.
            fillCarWash.postValue(Event(it))
        }
    }

    /**
     * The function updates the value of the "carWash" property of the VMI object's configuration.
     *
     * @param carWash The new "carWash" object to set.
     */
    fun setCarWash(carWash: CarWash) {
        // This does nothing when vmi or its configuration is null. Otherwise it replaces the
        // session object's car wash configuration.
        marteSessionUtils.vmi?.configuration?.carWash = carWash
    }
}
