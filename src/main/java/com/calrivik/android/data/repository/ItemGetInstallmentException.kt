/*
 * Passes a captured Exception to an optional callback, and returns null when no callback is set.
 */
package com.calrivik.android.data.repository

class ItemGetInstallmentException(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    fun invokeSuspend(): Unit? = onError?.invoke(e)
}
