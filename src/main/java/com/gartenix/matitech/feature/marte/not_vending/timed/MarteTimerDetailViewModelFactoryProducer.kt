/*
 * Supplies the ViewModel factory. It uses the owner's default factory when the lazily resolved
 * owner has one, and otherwise the fragment's own default factory. Reading ownerDelegate.value
 * here computes the owner if nothing has read it yet.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class MarteTimerDetailViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory

}
