/*
 * Passes a held exception to an optional callback when invoked, or does nothing if none is set.
 */
package com.calrivik.android.data.repository

class PlusTokenExceptionDispatch(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    operator fun invoke() {
        val cb = onError ?: return
        cb(e)
    }
}
