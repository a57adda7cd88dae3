package com.calrivik.android.data.repository

/** Delivers [exception] to [onError] if it is non-null. */
internal fun deliverThrowable(onError: ((Throwable?) -> Unit)?, exception: Throwable) {
    // With a null onError the throwable is dropped, never rethrown.
    onError?.invoke(exception)
}
