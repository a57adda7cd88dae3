package com.calrivik.android.data.repository

private fun handleException(onError: ((Exception) -> Unit)?, e: Exception) {
    // With no callback given, the exception is silently dropped here.
    onError?.invoke(e)
}
