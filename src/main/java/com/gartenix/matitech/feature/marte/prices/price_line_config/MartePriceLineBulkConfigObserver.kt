/*
 * Wraps a lambda as a LiveData Observer that forwards each change to it, and takes its equality
 * and hash from that lambda, so two wrappers around one function compare equal.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_config

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MartePriceLineBulkConfigObserver<T>(private val function: (T) -> Unit) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to an observer that is also a FunctionAdapter whose delegate equals this
        // lambda.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
