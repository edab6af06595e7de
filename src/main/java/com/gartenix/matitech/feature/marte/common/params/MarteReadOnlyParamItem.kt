/*
 * A display-only parameter with no number flag or error.
 */
package com.gartenix.matitech.feature.marte.common.params

class MarteReadOnlyParamItem(
    paramId: Int,
    paramName: String,
    paramDesc: String,
    paramValue: String,
    paramGroups: MarteDetailParamGroups
) : MarteParamItem(
    paramId,
    paramName,
    paramDesc,
    paramValue,
    null,
    paramGroups,
    null
) {
    /**
     * Sends the stored value as is.
     */
    override val valueToSend: String
        get() = paramValue
}
