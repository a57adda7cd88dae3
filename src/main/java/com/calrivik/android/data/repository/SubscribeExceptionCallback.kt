/*
 * Passes a captured exception to an optional handler when invoked, yielding null if none is set.
 */
package com.calrivik.android.data.repository

internal class SubscribeExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke(): Unit? =
        onError?.invoke(e)
}
