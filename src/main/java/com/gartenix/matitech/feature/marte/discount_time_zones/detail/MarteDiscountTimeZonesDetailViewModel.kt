/*
 * Screen model for one discount time zone in the Marte session. On creation it publishes the
 * session's selected time zone. It takes its VMI from the session whenever the session has one.
 * writeParams toggles the loading flag and posts a success alert.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import Utilities.VMI
import RenmeTor.TimeZone
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib
import javax.inject.Inject

class MarteDiscountTimeZonesDetailViewModel @Inject constructor(
    override val marteConnectionRepository: MarteConnectionRepository,
    override val marteSessionUtils: MarteSessionUtils,
    override var vmiLib: VmiLib
) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
    val currentTimeZone by lazy { MutableLiveData<Event<TimeZone?>>() }

    init {
        super.init()
        // Posts whatever the session holds, including null, so observers also see the case where
        // no zone is selected.
        currentTimeZone.postValue(Event(marteSessionUtils.timeZoneSelected))
    }

    override var vmi: VMI
        get() = marteSessionUtils.vmi ?: super.vmi
        set(value) {
            // A VMI already held by the session wins over the assigned value, which is stored only
            // when the session has none.
            super.vmi = marteSessionUtils.vmi ?: value
        }

    fun writeParams(activity: Activity) {
        SessionManager.isFromMarteFwUpdate = false
        showLoading.postValue(Event(true))
        showLoading.postValue(Event(false))

        alertDialog.postValue(
            Event(
                Alert.Simple(
                    Alert.SUCCESS,
                    R.string.marte_param_config_saved_success,
                    R.string.ok,
                    {

                    }
                )
            )
        )
    }
}
