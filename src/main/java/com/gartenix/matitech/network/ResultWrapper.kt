/*
 * The outcome of a network call: success with its response, no connection, unauthorized, or an
 * error carrying the Throwable.
 */
package com.gartenix.matitech.network

sealed class ResultWrapper<out T> {

    data class Success<out T>(val response: T) : ResultWrapper<T>()

    object NoInternetConnection : ResultWrapper<Nothing>()

    object UnauthorizedError : ResultWrapper<Nothing>()

    data class Error(val error: Throwable) : ResultWrapper<Nothing>()
}
