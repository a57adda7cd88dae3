package com.calrivik.android.data.repository

inline fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // Without a callback the throwable is dropped, not rethrown.
    onError?.let { it(exception) }
}
