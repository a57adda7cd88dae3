/*
 * Hands the throwable to the error callback when one is set; otherwise it is ignored.
 */
package com.calrivik.android.data.repository

internal fun notifyProductDetailThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    onError?.invoke(exception)
}
