/*
 * Forwards any throwable to an optional error callback; a null callback does nothing.
 */
package com.calrivik.android.data.repository

fun upsertThrowableError(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
