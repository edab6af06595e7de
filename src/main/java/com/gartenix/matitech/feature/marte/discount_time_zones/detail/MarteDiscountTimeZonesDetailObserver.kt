/*
 * Wraps a function as a LiveData Observer that forwards every value to it. Equality and hash are
 * based on the wrapped function, so two wrappers around the same function compare equal and share
 * a hash.
 */
package com.gartenix.matitech.feature.marte.discount_time_zones.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MarteDiscountTimeZonesDetailObserver(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode() = functionDelegate.hashCode()
}
