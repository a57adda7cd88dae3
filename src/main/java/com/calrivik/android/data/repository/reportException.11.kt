package com.calrivik.android.data.repository

suspend inline fun reportException(
    noinline onError: ((Throwable) -> Unit)?,
    e: Exception
) {
    // Does nothing when onError is null. Otherwise e is passed on unchanged.
    onError?.invoke(e)
}
