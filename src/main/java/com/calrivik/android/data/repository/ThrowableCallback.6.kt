package com.calrivik.android.data.repository

/**
 * Like ExceptionCallback but takes any Throwable; nothing happens without onError.
 */
internal class ThrowableCallback(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    suspend operator fun invoke() {
        onError?.let { it(exception) }
    }
}
