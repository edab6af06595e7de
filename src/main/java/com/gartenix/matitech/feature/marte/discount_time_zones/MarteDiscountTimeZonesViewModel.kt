/*
 * Loads the time zone list from the connection repository and publishes it once, wrapped in an
 * Event, through timeZones for the fragment.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones

import Utilities.VMI
import RenmeTor.TimeZone
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteDiscountTimeZonesViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    val timeZones by lazy { MutableLiveData<Event<List<TimeZone>>>() }
    /**
     * Declared before init, so it already holds the repository list or an empty one when init
     * posts it.
     */
    var timeZone: List<TimeZone>? = marteConnectionRepository.getTimeZones() ?: ArrayList<TimeZone>()

    init {
        super.init()
        timeZones.postValue(Event(timeZone ?: ArrayList<TimeZone>()))
    }

    // The VMI held in the session takes precedence over the one stored in the base view model
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // Writes the session VMI to the base when one exists and ignores the given value;
            // value is stored only when the session has no VMI.
            super.vmi = marteSessionUtils.vmi ?: value
        }
}
