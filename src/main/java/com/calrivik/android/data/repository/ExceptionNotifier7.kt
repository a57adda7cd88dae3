/*
 * A file-private holder whose dispatch passes the exception to onError, or yields null.
 */
package com.calrivik.android.data.repository

private class ExceptionNotifier7(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    fun dispatch() = onError?.invoke(e)
}
