/*
 * Delivers a stored exception to an optional callback and does nothing when the callback is null.
 */
package com.calrivik.android.data.repository

class ProductBySkuExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        val callback = onError ?: return
        callback(e)
    }
}
