package com.calrivik.android.data.repository

private fun notifyException(
    onError: ((Exception) -> Unit)?,
    e: Exception
) {
    // A null onError makes this a no-op, and the exception is not rethrown.
    onError?.invoke(e)
}
