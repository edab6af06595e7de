/*
 * Declares an injectable view model with no state or behavior of its own.
 */
package com.gartenix.matitech.feature.laundry.functionality

import com.gartenix.matitech.base.BaseViewModel

import javax.inject.Inject

class LaundryFunctionalityViewModel @Inject constructor() : BaseViewModel() {
}
