/*
 * Returns the ViewModelStore of the lazily resolved owner, computing that owner on the first call
 * and reusing it after that.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class MarteTimerDetailViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
