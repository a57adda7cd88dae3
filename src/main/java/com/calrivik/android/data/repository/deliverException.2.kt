package com.calrivik.android.data.repository

/**
 * Forwards the exception unchanged, even null; skipped when onError is null.
 */
internal fun deliverException(onError: ((Any?) -> Unit)?, e: Exception?) {
    onError?.invoke(e)
}
