/*
 * Gives the change-table screen the session's timer configuration, posted once from init as an
 * Event. saveChangeTable writes the edited list back onto that configuration object in place.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Change
import RenmeTor.TimerConf
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteChangeTableViewModel @Inject constructor(override val marteConnectionRepository: MarteConnectionRepository, override val marteSessionUtils: MarteSessionUtils, override var vmiLib: VmiLib) : MarteConnectionViewModel(
    marteConnectionRepository, marteSessionUtils, vmiLib) {

    /**
     * Declared above init so the delegate exists when init first reads it; postValue delivers on
     * the main thread.
     */
    val fillChangeTable: MutableLiveData<Event<TimerConf?>> by lazy {
        MutableLiveData()
    }

    init {
        val vmi = marteSessionUtils.vmi
        val timerConf = vmi?.configuration?.timerConf
        fillChangeTable.postValue(Event(timerConf))
    }

    fun saveChangeTable(changeTable: ArrayList<Change>) {
        val vmi = marteSessionUtils.vmi
        // Nothing is stored when there is no vmi, configuration or timerConf.
        vmi?.configuration?.timerConf?.changeTable = changeTable
    }
}
