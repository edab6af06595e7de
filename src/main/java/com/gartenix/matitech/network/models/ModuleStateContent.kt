/*
 * Carries the parsed module state list together with its check result.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class ModuleStateContent(
    @SerializedName("moduleState")
    val moduleStateList: List<ModuleState>,
    val checkResult: String
)
