/*
 * Passes a stored Throwable to an optional error callback; a null callback means nothing happens.
 */
package com.calrivik.android.data.repository

class ProductBySkuThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        val callback = onError ?: return
        callback(exception)
    }
}
