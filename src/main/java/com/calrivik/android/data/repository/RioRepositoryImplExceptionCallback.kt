package com.calrivik.android.data.repository

/**
 * Forwards e unchanged; with no callback the exception is dropped without rethrowing.
 */
private fun exceptionCallback(onError: ((Exception) -> Unit)?, e : Exception) {
    onError?.let { err -> err(e) }
}
