/*
 * Passes a captured throwable to an optional handler when invoked, yielding null if none is set.
 */
package com.calrivik.android.data.repository

internal class SubscribeThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke(): Unit? =
        onError?.invoke(exception)
}
