/*
 * Holds the support detail screen's logic, sending toolbar navigation clicks into the same
 * inherited back handling that system back presses reach.
 */
package com.gartenix.matitech.feature.support.support_detail

import com.gartenix.matitech.base.BaseViewModel
import com.gartenix.matitech.feature.support.SupportRepository
import javax.inject.Inject

class SupportDetailViewModel @Inject constructor(
    private val repository: SupportRepository
) : BaseViewModel() {

    fun init() {

    }

    fun toolbarNavigationClicked() {
        onBackPressed()
    }
}
