/*
 * Hands the stored exception to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

class ExceptionCallback(private val onError: ((Throwable) -> Unit)?, private val e: Exception) {
    operator fun invoke(){
        onError?.invoke(
            e
        )
    }
}
