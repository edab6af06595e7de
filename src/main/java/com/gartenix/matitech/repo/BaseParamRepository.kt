/*
 * Maps parameter-list responses from the backend into the models used for editing parameters. Two
 * response shapes are handled the same way. Each entry's paramType picks a text input, a numeric
 * input, or a select whose options come from the entry's alternatives map, and the second shape
 * also carries a group per item. Entries of any other type are dropped, and a null list yields an
 * empty result. retrieveError then writes validation messages onto the existing items by id,
 * changing them in place.
 */
package com.gartenix.matitech.repo

import com.gartenix.matitech.feature.edit_params.models.InputParamItem
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.edit_params.models.ParamAnagModel
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import com.gartenix.matitech.feature.edit_params.models.SelectParamItem
import com.gartenix.matitech.network.models.GetParamListResponse
import com.gartenix.matitech.network.models.ParamListResponse

abstract class BaseParamRepository : BaseRepository() {
    /**
     * Output keeps the response order, minus entries of unrecognised type.
     */
    fun convertParamResponse(response: ParamListResponse): List<ParamItem> {
        val list = mutableListOf<ParamItem>()
        // The when has no else branch, so an unknown or null paramType adds nothing.
        response.paramList?.forEach { item ->
            when (item.paramType) {
                "TEXT" -> list.add(
                    InputParamItem(
                        item.paramId,
                        item.paramDescription,
                        number = false,
                        selectedValue = item.paramValue
                    )
                )

                "NUMBER" -> list.add(
                    InputParamItem(
                        item.paramId,
                        item.paramDescription,
                        number = true,
                        selectedValue = item.paramValue
                    )
                )

                "SELECT" -> {

                    // Null alternatives yield an empty option list, so the select has no choices.
                    val options = convertOptionsFromAlternatives(
                        item.paramAlternatives,
                        item.paramId
                    )
                    // Picks the option whose key equals the current value. For example, value "2"
                    // with alternatives {"1":"Low","2":"High"} selects key "2" shown as "High"; if
                    // no key matches, the selection is null.
                    val selected = options.find { option ->
                        option.key == item.paramValue
                    }
                    list.add(
                        SelectParamItem(
                            item.paramId,
                            item.paramDescription,
                            options = options,
                            optionSelected = selected
                        )
                    )
                }
            }
        }
        return list
    }


    /**
     * Same mapping as convertParamResponse, but each item also carries paramGroup.
     */
    fun convertGetParamResponse(response: GetParamListResponse.Response): List<ParamItem> {
        val list = mutableListOf<ParamItem>()
        response.mhtParamsList?.forEach { item ->
            when (item.paramType) {
                "TEXT" -> list.add(
                    InputParamItem(
                        item.paramId,
                        item.paramDescription,
                        number = false,
                        selectedValue = item.paramValue,
                        group = item.paramGroup
                    )
                )

                "NUMBER" -> list.add(
                    InputParamItem(
                        item.paramId,
                        item.paramDescription,
                        number = true,
                        selectedValue = item.paramValue,
                        group = item.paramGroup
                    )
                )

                "SELECT" -> {

                    val options = convertOptionsFromAlternatives(
                        item.paramAlternatives,
                        item.paramId
                    )
                    val selected = options.find { option ->
                        option.key == item.paramValue
                    }
                    list.add(
                        SelectParamItem(
                            item.paramId,
                            item.paramDescription,
                            options = options,
                            optionSelected = selected,
                            group = item.paramGroup
                        )
                    )
                }
            }
        }
        return list
    }


    /**
     * Returns null rather than an empty list when the response has no mhtParamAnag, so callers
     * must handle null.
     */
    fun convertGetParamAnag(response: GetParamListResponse.Response): List<ParamAnagModel>? {
        return response.mhtParamAnag?.map {
            ParamAnagModel(paramName = it.paramName, paramGroup = it.paramGroup)
        }
    }


    /**
     * Each map entry becomes one option tagged with the owning select's id, in the map's iteration
     * order.
     */
    fun convertOptionsFromAlternatives(
        paramAlternatives: Map<String, String>?,
        selectId: String
    ): List<OptionItem> {
        return paramAlternatives?.map {
            OptionItem(
                selectId = selectId,
                key = it.key,
                value = it.value
            )
        } ?: mutableListOf()
    }

    /**
     * Returns the same item instances it received. An item whose id has no entry gets a null
     * error, clearing any earlier message, and a null errorList clears them all.
     */
    fun retrieveError(
        params: List<ParamItem>,
        errorList: Map<String, String>?
    ) =
        params.map {
            // apply returns the receiver, so the mapped list holds the original objects, not
            // copies.
            it.apply {
                error = errorList?.get(id)
            }
        }
}
