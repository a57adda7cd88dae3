/*
 * Hands any Throwable to an optional error callback, or does nothing when the callback is null.
 */
package com.calrivik.android.data.repository

internal inline fun notifyListProductsThrowable(
    noinline onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) {
    onError?.invoke(exception)
}
