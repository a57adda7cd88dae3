/*
 * Passes the stored throwable to the optional error callback and does nothing when there is none.
 */
package com.calrivik.android.data.repository

class ThrowableReporter(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    fun run() = onError?.let { it(exception) }
}
