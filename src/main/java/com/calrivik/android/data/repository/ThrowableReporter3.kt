/*
 * report passes the stored exception to the optional callback and returns null if there is none.
 */
package com.calrivik.android.data.repository

class ThrowableReporter3(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun report(): Unit? = onError?.invoke(exception)
}
