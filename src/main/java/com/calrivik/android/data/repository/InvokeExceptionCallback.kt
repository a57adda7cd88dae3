/*
 * Passes an exception to the error callback if one is given.
 */
package com.calrivik.android.data.repository

private fun invokeExceptionCallback(
    onError: ((Exception) -> Unit)?,
    exception: Exception,
) {
    onError?.let {
        it(exception)
    }
}
