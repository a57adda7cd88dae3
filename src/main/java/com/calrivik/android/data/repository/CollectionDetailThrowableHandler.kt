/*
 * Invoking passes the stored Throwable to the optional callback, or returns without effect when
 * the callback is null.
 */
package com.calrivik.android.data.repository

/** Passes [exception] to [onError]. */
internal class CollectionDetailThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    operator fun invoke() {
        val cb = onError ?: return
        cb(exception)
    }
}
