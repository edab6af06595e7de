/*
 * An editable parameter whose user entry in selectedValue, not paramValue, is what gets sent.
 */
package com.gartenix.matitech.feature.marte.common.params

class MarteInputParamItem(
    paramId: Int,
    paramName: String,
    paramDesc: String,
    paramValue: String,
    val paramIsNumber: Boolean,
    var selectedValue: String?,
    val paramIsPassword: Boolean? = false,
    paramGroups: MarteDetailParamGroups,
    error: String? = null
) : MarteParamItem(
    paramId,
    paramName,
    paramDesc,
    paramValue,
    paramIsNumber,
    paramGroups,
    error
) {
    override val valueToSend: String?
        get() = when {
            // Null, empty or whitespace-only entries yield null, so "  " sends nothing while "5"
            // sends "5".
            selectedValue.isNullOrBlank() -> null
            else -> selectedValue
        }

}
