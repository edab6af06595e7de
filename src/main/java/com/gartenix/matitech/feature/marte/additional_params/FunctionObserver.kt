/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it.
 */
package com.gartenix.matitech.feature.marte.additional_params

import androidx.lifecycle.Observer

/**
 * Wraps a function into a LiveData Observer
 */
class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
    /**
     * Two wrappers around the same function compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && function == other.function
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: T) {
        function(value)
    }
}
