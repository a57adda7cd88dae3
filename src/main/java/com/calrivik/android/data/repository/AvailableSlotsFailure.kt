package com.calrivik.android.data.repository

/**
 * Handles failures.
 * @param exception [Throwable].
 */
suspend fun AvailableSlotsFailure(onError: ((Throwable) -> Unit)?, exception: Throwable) =
    onError?.invoke(exception)
