package com.calrivik.android.data.repository

/**
 * A null onError drops the exception, and the call returns null.
 */
inline fun reportException(onError: ((Exception) -> Unit)?, e: Exception) =
    onError?.invoke(e)
