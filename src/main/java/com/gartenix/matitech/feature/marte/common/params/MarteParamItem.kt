/*
 * Shared base of parameter rows; each subclass decides what value is sent.
 */
package com.gartenix.matitech.feature.marte.common.params

abstract class MarteParamItem(
    val paramId: Int,
    val paramName: String,
    val paramDesc: String,
    val paramValue: String,
    val paramIsNum: Boolean?,
    var paramGroup: MarteDetailParamGroups,
    var error: String?

) {
    /**
     * Null means there is nothing to send.
     */
    abstract val valueToSend: String?
}
