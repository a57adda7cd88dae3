package com.calrivik.android.data.repository

/**
 * A null onError means the throwable is discarded rather than rethrown.
 */
private fun throwableCallback(onError : ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.let { err -> err(exception) }
}
