package com.calrivik.android.data.repository

private suspend fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) {
    // With onError null, the exception is neither reported nor rethrown.
    onError?.invoke(e)
}
