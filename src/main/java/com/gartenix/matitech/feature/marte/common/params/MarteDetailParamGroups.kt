/*
 * Finer parameter groups, each tied to one top-level MarteParamGroups entry so items filed under a
 * detail group can be gathered under its parent section.
 */
package com.gartenix.matitech.feature.marte.common.params

enum class MarteDetailParamGroups(val parentGroup: MarteParamGroups) {
    GENERAL(MarteParamGroups.GENERAL),
    /**
     * Six detail groups, INFO_HEADER through RFT, share the INFO parent.
     */
    INFO_HEADER(MarteParamGroups.INFO),
    DEVICE(MarteParamGroups.INFO),
    BTLE(MarteParamGroups.INFO),
    WIFI(MarteParamGroups.INFO),
    GPRS(MarteParamGroups.INFO),
    RFT(MarteParamGroups.INFO),
    PROTOCOLS_VMC(MarteParamGroups.VMC),
    PROTOCOLS_PERIPHERAL(MarteParamGroups.PERIPHERAL),
    CLOUD_TELEMETRY(MarteParamGroups.CLOUD_TELEMETRY),
    CONNECTION_LAN(MarteParamGroups.INTERNET_CONNECTIONS),
    CONNECTION_VARIOUS(MarteParamGroups.VARIOUS_CONNECTION),
    READER(MarteParamGroups.READER),
    ACCOUNTING(MarteParamGroups.ACCOUNTING)
}
