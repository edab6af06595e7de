package com.gartenix.matitech.feature.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Class [OwnerProducer] is used to provide access to an object implementing [ViewModelStoreOwner].
 * This class simply wraps a lambda expression that produces an instance of [ViewModelStoreOwner].
 *
 * @property ownerProducer A lambda function that returns an instance of [ViewModelStoreOwner].
 */
private class OwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  /**
   * Runs the wrapped lambda on every call and caches nothing, so each call may yield a different
   * owner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
