/*
 * Exposes the timed page's data as LiveData and fills it once, in init, from the session's vmi
 * configuration: the timer list, the timer settings and the price-line count. Values go out
 * through postValue, so they are delivered on the main thread, and LiveData keeps the latest one
 * for observers that attach later.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Timer
import RenmeTor.TimerConf
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteTimedPageViewModel
    @Inject
    constructor(
        override val marteConnectionRepository: MarteConnectionRepository,
        override val marteSessionUtils: MarteSessionUtils,
        override var vmiLib: VmiLib,
    ) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
        val fillPage: MutableLiveData<TimerConf> by lazy {
            MutableLiveData<TimerConf>()
        }

        val setNumPriceLines: MutableLiveData<Event<String>> by lazy {
            MutableLiveData<Event<String>>()
        }

        val setTimerList: MutableLiveData<Event<List<Timer>?>> by lazy {
            MutableLiveData<Event<List<Timer>?>>()
        }

        init {
            val timerConf = marteSessionUtils.vmi?.configuration?.timerConf
            val timerList = marteSessionUtils.vmi?.configuration?.timers?.toMutableList()
            setTimerList.postValue(Event(timerList))
            fillPage.postValue(timerConf)
            // When vmi, configuration, numPrices or num is null, toString on that null yields the
            // text "null", and that text is what gets posted.
            setNumPriceLines.postValue(Event(marteSessionUtils.vmi?.configuration?.numPrices?.num.toString()))
        }
    }
