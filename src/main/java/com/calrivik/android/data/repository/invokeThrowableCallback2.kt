package com.calrivik.android.data.repository

/**
 * Hands the throwable through unchanged. A null callback makes this return null.
 */
internal fun invokeThrowableCallback(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) = onError?.invoke(exception)
