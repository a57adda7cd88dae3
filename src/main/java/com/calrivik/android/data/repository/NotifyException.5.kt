package com.calrivik.android.data.repository

private fun notifyException(
    onError: ((throwable: Exception) -> Unit)?,
    e: Exception
) {
    // Nothing is reported when onError is null. Otherwise e is passed on unchanged.
    onError?.let {
        it(e)
    }
}
