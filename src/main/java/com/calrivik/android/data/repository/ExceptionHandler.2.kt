package com.calrivik.android.data.repository

/** Forwards a thrown [Exception] to the captured `onError` callback. */
internal fun reportException(onError: ((Exception) -> Unit)?, e: Exception) {
    // With no callback set, the exception is dropped, not rethrown.
    if (onError != null) {
        onError(e)
    }
}
