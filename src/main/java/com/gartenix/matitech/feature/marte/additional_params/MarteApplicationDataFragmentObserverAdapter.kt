/*
 * Wraps an (Any?) -> Unit function as a LiveData Observer that calls it with each emitted value,
 * exposing that function as its delegate.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MarteApplicationDataFragmentObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        // The check accepts any Observer that is also a FunctionAdapter, not only this class, and
        // compares only delegates. hashCode uses the same delegate, so it stays consistent with
        // equals.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
