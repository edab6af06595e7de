/*
 * Choice parameter holding its option list and current pick; submits the picked option's key.
 */
package com.gartenix.matitech.feature.edit_params.models

class SelectParamItem(
    id: String,
    description: String,
    var options: List<OptionItem>,
    var optionSelected: OptionItem?,
    error: String? = null,
    group: String? = null
): ParamItem(id, description, error, group) {
    /**
     * Null when no option is picked.
     */
    override val valueToSend: String?
        get() = optionSelected?.key
}
