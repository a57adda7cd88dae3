/*
 * Passes an exception to an optional callback; a null callback does nothing.
 */
package com.calrivik.android.data.repository

private inline fun handleErrorExceptionCallback(noinline onError: ((Exception) -> Unit)?, exception: Exception) {
    onError?.invoke(exception)
}
