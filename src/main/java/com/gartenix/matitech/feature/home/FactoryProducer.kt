package com.gartenix.matitech.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Class that produces a factory for a [ViewModel] based on the provided [Fragment]
 * and a [ViewModelStoreOwner] that acts as the owner of the [ViewModel].
 *
 * @property fragment The fragment from which the [ViewModel] factory is retrieved.
 * This should be the fragment that will use the [ViewModel] provided by the factory.
 * @property ownerDelegate A lazy delegate that provides a [ViewModelStoreOwner]
 * instance to be used in determining which factory to use.
 */
private class FactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  /**
   * The owner's default factory is preferred. The fragment's factory is the fallback when the
   * owner lacks the interface.
   */
  override fun invoke(): ViewModelProvider.Factory = if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
    (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  } else {
    // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
    fragment.defaultViewModelProviderFactory
  }
}
