package com.calrivik.android.data.repository

class ThrowableCallback(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    fun invoke() {
        // With no handler, the throwable is dropped and not rethrown.
        onError?.invoke(exception)
    }
}
