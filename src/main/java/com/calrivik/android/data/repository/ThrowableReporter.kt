/*
 * Forwards a throwable to an optional callback; with a null callback nothing happens.
 */
package com.calrivik.android.data.repository

fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
