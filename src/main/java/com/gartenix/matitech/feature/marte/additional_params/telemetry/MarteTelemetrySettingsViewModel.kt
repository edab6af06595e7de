package com.gartenix.matitech.feature.marte.additional_params.telemetry

import Utilities.VMI
import RenmeTor.CLOUD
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

class MarteTelemetrySettingsViewModel
    @Inject
    constructor(
        override val marteConnectionRepository: MarteConnectionRepository,
        override val marteSessionUtils: MarteSessionUtils,
        override var vmiLib: VmiLib,
    ) : MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {
        // Declared before the init block so the delegate exists when it is used there
        val cloud: MutableLiveData<Event<CLOUD>> by lazy { MutableLiveData() }

        init {
            super.init()

            cloud.postValue(Event(vmi.configuration.cloud))
        }

        // The session's VMI takes precedence over the one held by the base view model
        override var vmi: VMI
            get() = marteSessionUtils.vmi ?: super.vmi
            set(value) {
                // When the session holds a VMI, it replaces the assigned value, so the getter and
                // the stored value stay in agreement.
                super.vmi = marteSessionUtils.vmi ?: value
            }

        // Writes the form values into RenmeTor: channel 1 goes to DDCMP, channel 2 to
        // CLOUD.DDCMP2, and both telemetry types go to CLOUD.
        fun saveConfiguration(configuration: TelemetryConfiguration) {
            SessionManager.isFromMarteFwUpdate = false
            // A code that is not a number is refused before anything is written.
            if (listOf(configuration.securityCodes1, configuration.password1, configuration.securityCodes2, configuration.password2)
                    .any { it.isNotBlank() && it.toIntOrNull() == null }) {
                alertDialog.postValue(Event(Alert.Simple(Alert.ERROR, R.string.refill_invalid_field)))
                return
            }
            showLoading.postValue(Event(true))
            val cloud = vmi.configuration.cloud
            cloud.telemetry = configuration.telemetryType1
            cloud.telemetry2 = configuration.telemetryType2
            if(cloud.getDDCMP2() != null) {
                cloud.getDDCMP2()?.maxBr = configuration.maxSpeed2
                cloud.getDDCMP2()?.minBr = configuration.minSpeed2
                // An empty field keeps the stored code; any other text was checked above to parse as
                // an Int.
                if (configuration.securityCodes2.isNotBlank()) {
                    cloud.getDDCMP2()?.security = configuration.securityCodes2.toInt()
                }
                if (configuration.password2.isNotBlank()) {
                    cloud.getDDCMP2()?.password = configuration.password2.toInt()
                }
            } else {
                // No DDCMP2 yet, so one is built from the form; after saving, DDCMP2 is never
                // null.
                val ddcmp = RenmeTor.DDCMP()
                ddcmp.maxBr = configuration.maxSpeed2
                ddcmp.minBr = configuration.minSpeed2
                if (configuration.securityCodes2.isNotBlank()) {
                    ddcmp.security = configuration.securityCodes2.toInt()
                }
                if (configuration.password2.isNotBlank()) {
                    ddcmp.password = configuration.password2.toInt()
                }
                cloud.setDDCMP2(ddcmp)
            }
            // Channel 1 lives on CLOUD.DDCMP and follows the same
            // fill-or-create rules as channel 2.
            if(cloud.ddcmp != null) {
                cloud.ddcmp?.maxBr = configuration.maxSpeed1
                cloud.ddcmp?.minBr = configuration.minSpeed1
                if (configuration.securityCodes1.isNotBlank()) {
                    cloud.ddcmp?.security = configuration.securityCodes1.toInt()
                }
                if (configuration.password1.isNotBlank()) {
                    cloud.ddcmp?.password = configuration.password1.toInt()
                }
            } else {
                // Without an existing DDCMP, a new one is created so channel 1 is always set after
                // saving.
                val ddcmp = RenmeTor.DDCMP()
                ddcmp.maxBr = configuration.maxSpeed1
                ddcmp.minBr = configuration.minSpeed1
                if (configuration.securityCodes1.isNotBlank()) {
                    ddcmp.security = configuration.securityCodes1.toInt()
                }
                if (configuration.password1.isNotBlank()) {
                    ddcmp.password = configuration.password1.toInt()
                }
                cloud.ddcmp = ddcmp
            }

            // The success alert is only reached if every conversion above succeeded.
            showLoading.postValue(Event(false))
            alertDialog.postValue(
                Event(
                    Alert.Simple(
                        Alert.SUCCESS,
                        R.string.marte_param_config_saved_success,
                        R.string.ok,
                        {
                            // Nothing to do
                        }
                    )
                )
            )
        }
}
