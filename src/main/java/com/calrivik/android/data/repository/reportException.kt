package com.calrivik.android.data.repository

/**
 * With no onError the exception is dropped, not rethrown.
 */
private fun reportException(onError: ((Exception) -> Unit)?, exception: Exception) {
    onError?.invoke(exception)
}
