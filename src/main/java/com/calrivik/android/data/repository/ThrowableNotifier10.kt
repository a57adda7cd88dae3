/*
 * Passes the exception to onError if one is given; otherwise does nothing.
 */
package com.calrivik.android.data.repository

private fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) = onError?.let {
    it(exception)
}
