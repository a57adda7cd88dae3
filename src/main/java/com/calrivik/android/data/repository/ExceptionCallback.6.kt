package com.calrivik.android.data.repository

/**
 * Forwards the stored exception unchanged; nothing happens when onError is null.
 */
internal class ExceptionCallback(private val onError: ((Throwable) -> Unit)?, private val e: Exception) {
    suspend operator fun invoke() {
        onError?.let { it(e) }
    }
}
