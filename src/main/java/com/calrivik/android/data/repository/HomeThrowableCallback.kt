/*
 * Holds a throwable and forwards it unchanged to an optional error handler when invoked.
 */
package com.calrivik.android.data.repository

private class HomeThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    suspend operator fun invoke() {
        onError?.invoke(exception)
    }
}
