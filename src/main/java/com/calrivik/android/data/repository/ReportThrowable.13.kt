package com.calrivik.android.data.repository

/**
 * Calls callback for exceptions
 * */
internal fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // A null callback swallows the throwable; nothing is rethrown here.
    onError?.invoke(exception)
}
