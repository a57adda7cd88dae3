package com.calrivik.android.data.repository

suspend inline fun reportThrowable(
    noinline onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    // Does nothing when onError is null. Otherwise exception is passed on unchanged.
    onError?.invoke(exception)
}
