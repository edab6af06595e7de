package com.gartenix.matitech.feature.laundry.functionality

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository

import javax.inject.Inject

/**
 * Holds no state of its own; the alarms screen reads and writes its contacts through
 * SharedViewModel.
 */
class LaundryAlarmsViewModel @Inject constructor(
    private val repository: LaundryRepository
) : BaseViewModel() {
}
