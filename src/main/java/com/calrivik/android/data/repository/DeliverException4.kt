package com.calrivik.android.data.repository

/**
 * Returns null when onError is absent; otherwise the callback runs with e.
 */
private suspend fun deliverException(onError: ((Exception) -> Unit)?, e: Exception): Unit? =
    onError?.let { it(e) }
