/*
 * Keeps an exception and passes it to the optional error handler when invoked.
 */
package com.calrivik.android.data.repository

private class HomeExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    suspend operator fun invoke() {
        onError?.invoke(e)
    }
}
