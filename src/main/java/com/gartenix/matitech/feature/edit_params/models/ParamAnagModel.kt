/*
 * Pairs a parameter name with its group; both may be null.
 */
package com.gartenix.matitech.feature.edit_params.models

data class ParamAnagModel(
    val paramName: String?,
    val paramGroup: String?
)
