package com.calrivik.android.data.repository

/**
 * No-op when onError is null; otherwise the throwable goes through unchanged.
 */
suspend fun notifyThrowable(onError: ((Any?) -> Unit)?, exception: Throwable) =
     onError?.run { this(exception) }
