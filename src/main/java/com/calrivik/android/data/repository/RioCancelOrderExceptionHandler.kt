/*
 * Passes the stored exception to onError when invoked; a null callback does nothing.
 */
package com.calrivik.android.data.repository

internal class RioCancelOrderExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
