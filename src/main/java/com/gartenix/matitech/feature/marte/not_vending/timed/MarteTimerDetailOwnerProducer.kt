/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

public class MarteTimerDetailOwnerProducer(
    private val ownerProducer: () -> Any,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
