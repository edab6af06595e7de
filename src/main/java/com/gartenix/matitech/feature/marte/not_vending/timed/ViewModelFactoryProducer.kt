/*
 * Picks the ViewModelProvider.Factory to use. If the lazily resolved owner provides a default
 * factory, that factory is used; otherwise the fragment's own default factory is used. The owner
 * is resolved when invoke first reads the lazy value.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ViewModelFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelProvider.Factory?> {
  override fun invoke(): ViewModelProvider.Factory {
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
