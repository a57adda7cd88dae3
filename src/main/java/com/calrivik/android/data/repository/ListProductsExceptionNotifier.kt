/*
 * Hands an exception to an optional error callback, or does nothing when the callback is null.
 */
package com.calrivik.android.data.repository

internal inline fun notifyListProductsException(
    noinline onError: ((Exception) -> Unit)?,
    e: Exception,
) {
    onError?.invoke(e)
}
