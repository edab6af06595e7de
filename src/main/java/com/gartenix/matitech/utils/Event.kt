package com.gartenix.matitech.utils

/**
 * Wraps a value posted through LiveData so that it is consumed only once, e.g. an alert or a
 * navigation that must not run again after a configuration change.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; every later call returns null.
     */
    fun getContentIfNotHandledOrNull(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
