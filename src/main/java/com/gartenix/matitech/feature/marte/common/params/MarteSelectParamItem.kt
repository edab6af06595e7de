/*
 * Models a select-type Marte parameter that holds its list of choices and the chosen option, and
 * converts that choice into the string to send. Price configuration and protocol options are
 * matched by their displayed value against localized string resources and mapped to fixed English
 * tokens. Card volume passes keys 0 to 5 through. Every other parameter sends the option's value
 * unchanged.
 */
package com.gartenix.matitech.feature.marte.common.params

import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.edit_params.models.OptionItem

class MarteSelectParamItem(
    paramId: Int,
    paramName: String,
    paramDesc: String,
    paramValue: String,
    paramGroups: MarteDetailParamGroups,
    var paramAlternatives: List<OptionItem>,
    var optionSelected: OptionItem?,
    error: String? = null
): MarteParamItem(
    paramId, paramName, paramDesc, paramValue, null, paramGroups, error
) {

    /**
     * Returns null only for parameters outside the three special cases when no option is selected;
     * the special cases fall back to an empty string or "0" instead.
     */
    override val valueToSend: String? get() {
        // Parameters are identified by comparing paramId with the enum ordinal, so reordering
        // MarteParamId changes which branch applies.
        return if (paramId == MarteParamId.PRICE_CONFIG.ordinal) {
            when(optionSelected?.value) {
                // Matching uses the current locale's translation, so a value that does not equal
                // it yields an empty string.
                MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_on_machine) -> "Price on Machine"
                MatiTechApplication.appContext.getString(R.string.marte_param_price_config_price_holding) -> "Price holding"
                MatiTechApplication.appContext.getString(R.string.marte_param_price_config_cashless_mdb_item) -> "MDB item"
                MatiTechApplication.appContext.getString(R.string.marte_param_price_config_cashless_mdb_item_ph) -> "MDB item PH"
                else -> ""
            }
        } else {
            if (paramId == MarteParamId.CARD_RFT_VOLUME.ordinal) {
                // Matches on the option's key rather than its value; e.g. key "3" sends "3", while
                // no selection or key "7" sends "0".
                when (optionSelected?.key) {
                    "0" -> {
                        "0"
                    }
                    "1" -> {
                        "1"
                    }
                    "2" -> {
                        "2"
                    }
                    "3" -> {
                        "3"
                    }
                    "4" -> {
                        "4"
                    }
                    "5" -> {
                        "5"
                    }
                    else -> "0"
                }

            } else if (paramId == MarteParamId.PROTOCOL.ordinal){
                // MDB and Executive are compared as literal text, the remaining protocols through
                // localized strings.
                when(optionSelected?.value) {
                    "MDB" -> "MDB"
                    "Executive" -> "Executive"
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_timed) -> "Timer"
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_carwash) -> "CarWash"
                    MatiTechApplication.appContext.getString(R.string.marte_param_protocol_interface) -> "Interface"
                    MatiTechApplication.appContext.getString(R.string.marte_marte_ccicsi_protocol) -> "CciCsi"
                    else -> ""
                }
            } else {
                // Null when no option is selected.
                optionSelected?.value
            }
        }
    }
}
