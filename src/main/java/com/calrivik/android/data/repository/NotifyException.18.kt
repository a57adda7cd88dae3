package com.calrivik.android.data.repository

/**
 * No-op when onError is null; otherwise the exception goes through unchanged.
 */
suspend fun notifyException(onError: ((Any?) -> Unit)?, e: Exception) =
     onError?.run { this(e) }
