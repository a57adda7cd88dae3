package com.calrivik.android.data.repository

private fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // The throwable is passed on unchanged. With no callback it is dropped.
    onError?.invoke(exception)
}
