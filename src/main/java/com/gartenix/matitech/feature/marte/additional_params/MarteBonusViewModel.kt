/*
 * Exposes the bonus settings held in the shared session's card configuration. The settings are
 * published once through fillPage when the view model is created, and setBonus writes edits back
 * into the same session object.
 */
package com.gartenix.matitech.feature.marte.additional_params

import RenmeTor.BonusSub

import androidx.lifecycle.MutableLiveData

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository
import com.gartenix.matitech.feature.marte.common.MarteConnectionViewModel
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils
import com.gartenix.matitech.utils.Event
import com.fenvonix.vmilib.VmiLib

import javax.inject.Inject

class MarteBonusViewModel @Inject constructor(override val marteConnectionRepository: MarteConnectionRepository, override val marteSessionUtils: MarteSessionUtils, override var vmiLib: VmiLib): MarteConnectionViewModel(marteConnectionRepository, marteSessionUtils, vmiLib) {

    val fillPage: MutableLiveData<Event<BonusSub?>> by lazy {
        MutableLiveData<Event<BonusSub?>>()
    }

    init {
        val bonus  = marteSessionUtils.vmi?.configuration?.card?.rft?.application?.bonusSub
        // bonus is null when any link in the chain is null, and it is posted anyway. postValue
        // delivers the value on the main thread later, not at once.
        fillPage.postValue(Event(bonus))
    }

    fun setBonus(item: BonusSub){
       // If any link in the chain is null, the assignment is skipped without error.
       marteSessionUtils.vmi?.configuration?.card?.rft?.application?.bonusSub = item
    }

}
