/*
 * Adapts a Kotlin function into an Observer that forwards each changed value to it, with equality
 * and hashing based only on the wrapped function.
 */
package com.gartenix.matitech.feature.marte.prices.price_line_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MartePriceLineDetailObserver<T>
/**
 * @param function to wrap
 */
    (private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters wrapping equal functions compare equal even as separate instances, matching
     * hashCode, which also uses only the function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
