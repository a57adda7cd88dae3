/*
 * Forwards a caught Exception unchanged to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

private class HomeSlidersExceptionHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val e: Exception
) {
    fun invoke() {
        onError?.invoke(e)
    }
}
