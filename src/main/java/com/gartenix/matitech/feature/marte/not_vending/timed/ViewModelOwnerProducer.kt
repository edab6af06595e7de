/*
 * Forwards each call to the given owner lambda and keeps nothing, so any caching of the owner must
 * happen in the caller.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
  Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
