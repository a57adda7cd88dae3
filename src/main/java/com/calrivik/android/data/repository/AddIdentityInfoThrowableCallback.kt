/*
 * Passes a throwable to an optional callback, doing nothing without one.
 */
package com.calrivik.android.data.repository

private inline fun handleErrorThrowableCallback(noinline onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
