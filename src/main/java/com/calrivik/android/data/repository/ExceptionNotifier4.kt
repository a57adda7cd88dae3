/*
 * Calling an instance like a function passes the stored exception to onError, if one is set.
 */
package com.calrivik.android.data.repository

class ExceptionNotifier4(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {

    operator fun invoke() {
        onError?.invoke(e)
    }
}
