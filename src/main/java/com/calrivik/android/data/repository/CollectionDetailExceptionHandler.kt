/*
 * Invoking passes the stored exception to the optional callback, and does nothing when the
 * callback is null.
 */
package com.calrivik.android.data.repository

/** Passes [e] to [onError]. */
internal class CollectionDetailExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    operator fun invoke() {
        val cb = onError ?: return
        cb(e)
    }
}
