/*
 * Hands the stored throwable to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class ThrowableErrorHandler(private val onError: ((Any?) -> Unit)?, private val exception: Throwable) {
    fun run() = onError?.invoke(exception)
}
