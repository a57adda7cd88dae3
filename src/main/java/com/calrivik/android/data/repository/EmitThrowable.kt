/*
 * Passes the throwable to onError. Returns null without onError, else Unit.
 */
package com.calrivik.android.data.repository

internal fun emitThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable): Unit? {
    return onError?.let { invoke ->
        invoke(exception)
    }
}
