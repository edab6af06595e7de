/*
 * Top-level parameter sections, each with a string resource for its title.
 */
package com.gartenix.matitech.feature.marte.common.params

import androidx.annotation.StringRes
import com.gartenix.matitech.R

/**
 * Detail groups point here through parentGroup, so a new section needs an entry here before any
 * detail group can use it.
 */
enum class MarteParamGroups(@StringRes val titleRes: Int) {
    INFO(R.string.info),
    VMC(R.string.vmc),
    PERIPHERAL(R.string.peripherals),
    INTERNET_CONNECTIONS(R.string.internet),
    VARIOUS_CONNECTION(R.string.connections),
    ACCOUNTING(R.string.accountancy),
    MISC(R.string.marte_header_various),
    GENERAL(R.string.general),
    CLOUD_TELEMETRY(R.string.telemetry),
    READER(R.string.reader)
}
