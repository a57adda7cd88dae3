package com.calrivik.android.data.repository

/** Passes the throwable to onError. */
internal fun throwableNotifier3(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // With a null onError the throwable is dropped, not rethrown.
    onError?.invoke(exception)
}
