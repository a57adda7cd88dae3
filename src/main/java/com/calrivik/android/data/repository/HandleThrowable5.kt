/*
 * Forwards exception to onError and returns Unit, or null if none is set.
 */
package com.calrivik.android.data.repository

internal inline fun handleThrowable5(
    noinline onError: ((Throwable) -> Unit)?,
    exception: Throwable
): Unit? {
    return onError?.let {
        it(exception)
    }
}
