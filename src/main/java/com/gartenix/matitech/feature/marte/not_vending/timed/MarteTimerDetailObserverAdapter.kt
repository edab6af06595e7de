/*
 * Wraps a Kotlin function as a LiveData Observer. Two adapters are equal when both are Observer
 * and FunctionAdapter and wrap the same function, so any lookup by equality matches on that
 * function.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MarteTimerDetailObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

}
