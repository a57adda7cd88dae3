package com.calrivik.android.data.repository

/**
 * Calls callback for exceptions
 * */
internal fun reportException(onError: ((Exception) -> Unit)?, e: Exception) {
    // A null callback drops the exception silently; it is not rethrown.
    onError?.invoke(e)
}
