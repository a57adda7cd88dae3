/*
 * Hands the stored throwable to an optional callback; handle returns null when there is none.
 */
package com.calrivik.android.data.repository

class ThrowableHandler6(
    private val onError: ((Any?) -> Unit)?,
    private val exception: Throwable
) {
    suspend fun handle(): Unit? {
        return onError?.invoke(exception)
    }
}
