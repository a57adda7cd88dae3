/*
 * Hands the stored throwable to onError when invoked; a null callback does nothing.
 */
package com.calrivik.android.data.repository

internal class RioCancelOrderThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
