package com.gartenix.matitech.feature.laundry.support

import com.gartenix.matitech.base.BaseViewModel

import javax.inject.Inject

/**
 * Holds no state of its own; everything comes from BaseViewModel.
 */
class LaundrySupportDetailViewModel @Inject constructor() : BaseViewModel() {
}
