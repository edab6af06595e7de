/*
 * Looks up one timer from the current session's configuration by its n value and hands it to
 * observers through fillPage, wrapped in an Event.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import RenmeTor.Timer
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteTimerDetailViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(
    marteConnectionRepository, marteSessionUtils, vmiLib) {

    val fillPage: MutableLiveData<Event<Timer?>> by
    lazy { MutableLiveData<Event<Timer?>>() }

    fun initialize(n: Int) {
        // Posts null when vmi, configuration or timers is null, or when no timer has this n; when
        // several share it, the first wins. postValue may be called from any thread.
        fillPage.postValue(Event(marteSessionUtils.vmi?.configuration?.timers?.firstOrNull { it.n == n }))
    }
}
