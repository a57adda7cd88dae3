package com.calrivik.android.data.repository

/**
 * Returns null and does nothing when onError is null.
 */
private fun notifyException(
    onError: ((Exception) -> Unit)?,
    e: Exception,
) = onError?.let {
    it(e)
}
