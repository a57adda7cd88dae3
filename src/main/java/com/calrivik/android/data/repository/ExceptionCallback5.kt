/*
 * Holds one exception and passes it to onError when invoked, if a callback is set.
 */
package com.calrivik.android.data.repository

class ExceptionCallback5(private val onError: ((Exception) -> Unit)?, private val e: Exception) {
    fun invoke() {
        onError?.invoke(e)
    }
}
