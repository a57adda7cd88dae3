package com.calrivik.android.data.repository

/**
 * Forwards the throwable unchanged, even null; skipped when onError is null.
 */
internal fun deliverThrowable(onError: ((Any?) -> Unit)?, exception: Throwable?) {
    onError?.invoke(exception)
}
