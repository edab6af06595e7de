/*
 * Loads the timer configuration from the session's current vmi once, at construction, and posts it
 * as an Event so the screen can fill the bonus recharge table. saveBonusRechargeTable only
 * replaces the list on that same in-memory configuration object.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.BonusRecharge
import RenmeTor.TimerConf
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteBonusRechargeTableViewModel @Inject constructor(override val marteConnectionRepository: MarteConnectionRepository, override val marteSessionUtils: MarteSessionUtils, override var vmiLib: VmiLib) : MarteConnectionViewModel(
    marteConnectionRepository, marteSessionUtils, vmiLib) {

    val fillBonusRechargeTable: MutableLiveData<Event<TimerConf?>> by lazy {
        MutableLiveData()
    }

    /**
     * If vmi, configuration or timerConf is null, observers receive an Event holding null rather
     * than no value.
     */
    init {
        val vmi = marteSessionUtils.vmi
        val timerConf = vmi?.configuration?.timerConf
        fillBonusRechargeTable.postValue(Event(timerConf))
    }

    fun saveBonusRechargeTable(bonusRechargeTable: ArrayList<BonusRecharge>) {
        val vmi = marteSessionUtils.vmi
        // The safe-call chain skips the assignment silently when any link is null.
        vmi?.configuration?.timerConf?.bonusRechargeTable = bonusRechargeTable
    }
}
