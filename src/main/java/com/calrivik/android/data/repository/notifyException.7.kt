package com.calrivik.android.data.repository

/**
 * When no handler is given, this does nothing and returns null.
 */
private fun notifyException(onError: ((Exception) -> Unit)?, e: Exception) = onError?.let {
    it.invoke(e)
}
