package com.calrivik.android.data.repository

/**
 * With a null onError the throwable is dropped and not rethrown.
 */
fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.apply { onError.invoke(exception) }
}
