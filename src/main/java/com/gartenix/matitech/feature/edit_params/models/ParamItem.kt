/*
 * Base for editable parameters; each subtype decides what valueToSend yields for submission.
 */
package com.gartenix.matitech.feature.edit_params.models

abstract class ParamItem(
    val id: String,
    val description: String,
    var error: String?,
    var group: String? = null
) {
    abstract val valueToSend: String?
}
