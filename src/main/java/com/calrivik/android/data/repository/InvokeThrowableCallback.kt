/*
 * Passes a throwable to the error callback if one is given.
 */
package com.calrivik.android.data.repository

internal fun invokeThrowableCallback(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    onError?.let {
        it(exception)
    }
}
