/*
 * run passes the stored Exception to onError, which accepts any Throwable, if set.
 */
package com.calrivik.android.data.repository

class ExceptionNotifier2(
    private val onError: ((Throwable) -> Unit)?,
    private val e: Exception,
) {

    fun run() {
        onError?.invoke(e)
    }
}
