package com.calrivik.android.data.repository

/**
 * With no onError the exception is dropped and the result is null.
 */
suspend fun handleException(onError: ((exception: Exception) -> Unit)?, exception: Exception) =
    onError?.invoke(exception)
