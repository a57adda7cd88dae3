package com.calrivik.android.data.repository

/**
 * Returns null without reporting when onError is null, otherwise Unit.
 */
inline fun reportThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) =
    onError?.invoke(exception)
