package com.gartenix.matitech.feature.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Class [StoreProducer] is used to provide a [ViewModelStore] instance associated
 * with a [ViewModelStoreOwner].
 *
 * @property ownerDelegate A lazy delegate that provides a [ViewModelStoreOwner]
 * instance from which the [ViewModelStore] will be derived.
 */
private class StoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  /**
   * Reading value resolves the lazy owner on the first call only, and later calls reuse that
   * owner's store.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
