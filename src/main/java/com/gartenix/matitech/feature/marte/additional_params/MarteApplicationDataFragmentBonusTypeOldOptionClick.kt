/*
 * Acts as an (OptionItem) -> Unit callback whose only effect is calling onOptionItemClick on the
 * held fragment.
 */
package com.gartenix.matitech.feature.marte.additional_params

import com.gartenix.matitech.feature.edit_params.models.OptionItem

internal class MarteApplicationDataFragmentBonusTypeOldOptionClick(private val fragment: MarteApplicationDataFragment) : Function1<OptionItem, Unit> {
    override fun invoke(p0: OptionItem) {
        fragment.onOptionItemClick(p0)
    }
}
