/*
 * Returns the viewModelStore of the lazily held owner. The first call is what resolves that owner,
 * so the store comes from whichever owner the lazy produces.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore?> {
  override fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
