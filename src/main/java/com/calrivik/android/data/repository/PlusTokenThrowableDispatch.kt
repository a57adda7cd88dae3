/*
 * Hands a held Throwable to an optional callback when invoked, or does nothing if none is set.
 */
package com.calrivik.android.data.repository

class PlusTokenThrowableDispatch(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    operator fun invoke() {
        val cb = onError ?: return
        cb(exception)
    }
}
