package com.calrivik.android.data.repository

/**
 * Handles exceptions.
 * @param exception [Exception].
 */
suspend fun AvailableSlotsException(
    onError: ((Exception) -> Unit)?,
    exception: Exception
) = onError?.invoke(exception)
