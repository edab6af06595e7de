/*
 * Free-text parameter whose submitted value is its selected text, treated as absent when blank.
 */
package com.gartenix.matitech.feature.edit_params.models

class InputParamItem(
    id: String,
    description: String,
    val number: Boolean,
    var selectedValue: String?,
    error: String? = null,
    group: String? = null
): ParamItem(id, description, error, group) {
    /**
     * Empty or whitespace-only input sends null.
     */
    override val valueToSend: String?
        get() = if (selectedValue.isNullOrBlank()) null else selectedValue
}
