package com.calrivik.android.data.repository

/** Delivers [e] to [onError] if it is non-null. */
internal fun deliverException(onError: ((Throwable?) -> Unit)?, e: Exception) {
    // With a null onError the exception is dropped, never rethrown.
    onError?.invoke(e)
}
