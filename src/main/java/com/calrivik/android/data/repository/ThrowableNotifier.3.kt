package com.calrivik.android.data.repository

/** Passes the throwable to onError. */
internal fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // With a null onError the throwable is dropped, not rethrown.
    onError?.invoke(exception)
}
