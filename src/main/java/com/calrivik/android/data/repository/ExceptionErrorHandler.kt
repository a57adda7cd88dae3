/*
 * Hands the stored exception to the optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class ExceptionErrorHandler(private val onError: ((Any?) -> Unit)?, private val e: Exception) {
    fun run() = onError?.invoke(e)
}
