package com.calrivik.android.data.repository

/**
 * Does nothing without onError; the exception is passed on unwrapped.
 */
private suspend fun notifyException(
    onError: ((Throwable) -> Unit)?,
    exception: Exception,
) = onError?.invoke(exception)
