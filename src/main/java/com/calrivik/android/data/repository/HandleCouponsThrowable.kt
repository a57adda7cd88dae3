/*
 * Passes a caught Throwable to the error callback, if one is given.
 */
package com.calrivik.android.data.repository

private fun handleCouponsThrowable(
    onError: ((Throwable) -> Unit)?,
    e: Throwable
) {
    onError?.run { this(e) }
}
