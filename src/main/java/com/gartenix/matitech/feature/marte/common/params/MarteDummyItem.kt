/*
 * A parameter passed to the base with no number flag and no error.
 */
package com.gartenix.matitech.feature.marte.common.params

class MarteDummyItem(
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
     * Sends the stored value as is, so it is never null.
     */
    override val valueToSend: String
        get() = paramValue
}
