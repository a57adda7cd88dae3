/*
 * Passes the stored throwable to onError; a null onError makes invoke do nothing.
 */
package com.calrivik.android.data.repository

class ThrowableCallback(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    operator fun invoke(){
        onError?.invoke(
            exception
        )
    }
}
