package com.calrivik.android.data.repository

internal fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // With a null callback the throwable is discarded, not rethrown.
    onError?.invoke(exception)
}
