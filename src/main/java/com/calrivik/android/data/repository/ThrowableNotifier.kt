/*
 * Holds a throwable and passes it to onError, if set, on execute.
 */
package com.calrivik.android.data.repository

class ThrowableNotifier(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {

    fun execute() {
        onError?.invoke(exception)
    }
}
