/*
 * Delivers a stored throwable to an optional callback; nothing happens without one.
 */
package com.calrivik.android.data.repository

class ThrowableHandler(
    private val onError: ((error: Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
