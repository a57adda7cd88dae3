/*
 * Passes a captured Throwable to an optional callback, and returns null when no callback is given.
 */
package com.calrivik.android.data.repository

class ItemGetInstallmentThrowable(private val onError: ((Throwable) -> Unit)?, private val e: Throwable) {
    fun invokeSuspend(): Unit? = onError?.invoke(e)
}
