/*
 * handle passes the stored exception to onError and returns Unit, or null without a callback.
 */
package com.calrivik.android.data.repository

class ExceptionHandler6(
    private val onError: ((Any?) -> Unit)?,
    private val e: Exception
) {
    suspend fun handle(): Unit? {
        return onError?.invoke(e)
    }
}
