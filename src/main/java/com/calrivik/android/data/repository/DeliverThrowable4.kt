package com.calrivik.android.data.repository

/**
 * Same contract as deliverException, but it accepts any Throwable, including Errors.
 */
private suspend fun deliverThrowable(onError: ((Throwable) -> Unit)?, e: Throwable): Unit? =
    onError?.let { it(e) }
