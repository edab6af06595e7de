/*
 * Loads all parameters from the connection repository once, when the view model is constructed. It
 * keeps only those whose group's parent is INFO and posts them through infoDevice for the fragment
 * to show. The vmi property is routed through the session utilities, so a VMI stored in the
 * session overrides both reads and writes made here.
 */
package com.gartenix.matitech.feature.marte.device_info

import Utilities.VMI
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.feature.marte.common.params.MarteParamGroups
import com.gartenix.matitech.feature.marte.common.params.MarteParamItem
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteDeviceInfoViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
    val infoDevice: MutableLiveData<Event<List<MarteParamItem>>> by lazy {
        MutableLiveData()
    }
    /**
     * Assigned only in init, which the compiler accepts because the init block always assigns it.
     */
    private var paramList: MutableList<MarteParamItem>

    // The session's VMI takes precedence over the one held by the base view model
    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // Ignores the given value whenever the session holds a VMI. For example, with session
            // VMI A, setting B stores A in the base.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    init {
        // A parameter whose group's parent is any group other than INFO is dropped. If none match,
        // the list is empty.
        paramList = marteConnectionRepository.parseMarteParams().filter {
            it.paramGroup.parentGroup == MarteParamGroups.INFO
        }.toMutableList()

        // postValue dispatches the list to observers later on the main thread. An empty result is
        // still posted as an empty list.
        infoDevice.postValue(Event(paramList))
    }
}
