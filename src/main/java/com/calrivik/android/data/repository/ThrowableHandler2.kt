package com.calrivik.android.data.repository

/** Forwards a thrown [Throwable] to the captured `onError` callback. */
internal fun throwableHandler2(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // A null callback means the throwable is dropped, not rethrown.
    if (onError != null) {
        onError(exception)
    }
}
