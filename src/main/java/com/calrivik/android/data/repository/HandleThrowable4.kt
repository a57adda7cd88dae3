package com.calrivik.android.data.repository

/**
 * Takes any Throwable, Errors included; without onError it is silently dropped.
 */
suspend fun handleThrowable(onError: ((exception: Throwable) -> Unit)?, exception: Throwable) =
    onError?.invoke(exception)
