/*
 * Sealed result wrapper where Success carries data, Fail carries optional data, and only Error
 * sets the throwable in message.
 */
package com.calrivik.android.data.remote.model

sealed class Resource<out T : Any>(val data: T? = null, val message: Throwable? = null) {

    class Success<out T : Any>(data: T) : Resource<T>(data = data)

    class Fail<T : Any>(data: T? = null) : Resource<T>(data, null)

    class Error<T : Any>(message: Throwable? = null) : Resource<T>(null, message)
}
