/*
 * A heading row among parameter items, carrying a name and group but nothing to send.
 */
package com.gartenix.matitech.feature.marte.common.params

class MarteHeaderParamItem(
    paramId: Int? = -1,
    paramName: String,
    paramDesc: String = "",
    paramValue: String = "",
    paramGroup: MarteDetailParamGroups? = null,
    error: String? = null
) : MarteParamItem(
    paramId = -1,
    paramName = paramName,
    paramDesc = "",
    paramValue = "",
    paramIsNum = null,
    paramGroup = paramGroup ?: MarteDetailParamGroups.INFO_HEADER,
    error = null
) {
    override val valueToSend: String?
        get() = null
}
